/*
 * Static helpers behind one singleton: elliptic-curve parameter building and point checks, mapping
 * of curve, point-format and hash enum numbers, key creation through KeyRegistry, a bit-level
 * header reader over ParsableBuffer, and token shingling with a modular hash and a bounded
 * priority queue, plus precondition checks. createKey calls the enum mappers and getCurveSpec as
 * validation before asking the registry's key maker for a key. The shingle, hash and top-k helpers
 * share the modulus 1073807359 but keep no state. The instance methods only serve the three
 * implemented interfaces.
 */
package app.ads;

import androidx.annotation.Nullable;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.spec.ECField;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;
import java.util.PriorityQueue;

import javax.annotation.ParametersAreNonnullByDefault;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;
import org.checkerframework.dataflow.qual.Pure;

@ParametersAreNonnullByDefault
public final class CryptoUtil implements InstanceFactory, LongMapper, ValueSupplier {
    public static final int DEFAULT_VALUE;
    public static final CryptoUtil INSTANCE;

    static {
        DEFAULT_VALUE = 0;
        INSTANCE = new CryptoUtil();
    }


    public static ECParameterSpec getCurveSpec(int curveType) throws NoSuchAlgorithmException {
        // curveType 1 picks the first spec, 2 the second, and every other value the third.
        int curveIndex = curveType - 1;
        if (curveIndex == 0) {
            return buildCurveSpec("", "", "", "", "");
        }
        return curveIndex != 1
            ? buildCurveSpec("", "", "", "", "")
            : buildCurveSpec("", "", "", "", "");
    }

    public static ECParameterSpec buildCurveSpec(String pStr, String nStr, String bStr, String gxStr, String gyStr) {
        BigInteger p = new BigInteger(pStr);
        BigInteger n = new BigInteger(nStr);
        // The a coefficient is p minus 3. p and n are parsed as decimal, b and the generator
        // coordinates as hexadecimal, and the cofactor is fixed at 1.
        BigInteger a = p.subtract(new BigInteger("3"));
        BigInteger b = new BigInteger(bStr, 16);
        BigInteger gx = new BigInteger(gxStr, 16);
        BigInteger gy = new BigInteger(gyStr, 16);
        return new ECParameterSpec(
            new EllipticCurve(new ECFieldFp(p), a, b),
            new ECPoint(gx, gy),
            n,
            1
        );
    }


    public static BigInteger getFieldPrime(EllipticCurve ellipticCurve) throws GeneralSecurityException {
        ECField field = ellipticCurve.getField();
        // Only a prime field has a single modulus to return; any other kind of field is rejected.
        if (field instanceof ECFieldFp) {
            return ((ECFieldFp) field).getP();
        }
        throw new GeneralSecurityException("Only curves over prime order fields are supported");
    }


    public static void validatePoint(ECPoint point, EllipticCurve ellipticCurve) throws GeneralSecurityException {
        BigInteger fieldPrime = getFieldPrime(ellipticCurve);
        BigInteger affineX = point.getAffineX();
        BigInteger affineY = point.getAffineY();
        // Null affine coordinates mark the point at infinity, which is refused before any
        // arithmetic.
        if (affineX == null || affineY == null) {
            throw new GeneralSecurityException("point is at infinity");
        } else if (affineX.signum() == -1 || affineX.compareTo(fieldPrime) >= 0) {
            throw new GeneralSecurityException("x is out of range");
        } else if (affineY.signum() == -1 || affineY.compareTo(fieldPrime) >= 0) {
            throw new GeneralSecurityException("y is out of range");
        } else if (!affineY.multiply(affineY).mod(fieldPrime).equals(affineX.multiply(affineX).add(ellipticCurve.getA()).multiply(affineX).add(ellipticCurve.getB()).mod(fieldPrime))) {
            throw new GeneralSecurityException("Point is not on curve");
        }
    }

