package app.ads;

import android.content.Context;

public final class ProviderFactory implements ValueProvider<DeviceSignalSource> {
    public final ValueProvider<Context> context;
    public final ValueProvider<AdConfigStore> configProvider;

    public ProviderFactory(ValueProvider<Context> contextProvider, ValueProvider<AdConfigStore> configProvider) {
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
