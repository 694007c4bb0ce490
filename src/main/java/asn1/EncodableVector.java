/*
 * Growable list of Encodable items, used to build sequences.
 */
package asn1;

import java.util.Vector;

public class EncodableVector extends Vector<Encodable> {
    public EncodableVector() {
    }

    public EncodableVector(int capacity) {
        super(capacity);
    }
}
