/*
 * Output stream for Primitive.encode whose mode field decides, through Primitive.isDer, whether
 * element parts are encoded as DER and sets are sorted.
 */
package asn1;

import com.valtaza.usersysui.lib.base.CallbackDispatcher;

import java.io.ByteArrayOutputStream;

public class DerEncodingStream extends CallbackDispatcher {
    // 0 writes DER, 1 writes DL (definite lengths, sets kept in order).
    public final int mode;

    public DerEncodingStream(ByteArrayOutputStream out, int mode) {
        super(out, 22);
        this.mode = mode;
    }
}
