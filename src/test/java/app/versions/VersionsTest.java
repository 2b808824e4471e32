/*
 * Tests LibraryVersion equality and formatting, the space-joined name/version description built
 * from a shared LibraryRegistry, and reading a sampling frequency from a bit stream.
 */
package app.versions;

import static org.junit.Assert.*;

import app.ads.BitReader;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;

public class VersionsTest {
    @Test
    public void formatsLibraryVersions() {
        LibraryVersion a = new LibraryVersion("a", "1");
        assertEquals("LibraryVersion{libraryName=a, version=1}", a.toString());
        assertEquals(a, new LibraryVersion("a", "1"));
        assertEquals(a.hashCode(), new LibraryVersion("a", "1").hashCode());
        assertNotEquals(a, new LibraryVersion("a", "2"));
        Set<LibraryInfo> set = new LinkedHashSet<>(List.of(a, new LibraryVersion("b", "2")));
        // An empty set formats to an empty string.
        assertEquals("", LibraryVersionList.formatLibraries(Set.of()));
        // Clears the shared registry, so the next call must create it from the supplier.
        LibraryRegistry.instance = null;
        LibraryVersionList list = (LibraryVersionList) AacExtractorFactory.INSTANCE.getLibraryVersions(() -> set);
        // Clearing the source set afterwards leaves the description unchanged, so the registry
        // kept its own copy of the versions.
        set.clear();
        assertEquals("a/1 b/2", list.getDescription());
        // The list holds the registry object itself, so a version added to the registry later
        // shows up in the description.
        assertSame(LibraryRegistry.instance, list.libraries);
        LibraryRegistry.instance.versions.add(new LibraryVersion("c", "3"));
        assertEquals("a/1 b/2 c/3", list.getDescription());
        // A second call reuses the existing registry instead of reading the now empty supplier.
        assertSame(LibraryRegistry.instance, ((LibraryVersionList) AacExtractorFactory.INSTANCE.getLibraryVersions(() -> set)).libraries);
    }

    @Test
    public void readsSamplingFrequency() {
        // 0x30 begins with the four bits 0011, index 3, which the reader maps to 48000.
        assertEquals(48000, AacExtractorFactory.readSamplingFrequency(new BitReader(new byte[] {0x30})));
        // Index 15, then 0x00ABCD as 24 bits.
        assertEquals(0xABCD, AacExtractorFactory.readSamplingFrequency(new BitReader(new byte[] {(byte) 0xF0, 0x0A, (byte) 0xBC, (byte) 0xD0})));
        try {
            // 0xD0 begins with index 13, which the reader rejects with IllegalArgumentException.
            AacExtractorFactory.readSamplingFrequency(new BitReader(new byte[] {(byte) 0xD0}));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
