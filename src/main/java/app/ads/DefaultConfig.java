package app.ads;

public final class DefaultConfig extends GeneratedMessageLite<DefaultConfig, DefaultConfigBuilder> implements MessageLiteOrBuilder {
    private static final DefaultConfig zzb = new DefaultConfig();
    private int zze;
    private int zzg;
    private ConfigPayload zzh;
    private String zzf = "";

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        int step = i - 1;
        if (step != 0) {
            if (step != 2) {
                switch (step) {
                    case 3:
                        return new DefaultConfig();
                    case 4:
                        return new DefaultConfigBuilder(null);
                    case 5:
                        return zzb;
                    default:
                        return null;
                }
            }
            Object[] objects = {"", "", "", FieldVerifier.INSTANCE, ""};
            DefaultConfig defaultConfig = zzb;
            return new RawMessageInfo(defaultConfig, "", objects);
        }
        return (byte) 1;
    }

    public static DefaultConfig getDefaultInstance() {
        return zzb;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DefaultConfig.class, zzb);
    }
}
