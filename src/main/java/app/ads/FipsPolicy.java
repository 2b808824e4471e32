package app.ads;

import java.util.logging.Logger;

/**
 * Whether only FIPS-validated crypto may be used; off unless set.
 */
public final class FipsPolicy {
    public static final Logger logger = Logger.getLogger(FipsPolicy.class.getName());
    public static volatile boolean fipsRequired;

    private FipsPolicy() {}

    public static boolean isFipsRequired() {
        return fipsRequired;
    }
}
