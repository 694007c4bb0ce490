/*
 * Copies the vector's elements into an array at construction, so later changes to the vector do
 * not reach the sequence.
 */
package asn1;

import com.valtaza.usersysui.lib.base.CallbackDispatcher;

/**
 * A sequence whose elements are written as DER whatever the stream's mode.
 */
public class EncodedSequence extends Sequence {
    // Content length once computed, -1 before; nothing reads it yet.
    public int cachedLength = -1;

    public EncodedSequence(EncodableVector vector) {
        super(vector.toArray(new Encodable[0]));
    }

    @Override
    boolean isDer(CallbackDispatcher out) {
        return true;
    }
}
