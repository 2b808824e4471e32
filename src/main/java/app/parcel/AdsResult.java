/*
 * Writes a result to a Parcel in the safe-parcel form. Each of the five fields goes under its own
 * id inside a header that is opened first and closed last.
 */
package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.ParcelableData;
import app.ads.SafeParcel;

/**
 * A safe-parcelable result: a code, a binder, a ParcelableData and two flags, ids 1 to 5.
 */
public final class AdsResult extends SafeParcel.AbstractSafeParcelable {
    /**
     * Under the Parcelable contract, readers use CREATOR to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<AdsResult> CREATOR = new ParcelCreator();

    public final int code;
    public final IBinder binder;
    public final ParcelableData parcelableData;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public AdsResult(int code, IBinder binder, ParcelableData parcelableData, boolean firstFlag, boolean secondFlag) {
        this.code = code;
        this.binder = binder;
        this.parcelableData = parcelableData;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the start position that finishHeader needs to close the header, so
        // every field write must come between these two calls.
        int start = SafeParcel.Writer.beginHeader(parcel, 20293);
        // Readers match on ids 1 to 5, so changing or reusing an id breaks reading between the two
        // sides.
        SafeParcel.Writer.writeInt(parcel, 1, code);
        SafeParcel.Writer.writeBinder(parcel, 2, binder);
        // The caller's flags are passed on to the nested parcelable's own write.
        SafeParcel.Writer.writeParcelable(parcel, 3, parcelableData, flags);
        SafeParcel.Writer.writeBoolean(parcel, 4, firstFlag);
        SafeParcel.Writer.writeBoolean(parcel, 5, secondFlag);
        SafeParcel.Writer.finishHeader(parcel, start);
    }
}
