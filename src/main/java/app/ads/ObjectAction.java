package app.ads;

/** An action applied to one listener. */
public interface ObjectAction {
    void zza(Object obj);
}
