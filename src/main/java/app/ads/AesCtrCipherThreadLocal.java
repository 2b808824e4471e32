/*
 * Gives each thread its own AES/CTR/NoPadding cipher, because one cipher instance keeps
 * per-operation state. A failed lookup surfaces as IllegalStateException.
 */
package app.ads;

import java.security.GeneralSecurityException;

public final class AesCtrCipherThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            return EngineFactory.CIPHER.getInstance("AES/CTR/NoPadding");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
