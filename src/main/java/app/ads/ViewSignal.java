package app.ads;

/**
 * The ad's container view as a signal: whether there is one, and its size in pixels.
 */
public final class ViewSignal {
    public final boolean hasContainer;
    public final int width;
    public final int height;

    public ViewSignal(boolean hasContainer, int width, int height) {
        this.hasContainer = hasContainer;
        this.width = width;
        this.height = height;
    }
}
