/*
 * Anything that can give its ASN.1 primitive form for encoding.
 */
package asn1;

public interface Encodable {
    Primitive toPrimitive();
}
