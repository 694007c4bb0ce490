/*
 * BIT STRING primitive: its contents hold a leading pad-bit count followed by the data bytes,
 * written under tag 0x03.
 */
package asn1;

import com.valtaza.usersysui.lib.base.CallbackDispatcher;

import java.io.IOException;

public class BitStringValue extends Primitive {
    private final byte[] contents;

    /**
     * padBits is the count of unused low bits in the last byte; they are cleared, as DER wants.
     */
    public BitStringValue(byte[] data, int padBits) {
        this.contents = new byte[data.length + 1];
        this.contents[0] = (byte) padBits;
        System.arraycopy(data, 0, this.contents, 1, data.length);
        // For example padBits 3 gives the byte mask 0xF8, which clears the three low bits of the
        // final data byte.
        this.contents[data.length] &= (byte) (255 << padBits);
    }

    @Override
    public void encode(CallbackDispatcher out, boolean withTag) throws IOException {
        out.writeOctetString(withTag, 0x03, this.contents);
    }
}
