/*
 * Wraps an ASN.1 sequence that may hold only UTF8String elements. getInstance returns a
 * PkiFreeText unchanged, returns null for null, and checks and wraps any other input; toPrimitive
 * returns the stored sequence.
 */
package asn1.pki;

import asn1.Encodable;
import asn1.EncodableObject;
import asn1.Primitive;
import asn1.Sequence;
import asn1.Utf8String;

import java.util.Enumeration;

/**
 * Sequence of UTF8 strings; any other element is rejected.
 */
public final
class PkiFreeText extends EncodableObject
{
    public Sequence strings;

    public static PkiFreeText getInstance(Encodable pvData) {
        if (pvData instanceof PkiFreeText)
            return (PkiFreeText) pvData;
        else if (pvData != null) {
            Sequence sequence = Sequence.getInstance(pvData);
            PkiFreeText pkiFreeText = new PkiFreeText();
            Enumeration e = sequence.elements();
            // Every element is checked before the sequence is stored, so one non-UTF8 element
            // throws and no instance is returned. An empty sequence passes.
            while (e.hasMoreElements())
                if (!(e.nextElement() instanceof Utf8String))
                    throw new IllegalArgumentException("attempt to insert non UTF8 STRING into PKIFreeText");
            pkiFreeText.strings = sequence;
            return pkiFreeText;
        }
        return null;
    }

    @Override
    public final Primitive toPrimitive() { return strings; }
}
