/*
 * Message type with one shared default instance, which is registered with GeneratedMessageLite
 * when the class loads. dynamicMethod answers numbered requests with that instance, a fresh
 * instance, a fresh builder or a RawMessageInfo.
 */
package app.ads;

public final class DefaultConfig extends GeneratedMessageLite<DefaultConfig, DefaultConfigBuilder> implements MessageLiteOrBuilder {
    private static final DefaultConfig DEFAULT_INSTANCE = new DefaultConfig();
    private int zze;
    private int zzg;
    private ConfigPayload zzh;
    private String zzf = "";

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Requests are one-based. Method 1 is step 0 and returns the byte 1; method 3 returns the
        // field description; methods 4, 5 and 6 return a new message, a new builder and the shared
        // default; any other number yields null.
        int step = method - 1;
        if (step != 0) {
            if (step != 2) {
                switch (step) {
                    case 3:
                        return new DefaultConfig();
                    case 4:
                        return new DefaultConfigBuilder(null);
                    case 5:
                        return DEFAULT_INSTANCE;
                    default:
                        return null;
                }
            }
            Object[] objects = {"", "", "", FieldVerifier.INSTANCE, ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }

    public static DefaultConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order.
        GeneratedMessageLite.registerDefaultInstance(DefaultConfig.class, DEFAULT_INSTANCE);
    }
}
