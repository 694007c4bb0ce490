/*
 * Presents a DigestOutput as the stream to write into. Every byte written through getOutputStream
 * feeds the digest that getDigest then finishes.
 */
package digest;

import algorithm.AlgorithmSpec;

import java.io.OutputStream;

import output.DigestOutput;

public class SimpleDigestCalculator {
    private final DigestOutput output;

    // The algorithm is already in the digest; kind and flag select no behaviour in this role.
    public SimpleDigestCalculator(AlgorithmSpec algorithmSpec, DigestOutput output, int kind, boolean flag) {
        this.output = output;
    }

    public OutputStream getOutputStream() {
        // Returns the same object every time, so all writes go into one digest.
        return this.output;
    }

    /**
     * Returns the digest of every byte written so far and resets it.
     */
    public byte[] getDigest() {
        return this.output.digest.digest();
    }
}
