/*
 * Encodes itself as a new sequence: tbsCert is always added first, then freeText and then
 * extensions, each only when it is non-null. The order is fixed and absent fields leave no gap.
 */
package asn1.pki;

import asn1.BitStringValue;
import asn1.EncodableObject;
import asn1.EncodableVector;
import asn1.EncodedSequence;
import asn1.IntegerValue;
import asn1.Primitive;

public final
class PkiSequenceHolder extends EncodableObject
{
    public IntegerValue tbsCert;
    public PkiFreeText freeText; // optional
    public BitStringValue extensions; // optional

    @Override
    public final Primitive toPrimitive() {
        EncodableVector v = new EncodableVector(3);
        v.add(this.tbsCert);
        if (this.freeText != null)
            v.add(this.freeText);
        if (this.extensions != null)
            v.add(this.extensions);
        EncodedSequence sequence = new EncodedSequence(v);
        sequence.cachedLength = -1;
        return sequence;
    }
}
