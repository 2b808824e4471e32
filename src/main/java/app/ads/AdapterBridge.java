package app.ads;

/**
 * Connects an RTB adapter to the component of its ad, whose delegate is set once it is made.
 */
public final class AdapterBridge {
    public final AdConfig config;
    public final RtbAdapter adapter;
    public final boolean interscroller;
    public Object delegate;

    public AdapterBridge(AdConfig config, RtbAdapter adapter, boolean interscroller) {
        this.config = config;
        this.adapter = adapter;
        this.interscroller = interscroller;
    }
}
