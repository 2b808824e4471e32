package app.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelHelper;

public final class ParcelableDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        String str = null;
        String str2 = null;
        Bundle bundle = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        boolean z = false;
        String str6 = null;
        long j = 0;
        long j2 = 0;
        int readHeader = ParcelHelper.validateObjectHeader(parcel);
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0002':
                    str = ParcelHelper.createString(parcel, readInt);
                    break;
                case '\u0003':
                    j = ParcelHelper.readLong(parcel, readInt);
                    break;
                case '\u0004':
                    str2 = ParcelHelper.createString(parcel, readInt);
                    break;
                case '\u0005':
                    str3 = ParcelHelper.createString(parcel, readInt);
                    break;
                case '\u0006':
                    str4 = ParcelHelper.createString(parcel, readInt);
                    break;
                case '\u0007':
                    bundle = ParcelHelper.readBundle(parcel, readInt);
                    break;
                case '\b':
                    z = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case '\t':
                    j2 = ParcelHelper.readLong(parcel, readInt);
                    break;
                case '\n':
                    str5 = ParcelHelper.createString(parcel, readInt);
                    break;
                case '\u000b':
                    i = ParcelHelper.readInt(parcel, readInt);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelHelper.ensureAtEnd(parcel, readHeader);
        return new ParcelableData(str, j, str2, str3, str4, bundle, z, j2, str5, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableData[i];
    }
}
