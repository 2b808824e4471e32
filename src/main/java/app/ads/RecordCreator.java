package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelHelper;

/**
 * Parcelable record creator
 */
public final class RecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int offset = ParcelHelper.validateObjectHeader(parcel);
        String obj = null;
        boolean maskAlign4 = false;
        boolean flag = false;
        int width = 0;
        int height = 0;
        while (parcel.dataPosition() < offset) {
            int readInt = parcel.readInt();
            char mask = (char) readInt;
            if (mask == '\u0002') {
                obj = ParcelHelper.createString(parcel, readInt);
            } else if (mask == '\u0003') {
                width = ParcelHelper.readInt(parcel, readInt);
            } else if (mask == '\u0004') {
                height = ParcelHelper.readInt(parcel, readInt);
            } else if (mask == '\u0005') {
                flag = ParcelHelper.readBoolean(parcel, readInt);
            } else if (mask != '\u0006') {
                ParcelHelper.skipUnknownField(parcel, readInt);
            } else {
                maskAlign4 = ParcelHelper.readBoolean(parcel, readInt);
            }
        }
        ParcelHelper.ensureAtEnd(parcel, offset);
        return new SdkVersionInfo(obj, width, height, flag, maskAlign4);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SdkVersionInfo[i];
    }
}
