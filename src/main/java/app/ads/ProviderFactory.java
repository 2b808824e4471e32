/*
 * Provider that, on each get, asks both of its providers for a value and returns a
 * DeviceSignalSource built from the config store.
 */
package app.ads;

import android.content.Context;

public final class ProviderFactory implements ValueProvider<DeviceSignalSource> {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<AdConfigStore> configProvider;

    public ProviderFactory(ValueProvider<Context> contextProvider, ValueProvider<AdConfigStore> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final DeviceSignalSource get() {
        Context context = this.contextProvider.get();
        AdConfigStore configStore = this.configProvider.get();
        // Each call creates a separate DeviceSignalSource; nothing is cached here.
        return new DeviceSignalSource(configStore);
    }
}