    public static int toEllipticCurveType(int curveType) throws GeneralSecurityException {
        // Maps 4 to 1, 5 to 2 and 6 to 3. Input 1 gets an IllegalArgumentException, and any other
        // value gets a GeneralSecurityException.
        int shifted = curveType - 2;
        if (shifted == 2) {
            return 1;
        } else if (shifted == 3) {
            return 2;
        } else if (shifted == 4) {
            return 3;
        } else if (curveType != 1) {
            throw new GeneralSecurityException("unknown curve type: ".concat(Integer.toString(shifted)));
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static int toPointFormat(int pointFormat) throws GeneralSecurityException {
        // Maps 3 to 1, 4 to 2 and 5 to 3, with the same two kinds of failure as
        // toEllipticCurveType.
        int shifted = pointFormat - 2;
        if (shifted == 1) {
            return 1;
        } else if (shifted == 2) {
            return 2;
        } else if (shifted == 3) {
            return 3;
        } else if (pointFormat != 1) {
            throw new GeneralSecurityException("unknown point format: ".concat(Integer.toString(shifted)));
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static String getHmacAlgorithm(int hashType) throws NoSuchAlgorithmException {
        // Accepts 3 through 7; for example, 5 gives shifted 3 and HmacSha256. Anything else throws
        // NoSuchAlgorithmException.
        int shifted = hashType - 2;
        if (shifted == 1) {
            return "HmacSha1";
        } else if (shifted == 2) {
            return "HmacSha384";
        } else if (shifted == 3) {
            return "HmacSha256";
        } else if (shifted == 4) {
            return "HmacSha512";
        } else if (shifted == 5) {
            return "HmacSha224";
        } else {
            throw new NoSuchAlgorithmException("hash unsupported for HMAC: ".concat(Integer.toString(EnumTypes.HashKind.numberOf(hashType))));
        }
    }

    public static void createKey(HybridKeyParams keyParams) throws GeneralSecurityException {
        // The curve and hash lookups are called only for their exceptions, so an unsupported curve
        // or hash stops key creation before the registry is touched.
        getCurveSpec(toEllipticCurveType(keyParams.getCurveParams().getCurveType()));
        getHmacAlgorithm(keyParams.getCurveParams().getHashType());
        if (keyParams.getPointFormat() == 2) {
            throw new GeneralSecurityException("unknown EC point format");
        }
        KeyTemplateMessage template = keyParams.getEncryptionParams().getKeyTemplate();
        // Holding the KeyRegistry class lock makes the manager lookup, the permission check and
        // the key making one step.
        synchronized (KeyRegistry.class) {
            KeyMaker keyMaker = KeyRegistry.getManagerEntry(template.getTypeUrl()).getKeyMaker();
            if (!KeyRegistry.newKeyAllowed.get(template.getTypeUrl())) {
                throw new GeneralSecurityException("newKey-operation not permitted for key type " + template.getTypeUrl());
            }
            keyMaker.make(template.getValue());
        }
    }

    public static long parseHeader(ParsableBuffer buffer, int startOfPacket, int pcrPid) {
        // Returns the sentinel -9223372036854775807 whenever fewer than five bytes remain, a
        // header test fails or the flag byte lacks bit 4.
        buffer.setPosition(startOfPacket);
        if (buffer.limit - buffer.position < 5) {
            return -9223372036854775807L;
        }
        int header = buffer.readInt();
        // Bit 23 of the first four bytes must be clear, and bits 8 to 20 must equal pcrPid.
        if ((8388608 & header) != 0 || ((header >> 8) & 8191) != pcrPid) {
            return -9223372036854775807L;
        }
        // Short-circuit order matters here. The length byte is read only if bit 5 is set, and the
        // flag byte only if that length is at least 7 and seven bytes remain.
        if (((header & 32) != 0) && buffer.readUnsignedByte() >= 7 && buffer.limit - buffer.position >= 7 && (buffer.readUnsignedByte() & 16) == 16) {
            byte[] pcrBytes = new byte[6];
            // Six bytes are consumed, though only five feed the result. For bytes 00 00 00 01 80
            // the value is (1 << 1) | (0x80 >> 7) = 3.
            buffer.readBytes(pcrBytes, 0, 6);
            // 33-bit value spread over the first five bytes
            return (((pcrBytes[0] & 255L) << 25) | ((pcrBytes[1] & 255L) << 17) | ((pcrBytes[2] & 255L) << 9) | ((pcrBytes[3] & 255L) << 1) | ((pcrBytes[4] & 255L) >> 7));
        }
        return -9223372036854775807L;
    }

    public static void addToTopK(int maxSize, long hash, String text, int index, PriorityQueue priorityQueue) {
        ShingleHash entry = new ShingleHash(hash, text, index);
        // When the queue is full, a new entry is dropped if the head has a larger index or a
        // larger hash.
        boolean headWins = priorityQueue.size() == maxSize && (((ShingleHash) priorityQueue.peek()).index > index || ((ShingleHash) priorityQueue.peek()).hash > hash);
        // An entry equal to one already queued, by ShingleHash equality, is not added again.
        if (priorityQueue.contains(entry) || headWins) {
            return;
        }
        priorityQueue.add(entry);
        // Adding can go one over maxSize; poll then removes whichever entry the queue orders
        // first, bringing the size back to maxSize.
        if (priorityQueue.size() > maxSize) {
            priorityQueue.poll();
        }
    }

    public static String shingle(String[] tokens, int start, int k) {
        int end = start + k;
        // Needs k tokens from start. For tokens a, b, c, d: start 1 with k 2 gives "b c", while
        // start 3 with k 2 warns and gives the empty string.
        if (tokens.length < end) {
            AdLog.warn("Unable to construct shingle");
            return "";
        }

        StringBuilder sb = new StringBuilder();
        int maxIndex = end - 1;
        int i = start;
        // Every token but the last gets a trailing space, so the result has single spaces between
        // tokens and none at the end.
        while (i < maxIndex) {
            sb.append(tokens[i]);
            sb.append(' ');
            i++;
        }
        sb.append(tokens[maxIndex]);
        return sb.toString();
    }

    // polynomial hash over the first tokens, modulo 1073807359
    public static long computeHash(String[] tokens, int tokenCount) {
        // Each token hash is shifted by 2147483647 and reduced. Every term and the running hash
        // therefore stay below 1073807359, so a product of two still fits in a long.
        long hash = (StringHasher.hash(tokens[0]) + 2147483647L) % 1073807359L;
        int i = 1;
        while (i < tokenCount) {
            // Horner step: the previous hash is multiplied by 16785407 before the next token's
            // term is added, so a single token returns just its own term.
            long product = (hash * 16785407L) % 1073807359L;
            long tokenHash = (StringHasher.hash(tokens[i]) + 2147483647L) % 1073807359L;
            hash = (product + tokenHash) % 1073807359L;
            i++;
        }
        return hash;
    }

    public static long modPow(long base, int exponent) {
        // Squaring recursion that halves the exponent and stops only at exponent 1. For example,
        // modPow(3, 5) = 3 * modPow(9, 2) = 3 * modPow(81, 1) = 243.
        if (exponent == 1) {
            return base;
        }
        if ((exponent & 1) == 0) {
            return modPow((base * base) % 1073807359L, exponent >> 1) % 1073807359L;
        }
        return (base * (modPow(base * base % 1073807359L, exponent >> 1) % 1073807359L)) % 1073807359L;
    }

    @Pure
    public static void checkArgument(boolean condition, Object errorMessage) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    @Pure
    public static void checkArgumentNoMessage(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    @Pure
    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    @EnsuresNonNull("#1")
    @Pure
    public static Object requireNonNull(@Nullable Object t) {
        if (t == null) {
            throw new IllegalStateException();
        }
        return t;
    }

    @Pure
    public static int checkIndex(int index, int size) {
        // Accepts 0 through size minus 1 and returns the index, so the check can be used inline.
        if ((index < 0) || (index >= size)) {
            throw new IndexOutOfBoundsException();
        }
        return index;
    }

    public static String errorName(int errorCode) {
        // Codes 1 to 8 have names; 0, negatives and anything above 8 all map to WRONG_EXP_SETUP.
        switch (errorCode) {
            case 1:
                return "PLATFORM_VERSION_TOO_LOW";
            case 2:
                return "CONTEXT_NOT_AN_ACTIVITY";
            case 3:
                return "CONTEXT_NULL";
            case 4:
                return "CCT_NOT_SUPPORTED";
            case 5:
                return "CCT_READY_TO_OPEN";
            case 6:
                return "ACTIVITY_NOT_FOUND";
            case 7:
                return "EMPTY_URL";
            case 8:
                return "UNKNOWN";
            default:
                return "WRONG_EXP_SETUP";
        }
    }

    @Override
    public long identity(long value) {
        return value;
    }

    @Override
    public Object getNoValue() {
        // Boxes -1 as an Integer.
        return -1;
    }


    @Override
    public Object getKeyPairGenerator(String algorithm, Provider provider) throws GeneralSecurityException {
        // A null provider falls back to the platform's default provider lookup.
        if (provider == null) {
            return KeyPairGenerator.getInstance(algorithm);
        }
        return KeyPairGenerator.getInstance(algorithm, provider);
    }
}
