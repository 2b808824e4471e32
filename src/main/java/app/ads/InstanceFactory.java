package app.ads;

import java.security.GeneralSecurityException;
import java.security.Provider;

/**
 * Makes a JCE engine object for an algorithm, from the given provider or, when it is null, from
 * the installed ones.
 */
public interface InstanceFactory {
    Object getKeyPairGenerator(String algorithm, Provider provider) throws GeneralSecurityException;
}
