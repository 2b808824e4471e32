/*
 * Checks the static helpers in CryptoUtil and the thread-local crypto engines. The tests cover
 * point validation on secp256r1 and the mappings from enum numbers to algorithm names, with their
 * error messages. They also cover shingle hashing and the top-k queue, reading a PCR value out of
 * a transport packet, and the argument checks. The fails helper is shared with MediaTest and
 * asserts an exact exception class.
 */
package app.ads;

import static org.junit.Assert.*;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;
import java.util.PriorityQueue;
import java.util.concurrent.Callable;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CryptoUtilTest {
    /**
     * Runs the call and requires it to throw exactly type, not a subclass, with the given message
     * unless message is null. The AssertionError from fail is caught too, but it then fails the
     * class check, so a call that returns normally also fails the test.
     */
    static void fails(Class<?> type, String message, Callable<?> call) {
        try {
            call.call();
            fail("no " + type.getSimpleName());
        } catch (Throwable e) {
            assertEquals(type, e.getClass());
            if (message != null) assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void validatesPoints() throws Exception {
        AlgorithmParameters params = AlgorithmParameters.getInstance("EC");
        params.init(new ECGenParameterSpec("secp256r1"));
        ECParameterSpec spec = params.getParameterSpec(ECParameterSpec.class);
        EllipticCurve curve = spec.getCurve();
        BigInteger x = spec.getGenerator().getAffineX(), y = spec.getGenerator().getAffineY();
        CryptoUtil.validatePoint(spec.getGenerator(), curve);
        // Each bad point breaks one rule, in the order of the messages below: the point at
        // infinity, x equal to the field prime, a negative y, and y shifted by one so the curve
        // equation no longer holds.
        ECPoint[] bad = {ECPoint.POINT_INFINITY, new ECPoint(CryptoUtil.getFieldPrime(curve), y), new ECPoint(x, y.negate()), new ECPoint(x, y.add(BigInteger.ONE))};
        String[] errors = {"point is at infinity", "x is out of range", "y is out of range", "Point is not on curve"};
        for (int i = 0; i < bad.length; i++) {
            ECPoint point = bad[i];
            fails(GeneralSecurityException.class, errors[i], () -> { CryptoUtil.validatePoint(point, curve); return null; });
        }
    }

    @Test
    public void mapsEnumValues() throws Exception {
        String[] names = {"HmacSha1", "HmacSha384", "HmacSha256", "HmacSha512", "HmacSha224"};
        // Arguments 3 to 7 name the five HMAC hashes. Curve types 4 to 6 and point formats 3 to 5
        // map to 1, 2 and 3.
        for (int i = 0; i < 5; i++) {
            assertEquals(names[i], CryptoUtil.getHmacAlgorithm(i + 3));
            if (i < 3) assertEquals(i + 1, CryptoUtil.toEllipticCurveType(i + 4));
            if (i < 3) assertEquals(i + 1, CryptoUtil.toPointFormat(i + 3));
        }
        // In these three messages the number is two less than the argument. Argument 1 for the
        // HMAC lookup fails differently, with an IllegalArgumentException that carries no number.
        fails(GeneralSecurityException.class, "unknown curve type: 0", () -> CryptoUtil.toEllipticCurveType(2));
        fails(GeneralSecurityException.class, "unknown point format: 4", () -> CryptoUtil.toPointFormat(6));
        fails(java.security.NoSuchAlgorithmException.class, "hash unsupported for HMAC: 0", () -> CryptoUtil.getHmacAlgorithm(2));
        fails(IllegalArgumentException.class, "Can't get the number of an unknown enum value.", () -> CryptoUtil.getHmacAlgorithm(1));
        fails(IllegalArgumentException.class, null, () -> CryptoUtil.toPointFormat(1));
        assertEquals("CCT_NOT_SUPPORTED", CryptoUtil.errorName(4));
        assertEquals("WRONG_EXP_SETUP", CryptoUtil.errorName(0));
    }

    @Test
    public void hashesShinglesAndKeepsTopK() {
        String[] tokens = {"a", "b", "c"};
        // shingle joins count tokens from start with single spaces. Start 1 and count 2 give "b
        // c", while start 2 would need a fourth token and yields the empty string.
        assertEquals("b c", CryptoUtil.shingle(tokens, 1, 2));
        assertEquals("", CryptoUtil.shingle(tokens, 2, 2));
        // Recomputes computeHash for the first two tokens. Each token's hashCode is raised by
        // 2147483647 and reduced mod m, so "a" (97) becomes 1073676385. The pair is then combined
        // as h0 * 16785407 + h1, again mod m.
        long m = 1073807359L, h0 = ("a".hashCode() + 2147483647L) % m, h1 = ("b".hashCode() + 2147483647L) % m;
        assertEquals((h0 * 16785407L % m + h1) % m, CryptoUtil.computeHash(tokens, 2));
        for (int e : new int[] {1, 2, 1001}) {
            // modPow must agree with BigInteger for exponents 1, 2 and 1001. The larger exponent
            // forces many reductions mod m, not just one multiply.
            assertEquals(BigInteger.valueOf(987654321).modPow(BigInteger.valueOf(e), BigInteger.valueOf(m)).longValue(), CryptoUtil.modPow(987654321, e));
        }
        PriorityQueue<ShingleHash> queue = new PriorityQueue<>();
        long[] hashes = {5, 9, 7, 3, 9};
        // The fifth hash repeats 9 with index 1. With k = 2 the queue goes {5, 9}, then 7 replaces
        // the smallest, 5. Next, 3 is below the smallest and is dropped, and the repeated 9 is not
        // added again. Polling smallest first then gives 7, then 9.
        for (int i = 0; i < 5; i++) CryptoUtil.addToTopK(2, hashes[i], "s", i == 4 ? 1 : i, queue);
        assertEquals(7, queue.poll().hash);
        assertEquals(9, queue.poll().hash);
        assertNull(queue.poll());
    }

    @Test
    public void readsPcrFromPacket() {
        long pcr = 0x123456789L;
        // The header bytes give PID 0x100 and an adaptation field of length 7 whose byte 5 is
        // 0x10. The shifts spread the 33-bit value over five bytes, with its lowest bit in the top
        // bit of byte 10.
        byte[] packet = {0x47, 1, 0, 0x30, 7, 0x10, (byte) (pcr >> 25), (byte) (pcr >> 17), (byte) (pcr >> 9), (byte) (pcr >> 1), (byte) (pcr << 7), 0};
        ParsableBuffer buffer = new ParsableBuffer(12);
        System.arraycopy(packet, 0, buffer.data, 0, 12);
        assertEquals(pcr, CryptoUtil.parseHeader(buffer, 0, 0x100));
        // parseHeader returns this value when it finds no PCR: for another PID, for a read
        // starting at offset 8, and once byte 5 is cleared.
        long unset = -9223372036854775807L;
        assertEquals(unset, CryptoUtil.parseHeader(buffer, 0, 0x101));
        assertEquals(unset, CryptoUtil.parseHeader(buffer, 8, 0x100));
        buffer.data[5] = 0;
        assertEquals(unset, CryptoUtil.parseHeader(buffer, 0, 0x100));
    }

    @Test
    public void checksAndEngines() throws Exception {
        fails(IllegalArgumentException.class, "bad", () -> { CryptoUtil.checkArgument(false, "bad"); return null; });
        fails(IllegalStateException.class, null, () -> { CryptoUtil.checkState(false); return null; });
        // requireNonNull reports null with IllegalStateException, not NullPointerException.
        fails(IllegalStateException.class, null, () -> CryptoUtil.requireNonNull(null));
        fails(IndexOutOfBoundsException.class, null, () -> CryptoUtil.checkIndex(3, 3));
        assertEquals(2, CryptoUtil.checkIndex(2, 3));
        KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA");
        // A null provider falls back to the default lookup, a given provider is the one used, and
        // an unknown algorithm throws NoSuchAlgorithmException.
        assertEquals("EC", ((KeyPairGenerator) CryptoUtil.INSTANCE.getKeyPairGenerator("EC", null)).getAlgorithm());
        assertSame(rsa.getProvider(), ((KeyPairGenerator) CryptoUtil.INSTANCE.getKeyPairGenerator("RSA", rsa.getProvider())).getProvider());
        fails(java.security.NoSuchAlgorithmException.class, null, () -> CryptoUtil.INSTANCE.getKeyPairGenerator("NOPE", null));
        assertEquals("AES/CTR/NoPadding", ((Cipher) new AesCtrCipherThreadLocal().get()).getAlgorithm());
        SecretKeySpec key = new SecretKeySpec(new byte[16], "HMAC");
        // Only the length of the tag is checked here: HmacSHA256 yields 32 bytes whatever the key.
        assertEquals(32, ((Mac) new MacThreadLocal(new MacConfig("HmacSHA256", key)).get()).doFinal(new byte[1]).length);
        // An unknown MAC name surfaces from get as IllegalStateException.
        fails(IllegalStateException.class, null, new MacThreadLocal(new MacConfig("NoSuchMac", key))::get);
        assertTrue(new SecureRandomThreadLocal().get() instanceof java.security.SecureRandom);
    }
}
