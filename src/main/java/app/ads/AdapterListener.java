package app.ads;

/**
 * The listener side of an AdapterHolder.
 */
public interface AdapterListener {
}
