package factory;

/**
 * Makes a new object each call.
 */
public interface ObjectFactory {
    Object construct();
}
