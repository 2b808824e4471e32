/*
 * Rebuilds ParcelableData from a safe-parcel encoded Parcel. Fields are read by tag in whatever
 * order they appear, and defaults fill any that are absent. The constructor runs once the object's
 * end is reached, and newArray supplies typed arrays.
 */
package app.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelHelper;

public final class ParcelableDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Defaults used for any tag that is not present: zero, false or null.
        int count = 0;
        String key = null;
        String name = null;
        Bundle extras = null;
        String value = null;
        String type = null;
        String label = null;
        boolean enabled = false;
        long timestamp = 0;
        long duration = 0;
        // Reads the object header and returns the absolute position where this object's data ends,
        // which bounds the loop.
        int end = ParcelHelper.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps the low 16 bits, which hold the field id. The full header is
            // still passed to the helpers so they can use its size part.
            switch ((char) header) {
                case 2:
                    key = ParcelHelper.createString(parcel, header);
                    break;
                case 3:
                    timestamp = ParcelHelper.readLong(parcel, header);
                    break;
                case 4:
                    name = ParcelHelper.createString(parcel, header);
                    break;
                case 5:
                    value = ParcelHelper.createString(parcel, header);
                    break;
                case 6:
                    type = ParcelHelper.createString(parcel, header);
                    break;
                case 7:
                    extras = ParcelHelper.readBundle(parcel, header);
                    break;
                case 8:
                    enabled = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 9:
                    duration = ParcelHelper.readLong(parcel, header);
                    break;
                case 10:
                    label = ParcelHelper.createString(parcel, header);
                    break;
                case 11:
                    count = ParcelHelper.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their encoded size, so extra fields do not stop
                    // parsing.
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelHelper.ensureAtEnd(parcel, end);
        return new ParcelableData(key, timestamp, name, value, type, extras, enabled, duration, label, count);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableData[size];
    }
}
