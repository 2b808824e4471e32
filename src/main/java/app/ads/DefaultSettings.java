package app.ads;

public final class DefaultSettings extends GeneratedMessageLite<DefaultSettings, DefaultSettingsBuilder> implements MessageLiteOrBuilder {
    private static final DefaultSettings zzb = new DefaultSettings();
    private int zze;
    private SettingsPayload zzg;
    private ConfigPayload zzh;
    private int zzf = 1000;

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        int step = i - 1;
        if (step != 0) {
            if (step != 2) {
                switch (step) {
                    case 3:
                        return new DefaultSettings();
                    case 4:
                        return new DefaultSettingsBuilder();
                    case 5:
                        return zzb;
                    default:
                        return null;
                }
            }
            Object[] objects = {"", "", FieldVerifier.INSTANCE, "", ""};
            DefaultSettings defaultSettings = zzb;
            return new RawMessageInfo(defaultSettings, "", objects);
        }
        return (byte) 1;
    }

    public static DefaultSettings getDefaultInstance() {
        return zzb;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DefaultSettings.class, zzb);
    }
}
