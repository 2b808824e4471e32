package app.ads;

/**
 * The device signals, read with the ad configs of the store.
 */
public final class DeviceSignalSource {
    public final AdConfigStore configStore;

    public DeviceSignalSource(AdConfigStore configStore) {
        this.configStore = configStore;
    }
}
