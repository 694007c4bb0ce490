/*
 * Unit node whose getUnitType always reports unit type 1.
 */
package app.text;

// 单位定义。
public final class UnitKind extends BaseUnitNode {
    // 返回单位类型标志。
    @Override
    public final int getUnitType() {
        return 1;
    }
}
