/*
 * Parcelable creator for ParcelableAdInfo. Reading is done by its Parcel constructor, and newArray
 * returns a sized array of nulls.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableAdInfoCreator implements Parcelable.Creator<ParcelableAdInfo> {
    @Override
    public ParcelableAdInfo createFromParcel(Parcel parcel) {
        return new ParcelableAdInfo(parcel);
    }

    @Override
    public ParcelableAdInfo[] newArray(int size) {
        return new ParcelableAdInfo[size];
    }
}
