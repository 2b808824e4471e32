/*
 * Round-trips an AdsResult through a Parcel to confirm that CREATOR reads fields in the same order
 * and width that writeToParcel writes them.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.Parcel;

import app.ads.ParcelableData;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {
    private static List<Object> readBack(AdsResult value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinds so the creator starts reading at the first byte written.
        parcel.setDataPosition(0);
        AdsResult r = AdsResult.CREATOR.createFromParcel(parcel);
        // Reading must consume exactly what was written; a skipped or extra field leaves the
        // position off the end of the data.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        // ParcelableData is compared only by its name, which is "b" for the value built below.
        return Arrays.asList(r.code, r.binder, r.parcelableData == null ? null : r.parcelableData.name,
                r.firstFlag, r.secondFlag);
    }

    @Test
    public void readsWhatAdsResultWrites() {
        Binder binder = new Binder();
        ParcelableData data = new ParcelableData("a", 1L, "b", null, null, null, false, 2L, null, 3);
        // Code 7, the same binder instance and both flags must survive; the flags differ, so
        // reading them in swapped order would fail.
        assertEquals(Arrays.asList(7, binder, "b", true, false), readBack(new AdsResult(7, binder, data, true, false)));
    }
}
