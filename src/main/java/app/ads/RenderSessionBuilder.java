/*
 * Collects the dependencies for a RenderSession under a given parent and creates it in build();
 * withRenderer and withClock return this builder so calls can chain. Context info and session
 * config have no setter here and must be assigned to the public fields before build(), which
 * checks both.
 */
package app.ads;

import app.parcel.ParcelModule;
import rating.CodecFilter;

public final class RenderSessionBuilder implements RequestComponentBuilder {
    public final RenderResult parentComponent;
    public SessionConfig sessionConfig;
    public ContextInfo contextInfo;
    public Clock clock;
    public Renderer renderer;

    public RenderSessionBuilder(RenderResult parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public RequestComponentBuilder withRenderer(Renderer renderer) {
        this.renderer = renderer;
        return this;
    }

    @Override
    public RequestComponentBuilder withClock(Clock clock) {
        this.clock = clock;
        return this;
    }

    @Override
    public RenderResult build() {
        Preconditions.checkBuilderRequirement(contextInfo, ContextInfo.class);
        Preconditions.checkBuilderRequirement(sessionConfig, SessionConfig.class);
        // Clock and renderer are passed on unchecked, so they stay null if never set; each call
        // creates new timers, counter, parcel module and codec filter.
        return new RenderSession(
                parentComponent,
                new Timer(),
                new Timer(),
                new Counter(),
                new ParcelModule(),
                contextInfo,
                sessionConfig,
                new CodecFilter(),
                clock,
                renderer);
    }
}
