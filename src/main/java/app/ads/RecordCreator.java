/*
 * Rebuilds an SdkVersionInfo from a safe parcel by reading field headers up to the end offset
 * taken from the object header and dispatching on the field id. Unknown ids are skipped, so the
 * known fields may arrive in any order.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelHelper;

/**
 * Creates SdkVersionInfo from its safe parcel.
 */
public final class RecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: null, false or 0.
        String version = null;
        boolean isDebug = false;
        boolean isProduction = false;
        int major = 0;
        int minor = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id; the full header
            // is still passed to each reader.
            char fieldId = (char) header;
            if (fieldId == 2) {
                version = ParcelHelper.createString(parcel, header);
            } else if (fieldId == 3) {
                major = ParcelHelper.readInt(parcel, header);
            } else if (fieldId == 4) {
                minor = ParcelHelper.readInt(parcel, header);
            } else if (fieldId == 5) {
                isProduction = ParcelHelper.readBoolean(parcel, header);
            } else if (fieldId != 6) {
                ParcelHelper.skipUnknownField(parcel, header);
            } else {
                isDebug = ParcelHelper.readBoolean(parcel, header);
            }
        }
        ParcelHelper.ensureAtEnd(parcel, end);
        return new SdkVersionInfo(version, major, minor, isProduction, isDebug);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SdkVersionInfo[size];
    }
}
