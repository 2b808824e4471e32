package app.ads;

/** An action applied to one listener. */
public interface ObjectAction {
    void applyTo(Object listener);
}
