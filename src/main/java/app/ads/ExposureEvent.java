package app.ads;

/** An ad became visible or stopped being visible. */
public final class ExposureEvent {
    public final boolean visible;

    public ExposureEvent(boolean visible) {
        this.visible = visible;
    }
}
