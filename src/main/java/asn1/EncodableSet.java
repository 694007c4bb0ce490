/*
 * SET written under tag 0x31; isDer on the stream picks both the element encoding and whether the
 * parts are sorted, so the two always go together.
 */
package asn1;

import com.valtaza.usersysui.lib.base.CallbackDispatcher;

import java.io.IOException;

/**
 * Elements are sorted by their encodings in DER and kept in the given order otherwise.
 */
public class EncodableSet extends Primitive {
    public Encodable[] elements;

    public EncodableSet(Encodable... elements) {
        this.elements = elements;
    }

    @Override
    public void encode(CallbackDispatcher out, boolean withTag) throws IOException {
        boolean der = isDer(out);
        out.writeOctetString(withTag, 0x31, join(this.elements, der, der));
    }
}
