/*
 * All fields are final and set once by the constructors, and the getters return the stored objects
 * themselves rather than copies.
 */
package app.ads;

/**
 * Parameters of a hybrid encryption key: its curve and HMAC hash, the point format and the
 * template of the data encryption key.
 */
public final class HybridKeyParams {
    public final CurveParams curveParams;
    /**
     * Kept as a plain int with no range check here.
     */
    public final int pointFormat;
    public final EncryptionParams encryptionParams;

    public HybridKeyParams(CurveParams curveParams, int pointFormat, EncryptionParams encryptionParams) {
        this.curveParams = curveParams;
        this.pointFormat = pointFormat;
        this.encryptionParams = encryptionParams;
    }

    public CurveParams getCurveParams() {
        return curveParams;
    }

    public int getPointFormat() {
        return pointFormat;
    }

    public EncryptionParams getEncryptionParams() {
        return encryptionParams;
    }

    /**
     * Curve type and HMAC hash type, both kept as ints without checking.
     */
    public static final class CurveParams {
        public final int curveType;
        public final int hashType;

        public CurveParams(int curveType, int hashType) {
            this.curveType = curveType;
            this.hashType = hashType;
        }

        public int getCurveType() {
            return curveType;
        }

        public int getHashType() {
            return hashType;
        }
    }

    /**
     * The wrapped template names its key manager by type URL, which KeyRegistry.getManagerEntry
     * looks up.
     */
    public static final class EncryptionParams {
        public final KeyTemplateMessage keyTemplate;

        public EncryptionParams(KeyTemplateMessage keyTemplate) {
            this.keyTemplate = keyTemplate;
        }

        public KeyTemplateMessage getKeyTemplate() {
            return keyTemplate;
        }
    }
}
