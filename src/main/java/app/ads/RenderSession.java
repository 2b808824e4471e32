/*
 * Stores ten collaborators in public final fields, each set once in the constructor and never
 * replaced. The constructor checks none of them for null.
 */
package app.ads;

import app.parcel.ParcelModule;
import rating.CodecFilter;

/**
 * A render session: what its builder was given, and its own timers, counter, parcel module and
 * codec filter. Its components are made by its parent.
 */
public final class RenderSession implements RenderResult {
    /**
     * createComponent calls through this field, so a null parent makes it throw a
     * NullPointerException.
     */
    public final RenderResult parent;
    public final Timer loadTimer;
    public final Timer renderTimer;
    public final Counter counter;
    public final ParcelModule parcelModule;
    public final ContextInfo contextInfo;
    public final SessionConfig sessionConfig;
    public final CodecFilter codecFilter;
    public final Clock clock;
    public final Renderer renderer;

    public RenderSession(RenderResult parent, Timer loadTimer, Timer renderTimer, Counter counter,
            ParcelModule parcelModule, ContextInfo contextInfo, SessionConfig sessionConfig, CodecFilter codecFilter,
            Clock clock, Renderer renderer) {
        this.parent = parent;
        this.loadTimer = loadTimer;
        this.renderTimer = renderTimer;
        this.counter = counter;
        this.parcelModule = parcelModule;
        this.contextInfo = contextInfo;
        this.sessionConfig = sessionConfig;
        this.codecFilter = codecFilter;
        this.clock = clock;
        this.renderer = renderer;
    }

    @Override
    public AdComponent createComponent(RequestModule request, AdapterModule adapterModule) {
        // Passes both arguments on unchanged and returns the parent's component as it is. None of
        // this session's own timers, counter or filters touch it.
        return parent.createComponent(request, adapterModule);
    }
}
