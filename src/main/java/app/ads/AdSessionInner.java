package app.ads;

/**
 * Gives the processor that its session component holds.
 */
public final class AdSessionInner implements ValueProvider<AdSessionProcessor> {
    public final Component component;

    public AdSessionInner(Component component) {
        this.component = component;
    }

    @Override
    public AdSessionProcessor get() {
        return component.processor;
    }

    /**
     * The parts that a session component holds.
     */
    public static final class Component {
        public final AdSessionProcessor processor;

        public Component(AdSessionProcessor processor) {
            this.processor = processor;
        }
    }
}
