package app.ads;

import android.view.ViewGroup;

import java.util.concurrent.Callable;

/**
 * Reads the view signal of a view signal provider's container.
 */
public final class IndexedCallable implements Callable<ViewSignal> {
    public final ViewSignalProvider factory;
    public final int kind;

    public IndexedCallable(ViewSignalProvider factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public ViewSignal call() {
        ViewGroup container = factory.container;
        if (container == null) {
            return new ViewSignal(false, 0, 0);
        }
        return new ViewSignal(true, container.getWidth(), container.getHeight());
    }
}
