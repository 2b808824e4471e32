package app.ads;

/**
 * Told when a new device rotation is known.
 */
public interface RotationListener {}
