/*
 * SEQUENCE under tag 0x30 whose elements are encoded in their given order, never sorted, and as
 * DER only when the stream is in DER mode.
 */
package asn1;

import com.valtaza.usersysui.lib.base.CallbackDispatcher;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;

public class Sequence extends Primitive {
    public Encodable[] elements;

    public Sequence(Encodable... elements) {
        this.elements = elements;
    }

    /**
     * Returns the object's primitive when it is a Sequence, otherwise throws
     * IllegalArgumentException.
     */
    public static Sequence getInstance(Encodable obj) {
        // Checks the primitive form, so any Encodable whose toPrimitive yields a Sequence is
        // accepted, not only Sequence objects.
        Primitive primitive = obj.toPrimitive();
        if (primitive instanceof Sequence) {
            return (Sequence) primitive;
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    public Enumeration<Encodable> elements() {
        // The enumeration reads through to the live array, so an element replaced in place shows
        // up.
        return Collections.enumeration(Arrays.asList(this.elements));
    }

    @Override
    public void encode(CallbackDispatcher out, boolean withTag) throws IOException {
        boolean der = isDer(out);
        out.writeOctetString(withTag, 0x30, join(this.elements, der, false));
    }
}
