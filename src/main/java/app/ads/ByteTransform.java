package app.ads;

import java.security.GeneralSecurityException;

/**
 * A fallible byte-to-byte transformation whose failures surface as GeneralSecurityException.
 */
public interface ByteTransform {
  /**
   * Transforms bytes.
   *
   * @param input Input to be transformed.
   * @throws GeneralSecurityException If the operation fails.
   */
  byte[] transform(byte[] input) throws GeneralSecurityException;
}
