package app.ads;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/**
 * Hands out JCE engine objects of one kind by algorithm name, from the installed providers.
 */
public final class EngineFactory<T> {
    public static final EngineFactory<Cipher> CIPHER = new EngineFactory<>(Cipher::getInstance);
    public static final EngineFactory<Mac> MAC = new EngineFactory<>(Mac::getInstance);

    public interface Source<T> {
        T get(String algorithm) throws GeneralSecurityException;
    }

    public final Source<T> source;

    public EngineFactory(Source<T> source) {
        this.source = source;
    }

    public T getInstance(String algorithm) throws GeneralSecurityException {
        return source.get(algorithm);
    }
}
