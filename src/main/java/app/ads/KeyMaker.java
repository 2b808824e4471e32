package app.ads;

import java.security.GeneralSecurityException;

/**
 * Makes a new key from a serialized key format.
 */
public interface KeyMaker {
    Object make(byte[] keyFormat) throws GeneralSecurityException;
}
