/*
 * Builds a fresh AdSessionState from eight providers on each get call. Several providers are cast
 * to concrete types and read through create or their fields instead of get. Passing a provider of
 * another class therefore fails with ClassCastException at get time, not at construction. The
 * processor is read from an existing component rather than created.
 */
package app.ads;

public final class AdSessionProvider implements ValueProvider<AdSessionState> {

    public final ValueProvider<AdRequestInfo> requestInfoProvider;
    public final ValueProvider<AdConfig> configProvider;
    public final ValueProvider<AdSessionEvents> eventsProvider;
    public final ValueProvider<AdSessionCache> cacheProvider;
    public final ValueProvider<AdSessionProcessor> processorProvider;
    public final ValueProvider<AdSessionTracker> trackerProvider;
    public final ValueProvider<AdSessionMonitor> monitorProvider;
    public final ValueProvider<AdSessionListeners> listenersProvider;

    public AdSessionProvider(
            ValueProvider<AdRequestInfo> requestInfoProvider,
            ValueProvider<AdConfig> configProvider,
            ValueProvider<AdSessionEvents> eventsProvider,
            ValueProvider<AdSessionCache> cacheProvider,
            ValueProvider<AdSessionProcessor> processorProvider,
            ValueProvider<AdSessionTracker> trackerProvider,
            ValueProvider<AdSessionMonitor> monitorProvider,
            ValueProvider<AdSessionListeners> listenersProvider) {
            this.requestInfoProvider = requestInfoProvider;
            this.configProvider = configProvider;
            this.eventsProvider = eventsProvider;
            this.cacheProvider = cacheProvider;
            this.processorProvider = processorProvider;
            this.trackerProvider = trackerProvider;
            this.monitorProvider = monitorProvider;
            this.listenersProvider = listenersProvider;
    }

    @Override
    public final AdSessionState get() {
        // The arguments must keep this order to match the AdSessionState constructor. Each get
        // builds a new state and a new AdSessionListeners wrapped around the current listener set.
        return new AdSessionState(
                ((AdRequestInfoProvider) requestInfoProvider).create(),
                ((AdConfigProvider) configProvider).create(),
                eventsProvider.get(),
                cacheProvider.get(),
                ((AdSessionInner) processorProvider).component.processor,
                ((AdSessionTrackerImpl) trackerProvider).get(),
                monitorProvider.get(),
                new AdSessionListeners(((AdSetProvider) ((AdSessionListenersProvider) listenersProvider).listeners).get()));
    }
}
