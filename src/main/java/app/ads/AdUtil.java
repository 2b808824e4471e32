package app.ads;

import java.io.Closeable;
import java.io.IOException;

public final class AdUtil {

    /** Tells the current time. */
    public interface ClockSource {
        long currentTimeMillis();
    }

    public static final class Streams {
        /** Closes the stream, ignoring a failure to close. */
        public static void closeQuietly(Closeable closeable) {
            if (closeable == null) {
                return;
            }
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
