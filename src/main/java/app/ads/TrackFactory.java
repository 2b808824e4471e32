package app.ads;

/**
 * Creates the output tracks of an extracted stream.
 */
public interface TrackFactory {
    TrackOutput createTrack(int id, int type);
}
