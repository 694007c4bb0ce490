/*
 * Converts between an attribute holding a type and a value set and its SEQUENCE form; from reads
 * one back, and toPrimitive builds a new Sequence on each call.
 */
package attribute;

import asn1.Encodable;
import asn1.EncodableObject;
import asn1.EncodableSet;
import asn1.ObjectId;
import asn1.Primitive;
import asn1.Sequence;

/**
 * One attribute: SEQUENCE { type OBJECT IDENTIFIER, values SET }.
 */
public class AttributeEntry extends EncodableObject {
    public ObjectId type;
    public EncodableSet values;

    public AttributeEntry(ObjectId type, EncodableSet values) {
        this.type = type;
        this.values = values;
    }

    /**
     * Returns the object itself if it is already an AttributeEntry; otherwise it must be a
     * sequence of a type and a value set.
     */
    public static AttributeEntry from(Encodable obj) {
        if (obj instanceof AttributeEntry) {
            return (AttributeEntry) obj;
        }
        Encodable[] elements = Sequence.getInstance(obj).elements;
        // Expects the type first and the set second; any other shape throws ClassCastException or
        // ArrayIndexOutOfBoundsException.
        return new AttributeEntry((ObjectId) elements[0].toPrimitive(), (EncodableSet) elements[1].toPrimitive());
    }

    @Override
    public Primitive toPrimitive() {
        return new Sequence(this.type, this.values);
    }
}
