/*
 * Round-trips the safe-parcel types SdkVersionInfo, ParcelableData and ParcelableAdInfo. It also
 * writes a header by hand with SafeParcel.Writer to check that readers skip field ids they do not
 * know. The readers must reject a bad header, a payload length that ends too soon, and a field of
 * the wrong size. readBack also checks that each reader consumes the parcel to its end.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SafeParcelTest {
    /**
     * Writes the value, rewinds to 0 and reads it back through creator. A reader that stops short
     * of what writeToParcel wrote fails the size check.
     */
    private static <T> T readBack(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        return read;
    }

    @Test
    public void sdkVersionInfoRoundTripsAndNamesItsBuild() {
        SdkVersionInfo v = readBack(new SdkVersionInfo("v", 3, 4, true, true), SdkVersionInfo.CREATOR);
        assertEquals(Arrays.asList("v", 3, 4, true, true), Arrays.asList(v.version, v.major, v.minor, v.isProduction, v.isDebug));
        // The three-argument constructor builds version from major and minor, ending in .0 for
        // true and .1 for false; with false, isDebug is false.
        assertEquals("afma-sdk-a-v3.4.0", new SdkVersionInfo(3, 4, true).version);
        v = new SdkVersionInfo(3, 4, false);
        assertEquals(Arrays.asList("afma-sdk-a-v3.4.1", false), Arrays.asList(v.version, v.isDebug));
    }

    @Test
    public void parcelableDataRoundTripsAndKeepsDefaultsOfAbsentFields() {
        Bundle extras = new Bundle();
        extras.putString("k", "x");
        // The null name stays null, and extras comes back as a Bundle holding "k".
        ParcelableData d = readBack(new ParcelableData("a", 5L, null, "c", "d", extras, true, 9L, "e", 11), ParcelableData.CREATOR);
        assertEquals(Arrays.asList("a", 5L, null, "c", "d", "x", true, 9L, "e", 11), Arrays.asList(d.key, d.timestamp,
                d.name, d.value, d.type, d.extras.getString("k"), d.enabled, d.duration, d.label, d.count));
    }

    @Test
    public void readerSkipsUnknownFieldsAndRejectsBadInput() {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcel.Writer.beginHeader(parcel, 20293);
        // Field ids 40 and 41 are not read into SdkVersionInfo and are skipped. Field 3 sets major
        // to 8, and version keeps null.
        SafeParcel.Writer.writeString(parcel, 40, "unknown");
        SafeParcel.Writer.writeLong(parcel, 41, 7L);
        SafeParcel.Writer.writeInt(parcel, 3, 8);
        SafeParcel.Writer.finishHeader(parcel, start);
        parcel.setDataPosition(0);
        SdkVersionInfo read = SdkVersionInfo.CREATOR.createFromParcel(parcel);
        assertEquals(Arrays.asList(null, 8), Arrays.asList(read.version, read.major));

        // The payload size ends inside the int field: reading it overruns the end.
        parcel.setDataPosition(start - 4);
        // The 4 replaces the length that finishHeader stored at start - 4.
        parcel.writeInt(4);
        parcel.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> SdkVersionInfo.CREATOR.createFromParcel(parcel));

        Parcel bad = Parcel.obtain();
        // A first int that is not the expected header is rejected.
        bad.writeInt(0x1234);
        bad.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> ParcelableData.CREATOR.createFromParcel(bad));

        // An int field whose header gives 8 bytes.
        bad.setDataPosition(0);
        start = SafeParcel.Writer.beginHeader(bad, 20293);
        // Field 11 is written as a long where ParcelableData reads an int, so the size check
        // fails.
        SafeParcel.Writer.writeLong(bad, 11, 1L);
        SafeParcel.Writer.finishHeader(bad, start);
        bad.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> ParcelableData.CREATOR.createFromParcel(bad));
    }

    @Test
    public void parcelableAdInfoRoundTripsWithValueEquality() {
        byte[] payload = {1, 2, 3};
        ParcelableAdInfo info = new ParcelableAdInfo("label", payload, 4, 5);
        ParcelableAdInfo read = readBack(info, ParcelableAdInfo.CREATOR);
        assertEquals(info, read);
        // hashCode seeds 17 and folds in the label, the array's content hash and the two ints,
        // multiplying by 31 at each step.
        assertEquals((((17 * 31 + "label".hashCode()) * 31 + Arrays.hashCode(payload)) * 31 + 4) * 31 + 5, read.hashCode());
        // Equality compares array contents: the copy read from the parcel equals the original,
        // while a changed int or payload does not.
        assertNotEquals(info, new ParcelableAdInfo("label", payload, 4, 6));
        assertNotEquals(info, new ParcelableAdInfo("label", new byte[] {1}, 4, 5));
    }
}
