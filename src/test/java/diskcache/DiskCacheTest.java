package diskcache;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiskCacheTest {
    @Test
    public void needsFileNameGenerator() {
        new DiskCache(null, null, new config.AdConfig() {});
        try {
            new DiskCache(null, null, null);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("fileNameGenerator argument must be not null", e.getMessage());
        }
    }
}
