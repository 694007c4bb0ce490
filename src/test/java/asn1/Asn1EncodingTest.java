/*
 * Tests the ASN.1 encoders against hand-worked bytes. The cases cover SET ordering under DER, DL
 * and BER, long lengths and high tags, lookup of attributes by type, the UTF8-only rule of
 * PkiFreeText, the element order of PkiSequenceHolder, and the digest calculator provider. Output
 * streams come from CallbackDispatcher.createOutputStream with a rule name, and hex() renders what
 * was written.
 */
package asn1;

import static org.junit.Assert.*;

import algorithm.AlgorithmSpec;
import asn1.pki.PkiFreeText;
import asn1.pki.PkiSequenceHolder;
import attribute.AttributeEntry;
import com.valtaza.usersysui.lib.base.CallbackDispatcher;
import digest.SimpleDigestCalculator;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import operator.OperatorSetupException;
import org.junit.Test;
import provider.DigestProviderImpl;

/** Expected bytes are worked out by hand from X.690. */
public class Asn1EncodingTest {
    static String hex(String format, EncodableObject o) throws Exception {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        CallbackDispatcher.createOutputStream(buf, format).writeObject(o);
        return hex(buf);
    }

    static String hex(ByteArrayOutputStream buf) {
        // Padding to two digits per byte keeps leading zero bytes, which BigInteger drops. For
        // example, bytes 00 0c give 12, and "%04x" prints 000c.
        return String.format("%0" + buf.size() * 2 + "x", new BigInteger(1, buf.toByteArray()));
    }

    @Test
    public void setIsSortedInDerAndKeptInOrderOtherwise() throws Exception {
        EncodableSet set = new EncodableSet(new Utf8String("b"), new IntegerValue(1), new ObjectId("2.999.1"));
        // DER reorders the elements, as X.690 requires for a SET. DL writes them as given, and BER
        // matches DL.
        assertEquals("310b02010106038837010c0162", hex("DER", set));
        assertEquals("310b0c01620201010603883701", hex("DL", set));
        assertEquals(hex("DL", set), hex("BER", set));
    }

    @Test
    public void longLengthAndHighTag() throws Exception {
        // A 300-byte value is over 127, so its length takes the long form with two length octets.
        assertTrue(hex("DER", new Utf8String("a".repeat(300))).startsWith("0c82012c6161"));
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        CallbackDispatcher out = CallbackDispatcher.createOutputStream(buf, "DER");
        out.writeIdentifierAndLength(0xA0, 2, true);
        out.writeIdentifierAndLength(0xA0, 40, true);
        out.writeIdentifierAndLength(0xA0, 200, true);
        assertEquals("a2bf28bf8148", hex(buf));
    }

    @Test
    public void attributesIndexedByType() {
        ObjectId a = new ObjectId("1.2.3"), b = new ObjectId("1.2.4"), absent = new ObjectId("1.2.5");
        AttributeEntry a1 = new AttributeEntry(a, new EncodableSet(new IntegerValue(1)));
        AttributeEntry a2 = new AttributeEntry(a, new EncodableSet(new IntegerValue(2)));
        EncodableSet bValues = new EncodableSet();
        // b's entry comes as a plain sequence, as when decoded.
        CallbackDispatcher table = new CallbackDispatcher(new EncodableSet(a1, new Sequence(b, bValues), a2));
        // A freshly built but equal ObjectId still finds a1, so matching is by value, and both
        // entries of type a come back in insertion order.
        assertSame(a1, table.getFirstAttribute(new ObjectId("1.2.3")));
        assertEquals(Arrays.asList(a1, a2), table.getAllAttributes(a));
        assertSame(bValues, table.getFirstAttribute(b).values);
        // An absent type gives null for the first entry and an empty list, not null, for all
        // entries.
        assertNull(table.getFirstAttribute(absent));
        assertTrue(table.getAllAttributes(absent).isEmpty());
    }

    @Test
    public void freeTextTakesOnlyUtf8Strings() {
        Sequence texts = new Sequence(new Utf8String("x"), new Utf8String("y"));
        // A sequence of UTF8Strings is kept as it is: toPrimitive returns the same object.
        assertSame(texts, PkiFreeText.getInstance(texts).toPrimitive());
        try {
            // One INTEGER among the strings is enough for the sequence to be rejected.
            PkiFreeText.getInstance(new Sequence(new Utf8String("x"), new IntegerValue(1)));
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("attempt to insert non UTF8 STRING into PKIFreeText", e.getMessage());
        }
    }

    @Test
    public void holderEncodesItsElementsInOrder() throws Exception {
        PkiSequenceHolder holder = new PkiSequenceHolder();
        holder.tbsCert = new IntegerValue(300);
        // 300 needs two content octets.
        assertEquals("30040202012c", hex("DER", holder));
        // -129 also needs two octets in two's complement, since one octet reaches only down to
        // -128.
        holder.tbsCert = new IntegerValue(-129);
        // é takes two bytes in UTF-8, so the first string is six bytes long.
        holder.freeText = PkiFreeText.getInstance(new Sequence(new Utf8String("h\u00e9llo"), new Utf8String("x")));
        holder.extensions = new BitStringValue(new byte[] {-1, -1}, 3);
        assertEquals("30160202ff7f300b0c0668c3a96c6c6f0c0178030303fff8", hex("DL", holder));
    }

    @Test
    public void digestCalculator() throws Exception {
        CallbackDispatcher provider = new CallbackDispatcher(new DigestProviderImpl(), 0);
        SimpleDigestCalculator calculator = provider.createDigestCalculator(new AlgorithmSpec("SHA-256"));
        calculator.getOutputStream().write("abc".getBytes("UTF-8"));
        // This is the well-known SHA-256 digest of "abc".
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
                String.format("%064x", new BigInteger(1, calculator.getDigest())));
        try {
            // An unknown algorithm name surfaces as an OperatorSetupException that wraps a
            // NoSuchAlgorithmException.
            provider.createDigestCalculator(new AlgorithmSpec("NO-SUCH"));
            fail();
        } catch (OperatorSetupException e) {
            assertTrue(e.getCause() instanceof NoSuchAlgorithmException);
        }
    }
}
