/*
 * UTF8String under tag 0x0C whose contents are the string's UTF-8 bytes, taken once at
 * construction; for example é becomes two bytes.
 */
package asn1;

import com.valtaza.usersysui.lib.base.CallbackDispatcher;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class Utf8String extends Primitive {
    private final byte[] contents;

    public Utf8String(String string) {
        this.contents = string.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void encode(CallbackDispatcher out, boolean withTag) throws IOException {
        out.writeOctetString(withTag, 0x0C, this.contents);
    }
}
