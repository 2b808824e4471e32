package app.ads;

/**
 * Creates the output tracks of an extracted stream.
 */
public interface AdSourceHolder {
    AdTrackOutput createTrack(int id, int type);
}
