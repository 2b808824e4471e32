package app.ads;

/**
 * The kind of a SignalConfig.
 */
public interface AdLoadState {}
