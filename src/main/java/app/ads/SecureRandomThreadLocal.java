/*
 * Gives each thread its own SecureRandom. One nextLong draw is made at creation, so the generator
 * seeds itself before the instance is handed out rather than on first use.
 */
package app.ads;

import java.security.SecureRandom;
import java.util.Random;

public final class SecureRandomThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        Random random = new SecureRandom();
        //noinspection ResultOfMethodCallIgnored
        random.nextLong();
        return random;
    }
}
