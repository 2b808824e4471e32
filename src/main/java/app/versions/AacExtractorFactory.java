/*
 * Stateless object with several roles: it reads an audio sampling frequency from a bit stream,
 * builds a library-version description from a container, forwards a callback, and supplies three
 * stream extractors for any URI. The only shared state it touches is the static
 * LibraryRegistry.instance, created once and reused by every LibraryVersionList it returns.
 */
package app.versions;

import app.components.InstanceFactory;
import app.container.DependencyContainer;

import android.net.Uri;

import com.google.android.gms.ads.internal.util.zzbf;

import java.util.Map;
import java.util.Set;

import app.ads.BitReader;
import app.ads.CallbackTarget;
import app.ads.CryptoUtil;
import app.ads.PrimaryStreamExtractor;
import app.ads.ObjectAction;
import app.ads.SecondaryStreamExtractor;
import app.ads.StreamExtractor;
import app.ads.TertiaryStreamExtractor;
import app.ads.UriExtractorFactory;

public class AacExtractorFactory implements InstanceFactory, zzbf, UriExtractorFactory, ObjectAction {

    public static final AacExtractorFactory INSTANCE = new AacExtractorFactory();
    public static final byte[] START_CODE = {0, 0, 0, 1};
    public static final int[] SAMPLING_FREQUENCIES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
    public static final int[] CHANNEL_MAP = {0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};

    public static final AacExtractorFactory SECOND_INSTANCE = new AacExtractorFactory();
    public static final AacExtractorFactory THIRD_INSTANCE = new AacExtractorFactory();
    public static int readSamplingFrequency(BitReader reader) {
        // A 4-bit index picks a table entry, while 15 means a 24-bit explicit rate follows; for
        // example, index 3 gives 48000.
        int index = reader.readBits(4);
        if (index == 15) {
            return reader.readBits(24);
        }
        // The table has 13 entries, so only indexes 0 to 12 may reach the lookup.
        CryptoUtil.checkArgumentNoMessage(index < 13);
        return SAMPLING_FREQUENCIES[index];
    }
    @Override
    public Object getLibraryVersions(DependencyContainer container) {
        Set set = container.getLibraryVersionSet();
        // Lazily creates the shared registry with double-checked locking.
        LibraryRegistry registry = LibraryRegistry.instance;
        if (registry == null) {
            synchronized (LibraryRegistry.class) {
                // Re-read under the lock so two racing threads do not each build and publish a
                // different registry.
                registry = LibraryRegistry.instance;
                if (registry == null) {
                    registry = new LibraryRegistry();
                    LibraryRegistry.instance = registry;
                }
            }
        }
        return new LibraryVersionList(set, registry);
    }


    @Override
    public void applyTo(Object target) {
        ((CallbackTarget) target).zzo();
    }
    public StreamExtractor[] createExtractors() {
        return new StreamExtractor[]{new PrimaryStreamExtractor(), new SecondaryStreamExtractor(), new TertiaryStreamExtractor()};
    }
    @Override
    public StreamExtractor[] createExtractorsForUri(Uri uri, Map map) {
        // The URI and map are ignored; each call returns three new extractor objects.
        return this.createExtractors();


    }

}
