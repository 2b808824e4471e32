package values;

/** Gives a current value. */
public interface ValueSource {
    Object getValue();
}
