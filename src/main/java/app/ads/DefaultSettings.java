/*
 * Message type with one shared default instance, which is registered with GeneratedMessageLite at
 * class load. dynamicMethod returns that instance, a new instance, a new DefaultSettingsBuilder or
 * a RawMessageInfo, depending on the request number.
 */
package app.ads;

public final class DefaultSettings extends GeneratedMessageLite<DefaultSettings, DefaultSettingsBuilder> implements MessageLiteOrBuilder {
    private static final DefaultSettings DEFAULT_INSTANCE = new DefaultSettings();
    private int zze;
    private SettingsPayload zzg;
    private ConfigPayload zzh;
    private int zzf = 1000;

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Requests are one-based. Method 1 returns the byte 1 and method 3 the field description;
        // methods 4, 5 and 6 return a new message, a new builder and the shared default; other
        // numbers return null.
        int step = method - 1;
        if (step != 0) {
            if (step != 2) {
                switch (step) {
                    case 3:
                        return new DefaultSettings();
                    case 4:
                        return new DefaultSettingsBuilder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    default:
                        return null;
                }
            }
            Object[] objects = {"", "", FieldVerifier.INSTANCE, "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }

    public static DefaultSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE already exists here.
        GeneratedMessageLite.registerDefaultInstance(DefaultSettings.class, DEFAULT_INSTANCE);
    }
}
