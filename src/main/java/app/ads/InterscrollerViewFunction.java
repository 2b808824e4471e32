package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.google.common.base.Function;

/**
 * Puts an interscroller ad's view into a container of its own, on the main thread.
 */
public final class InterscrollerViewFunction implements Function<Object, View> {
    public final AdLoader loader;
    public final View view;
    public final AdConfig config;

    public InterscrollerViewFunction(AdLoader loader, View view, AdConfig config) {
        this.loader = loader;
        this.view = view;
        this.config = config;
    }

    @Override
    public View apply(Object input) {
        FrameLayout container = new FrameLayout(view.getContext());
        container.addView(view);
        return container;
    }
}
