/*
 * Covers four media helpers. It parses a WAV header from an in-memory stream and checks an ID3
 * track output that stamps samples through a timestamp adjuster. It also checks a rotation-vector
 * listener that keeps its latest matrix, and a task that either reads battery state or runs a
 * queued invocation.
 */
package app.ads;

import static app.ads.CryptoUtilTest.fails;
import static org.junit.Assert.*;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import java.io.EOFException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    /**
     * Builds a 46-byte little-endian file: RIFF size 38, the form type, and an empty LIST chunk
     * the reader has to pass over. Then comes a fmt chunk with compression code 1, 2 channels,
     * 44100 Hz, 176400 bytes per second, block alignment 4, 16 bits, and the two extra bytes 9 and
     * 8. fmtSize changes only the declared chunk length.
     */
    static BufferedByteStream wav(String riff, String wave, int fmtSize) {
        ByteBuffer b = ByteBuffer.allocate(46).order(ByteOrder.LITTLE_ENDIAN);
        b.put(riff.getBytes()).putInt(38).put(wave.getBytes()).put("LIST".getBytes()).putInt(0);
        b.put("fmt ".getBytes()).putInt(fmtSize).putShort((short) 1).putShort((short) 2).putInt(44100);
        b.putInt(176400).putShort((short) 4).putShort((short) 16).put((byte) 9).put((byte) 8);
        return new BufferedByteStream(b.array());
    }

    @Test
    public void readsWavHeader() throws Exception {
        // A declared size of 18 covers the 16 standard bytes plus the two extra bytes, which come
        // back as extraData.
        WavHeader h = WavHeaderReader.readHeader(wav("RIFF", "WAVE", 18));
        assertArrayEquals(new int[] {1, 2, 44100, 4, 16}, new int[] {h.compressionCode, h.numChannels, h.sampleRate, h.blockAlignment, h.bitsPerSample});
        assertArrayEquals(new byte[] {9, 8}, h.extraData);
        // A wrong RIFF or WAVE tag gives null rather than an exception.
        assertNull(WavHeaderReader.readHeader(wav("RIFX", "WAVE", 16)));
        assertNull(WavHeaderReader.readHeader(wav("RIFF", "AVI ", 16)));
        // A fmt chunk shorter than 16 bytes fails a state check. A chunk of 40 runs past the 46
        // bytes, since the chunk data starts at byte 28.
        fails(IllegalStateException.class, null, () -> WavHeaderReader.readHeader(wav("RIFF", "WAVE", 14)));
        fails(EOFException.class, null, () -> WavHeaderReader.readHeader(wav("RIFF", "WAVE", 40)));
        // An input of 2082844800 maps to a Date at time zero.
        assertEquals(0, WavHeaderReader.convertTimestamp(2082844800L).getTime());
    }

    @Test
    public void stampsSamplesAndUpdatesFormat() {
        List<Object> log = new ArrayList<>();
        TrackOutput track = new TrackOutput() {
            public void setFormat(TrackFormat f) { log.add(f.type + " " + f.offsetUs); }
            public void writeData(ParsableBuffer d, int n) { log.add(n); }
            public void commitSample(long t, int fl, int n, int o, Object c) { log.add(t); }
        };
        ExoTrackOutput output = new ExoTrackOutput("id3");
        // A 110-byte sample read from position 10 leaves 100 bytes, the size each written sample
        // reports.
        ParsableBuffer sample = new ParsableBuffer(110);
        sample.setPosition(10);
        fails(IllegalStateException.class, null, () -> { output.writeSample(sample); return null; });
        TimestampAdjuster timestampAdjuster = new TimestampAdjuster(700);
        // The output asks the factory for track id 3 of type 5, logged as "3/5".
        output.initialize(timestampAdjuster, (id, type) -> { log.add(id + "/" + type); return track; }, new TrackIdGenerator(3));
        output.writeSample(sample);
        timestampAdjuster.offsetUs = 500;
        output.writeSample(sample);
        timestampAdjuster.lastTimeUs = 1000;
        output.writeSample(sample);
        // Three writes produce only two data and commit entries. The format is set once with the
        // unset offset, then again with 500 once the adjuster has an offset. The commits come at
        // 700 and, after lastTimeUs moves to 1000, at 1500.
        assertEquals(List.of("3/5", "id3 -9223372036854775807", "id3 500", 100, 700L, 100, 1500L), log);
    }

    @Test
    public void keepsLatestRotation() {
        RotationSensorListener listener = new RotationSensorListener(RuntimeEnvironment.getApplication());
        float[] out = new float[9];
        SensorEventBuilder events = SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)).setTimestamp(0);
        // An event that arrives before a consumer is attached is not kept, so there is no rotation
        // to copy.
        listener.onSensorChanged(events.setValues(new float[] {0, 0, 0}).build());
        assertFalse(listener.copyLatestRotation(out));
        listener.listener = new RotationConsumer();
        // A unit rotation vector about the z axis, turning a quarter turn.
        float[] vector = {0, 0, (float) Math.sin(Math.PI / 4)};
        listener.onSensorChanged(events.setValues(vector).build());
        assertTrue(listener.copyLatestRotation(out));
        float[] r = new float[9];
        SensorManager.getRotationMatrixFromVector(r, vector);
        // The listener's output is the transpose of the matrix SensorManager builds from the same
        // vector.
        float[] transposed = {r[0], r[3], r[6], r[1], r[4], r[7], r[2], r[5], r[8]};
        assertArrayEquals(transposed, out, 1e-6f);
    }

    @Test
    public void readsBatteryOrRunsInvocation() {
        QueuedInvocation.Handler handler = (request, options, invocation) -> request + "/" + options;
        // Mode 0 runs the queued invocation and returns what its handler returns.
        assertEquals("r/o", new BatteryStatusTask(new QueuedInvocation(handler, "r", "o"), 0).call());
        DeviceInfoSource source = new DeviceInfoSource(RuntimeEnvironment.getApplication());
        // Mode 1 reads battery state. With no sticky battery broadcast, level is -1 and charging
        // is false.
        BatteryInfo none = (BatteryInfo) new BatteryStatusTask(source, 1).call();
        assertEquals(-1.0, none.level, 0);
        assertFalse(none.charging);
        source.context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", 30).putExtra("scale", 60).putExtra("status", 5));
        BatteryInfo info = (BatteryInfo) new BatteryStatusTask(source, 1).call();
        assertEquals(0.5, info.level, 0);
        assertTrue(info.charging);
    }
}
