package app.ads;

/**
 * Waits on rotationLock for the rotation sensor's next reading.
 */
public class RotationConsumer implements RotationListener {
    public final Object rotationLock = new Object();
}
