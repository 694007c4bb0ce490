/*
 * Empty marker interface; implementing it adds no methods to a type.
 */
package app.text;

public interface Marker {
}
