package app.ads;

/**
 * Something told through zzo when a callback fires.
 */
public interface CallbackTarget {
    void zzo();
}
