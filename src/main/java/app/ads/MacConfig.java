package app.ads;

import java.security.Key;

/**
 * The MAC algorithm name and the key each thread's Mac is initialised with.
 */
public final class MacConfig {
    public final String algorithm;
    public final Key key;

    public MacConfig(String algorithm, Key key) {
        this.algorithm = algorithm;
        this.key = key;
    }
}
