/*
 * Abstract base that leaves toPrimitive to each subclass.
 */
package asn1;

public abstract class EncodableObject implements Encodable {
}
