/*
 * An output stream that hashes whatever is written to it and passes nothing on. digest must be set
 * before the first write.
 */
package output;

import java.io.OutputStream;
import java.security.MessageDigest;

/**
 * Feeds every byte written into digest.
 */
public class DigestOutput extends OutputStream {
    public MessageDigest digest;

    // kind selects no behaviour in this role.
    public DigestOutput(int kind) {
    }

    @Override
    public void write(int b) {
        this.digest.update((byte) b);
    }

    @Override
    public void write(byte[] bytes, int offset, int length) {
        this.digest.update(bytes, offset, length);
    }
}
