/*
 * Root of the encodable ASN.1 types: each subclass writes itself through encode, and constructed
 * types use join to encode their elements one by one before wrapping them.
 */
package asn1;

import com.valtaza.usersysui.lib.base.CallbackDispatcher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

public abstract class Primitive extends EncodableObject {
    /**
     * Writes the identifier (only when withTag is true), the definite length and the contents
     * through out's write methods.
     */
    public abstract void encode(CallbackDispatcher out, boolean withTag) throws IOException;

    @Override
    public Primitive toPrimitive() {
        return this;
    }

    boolean isDer(CallbackDispatcher out) {
        // Any other stream, or a stream in mode 1, counts as not DER.
        return out instanceof DerEncodingStream && ((DerEncodingStream) out).mode == 0;
    }

    /**
     * Encodes every element on its own, as DER or else DL, and joins the encodings. With sort
     * they are ordered as unsigned bytes, a shorter prefix first, as a DER SET requires.
     */
    static byte[] join(Encodable[] elements, boolean der, boolean sort) throws IOException {
        byte[][] parts = new byte[elements.length][];
        for (int i = 0; i < parts.length; i++) {
            ByteArrayOutputStream part = new ByteArrayOutputStream();
            // Each element gets its own fresh stream, so its complete encoding can be compared
            // byte by byte when sorting.
            CallbackDispatcher.createOutputStream(part, der ? "DER" : "DL").encodeObject(elements[i].toPrimitive(), true);
            parts[i] = part.toByteArray();
        }
        if (sort) {
            Arrays.sort(parts, new Comparator<byte[]>() {
                @Override
                public int compare(byte[] a, byte[] b) {
                    for (int i = 0; i < a.length && i < b.length; i++) {
                        if (a[i] != b[i]) {
                            // Masking with 255 compares the bytes as unsigned, so 0x80 sorts after
                            // 0x7F even though it is negative as a Java byte.
                            return (a[i] & 255) - (b[i] & 255);
                        }
                    }
                    // When one encoding is a prefix of the other the shorter sorts first; for
                    // example 02 01 sorts before 02 01 05.
                    return a.length - b.length;
                }
            });
        }
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            all.write(part, 0, part.length);
        }
        return all.toByteArray();
    }
}
