/*
 * INTEGER under tag 0x02 whose contents come from BigInteger.toByteArray; for example 128 becomes
 * 00 80 and -1 becomes FF.
 */
package asn1;

import com.valtaza.usersysui.lib.base.CallbackDispatcher;

import java.io.IOException;
import java.math.BigInteger;

public class IntegerValue extends Primitive {
    // Minimal two's complement, as DER wants.
    private final byte[] contents;

    public IntegerValue(long value) {
        this.contents = BigInteger.valueOf(value).toByteArray();
    }

    @Override
    public void encode(CallbackDispatcher out, boolean withTag) throws IOException {
        out.writeOctetString(withTag, 0x02, this.contents);
    }
}
