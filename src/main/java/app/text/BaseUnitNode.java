/*
 * Abstract base whose subclasses report a numeric unit type through getUnitType.
 */
package app.text;

// 单位节点。
public abstract class BaseUnitNode {
    public abstract int getUnitType();
}
