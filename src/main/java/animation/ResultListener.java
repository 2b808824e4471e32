package animation;

/**
 * Receives the result of a load, such as a Composition.
 */
public interface ResultListener {
    void onResult(Object result);
}
