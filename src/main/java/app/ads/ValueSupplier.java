package app.ads;

/**
 * Supplies the value that stands for "no value".
 */
public interface ValueSupplier {
    Object getNoValue();
}
