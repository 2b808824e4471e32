package app.ads;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Date;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Reads the format header of a RIFF/WAVE stream.
 */
@ParametersAreNonnullByDefault
public class WavHeaderReader {
    public static final FormatSpec SHARED_FORMAT = new FormatSpec(2);

    public WavHeaderReader() {}

    /**
     * Reads the RIFF/WAVE format header from {@code input}.
     *
     * @param input a {@link ByteStreamSink} from which the header will be read
     * @return an {@link WavHeader} for the stream. {@code null} if the data is not a RIFF/WAVE stream.
     * @throws IOException thrown if reading from {@code input} fails
     */
    @Nullable
    public static WavHeader readHeader(final ByteStreamSink input) throws IOException {
        ParsableBuffer parsableByteArray = new ParsableBuffer(16);
        if (RiffChunkHeader.read(input, parsableByteArray).id != /* RIFF */ 1380533830) {
            return null;
        }
        ((BufferedByteStream) input).readFully(parsableByteArray.data, 0, 4, false);
        parsableByteArray.setPosition(0);
        int riffFormat = parsableByteArray.readInt();
        if (riffFormat != /* WAVE */ 1463899717) {
            return null;
        }
        RiffChunkHeader chunkHeader = RiffChunkHeader.read(input, parsableByteArray);
        while (chunkHeader.id != /* fmt  */ 1718449184) {
            CryptoUtil.checkState(chunkHeader.size >= 0 && chunkHeader.size <= Integer.MAX_VALUE);
            ((BufferedByteStream) input).skipFully((int) chunkHeader.size, false);
            chunkHeader = RiffChunkHeader.read(input, parsableByteArray);
        }
        CryptoUtil.checkState(chunkHeader.size >= 16 && chunkHeader.size <= Integer.MAX_VALUE);
        ((BufferedByteStream) input).readFully(parsableByteArray.data, /* offset= */ 0, /* length= */ 16, false);
        parsableByteArray.setPosition(/* position= */ 0);
        int compressionCode = parsableByteArray.readLittleEndianUnsignedShort();
        int numChannels = parsableByteArray.readLittleEndianUnsignedShort();
        int sampleRate = parsableByteArray.readLittleEndianInt();
        // The average bytes per second are read but not used.
        parsableByteArray.readLittleEndianInt();
        int blockAlignment = parsableByteArray.readLittleEndianUnsignedShort();
        int bitsPerSample = parsableByteArray.readLittleEndianUnsignedShort();
        // Bytes of the fmt chunk beyond the first 16 are kept as extra data.
        int extraDataSize = (int) chunkHeader.size - 16;
        byte[] extraData;
        if (extraDataSize > 0) {
            extraData = readExtraData((BufferedByteStream) input, extraDataSize);
        } else {
            extraData = Settings.EMPTY_BYTE_ARRAY;
        }
        return new WavHeader(
                compressionCode, numChannels, sampleRate, blockAlignment, bitsPerSample, extraData);
    }

    // Reads in pieces so memory grows only with the data actually present in the stream.
    private static byte[] readExtraData(BufferedByteStream input, int length) throws IOException {
        byte[] piece = new byte[Math.min(length, 4096)];
        ByteArrayOutputStream out = new ByteArrayOutputStream(piece.length);
        int remaining = length;
        while (remaining > 0) {
            int count = Math.min(remaining, piece.length);
            input.readFully(piece, /* offset= */ 0, count, false);
            out.write(piece, 0, count);
            remaining -= count;
        }
        return out.toByteArray();
    }

    public WavHeaderReader(int i) {}

    // Converts seconds since 1904-01-01 into a Date.
    public static Date convertTimestamp(long timestamp) {
        return new Date(((timestamp + -2082844800) * 1000));
    }
}
