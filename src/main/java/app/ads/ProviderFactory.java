package app.ads;

import android.content.Context;

public final class ProviderFactory implements Factory<DeviceSignalSource> {
    public final Provider<Context> context;
    public final Provider<AdConfigStore> configProvider;

    public ProviderFactory(Provider<Context> contextProvider, Provider<AdConfigStore> configProvider) {
        this.context = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final DeviceSignalSource get() {
        Context context = this.context.get();
        AdConfigStore configStore = this.configProvider.get();
        return new DeviceSignalSource(configStore);
    }
}
