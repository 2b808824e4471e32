package app.ads;

/**
 * Measurement sessions.
 */
public final class AdSessions {
    private AdSessions() {}

    /**
     * One session, by its name.
     */
    public static final class Handle {
        public final String name;

        public Handle(String name) {
            this.name = name;
        }
    }
}
