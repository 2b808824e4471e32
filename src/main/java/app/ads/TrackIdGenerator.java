package app.ads;

/**
 * Hands out track ids in turn, from the first id on.
 */
public final class TrackIdGenerator {
    public final int firstTrackId;
    public int trackId = Integer.MIN_VALUE;

    public TrackIdGenerator(int firstTrackId) {
        this.firstTrackId = firstTrackId;
    }

    public void generateNewId() {
        trackId = trackId == Integer.MIN_VALUE ? firstTrackId : trackId + 1;
    }

    // The id made by the last generateNewId.
    public int getTrackId() {
        if (trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called first");
        }
        return trackId;
    }
}
