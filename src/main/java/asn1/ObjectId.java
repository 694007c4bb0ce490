/*
 * OBJECT IDENTIFIER built from a dotted string; encode packs the arcs into base-128
 * sub-identifiers under tag 0x06, and equality and hashing follow the string alone.
 */
package asn1;

import com.valtaza.usersysui.lib.base.CallbackDispatcher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Equal ids are equal objects, so a fresh ObjectId finds a table entry.
 */
public class ObjectId extends Primitive {
    public final String id;

    public ObjectId(String id) {
        this.id = id;
    }

    @Override
    public void encode(CallbackDispatcher out, boolean withTag) throws IOException {
        // Needs at least two numeric arcs: fewer throw ArrayIndexOutOfBoundsException, and a
        // non-numeric arc throws NumberFormatException.
        String[] arcs = this.id.split("\\.");
        ByteArrayOutputStream contents = new ByteArrayOutputStream();
        // The first two arcs share one sub-identifier, 40 * first + second.
        writeArc(contents, Long.parseLong(arcs[0]) * 40 + Long.parseLong(arcs[1]));
        for (int i = 2; i < arcs.length; i++) {
            writeArc(contents, Long.parseLong(arcs[i]));
        }
        out.writeOctetString(withTag, 0x06, contents.toByteArray());
    }

    // Base 128, most significant group first; every group but the last has its high bit set.
    private static void writeArc(ByteArrayOutputStream out, long value) {
        int shift = 0;
        // Finds the highest 7-bit group: for 840 the shift stops at 7, so the bytes written are
        // 0x86 then 0x48.
        while ((value >>> shift) > 127) {
            shift += 7;
        }
        for (; shift > 0; shift -= 7) {
            out.write((int) (value >>> shift) & 127 | 128);
        }
        out.write((int) value & 127);
    }

    @Override
    public boolean equals(Object o) {
        // Only the strings are compared, so ids spelled differently, such as with a leading zero
        // in an arc, are unequal even when they encode alike.
        return o instanceof ObjectId && this.id.equals(((ObjectId) o).id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }
}
