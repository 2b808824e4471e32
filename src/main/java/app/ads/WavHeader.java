/*
 * Holds the format values that WavHeaderReader reads from a WAVE fmt chunk: the fields from its
 * first 16 bytes, plus any bytes past them.
 */
package app.ads;

/**
 * The format chunk of a RIFF/WAVE stream.
 */
public final class WavHeader {
    public final int compressionCode;
    public final int numChannels;
    public final int sampleRate;
    public final int blockAlignment;
    public final int bitsPerSample;
    /**
     * Empty when the chunk is exactly 16 bytes long; the constructor stores the array as passed.
     */
    public final byte[] extraData;

    public WavHeader(int compressionCode, int numChannels, int sampleRate, int blockAlignment,
            int bitsPerSample, byte[] extraData) {
        this.compressionCode = compressionCode;
        this.numChannels = numChannels;
        this.sampleRate = sampleRate;
        this.blockAlignment = blockAlignment;
        this.bitsPerSample = bitsPerSample;
        this.extraData = extraData;
    }
}
