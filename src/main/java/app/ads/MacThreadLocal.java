/*
 * Gives each thread its own Mac, created on that thread's first get() from the config's algorithm
 * and key, since Mac instances are not thread-safe; setup failures become IllegalStateException.
 */
package app.ads;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

public final class MacThreadLocal extends ThreadLocal {

    public final MacConfig macConfig;

    public MacThreadLocal(MacConfig macConfig) {
        this.macConfig = macConfig;
    }

    @Override
    public final Object initialValue() {
        try {
            Mac mac = EngineFactory.MAC.getInstance(macConfig.algorithm);
            mac.init(macConfig.key);
            return mac;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
