package bytes;

import static org.junit.Assert.*;

import org.junit.Test;

public class ByteArrayResourceTest {
    @Test
    public void wrapsBytes() {
        byte[] data = new byte[1024];
        ByteArrayResource resource = new ByteArrayResource(data);
        assertSame(data, resource.get());
        assertEquals(1024, resource.getSize());
        assertEquals(byte[].class, resource.getResourceClass());
        try {
            new ByteArrayResource(null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Argument must not be null", e.getMessage());
        }
    }
}
