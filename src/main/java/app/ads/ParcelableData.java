/*
 * Carries ten values through a Parcel in the SafeParcel format. writeToParcel opens a header,
 * writes each field under its own id, and then closes the header. ParcelableDataCreator reads them
 * back, so each id and value type written here must match what that creator expects for the same
 * id. Adding a field means choosing a new id on both sides.
 */
package app.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A safe-parcelable record of ten fields, ids 2 to 11 in constructor order.
 */
public final class ParcelableData extends SafeParcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableData> CREATOR = new ParcelableDataCreator();

    public final String key;
    public final long timestamp;
    public final String name;
    public final String value;
    public final String type;
    public final Bundle extras;
    public final boolean enabled;
    public final long duration;
    public final String label;
    public final int count;

    public ParcelableData(String key, long timestamp, String name, String value, String type, Bundle extras,
            boolean enabled, long duration, String label, int count) {
        this.key = key;
        this.timestamp = timestamp;
        this.name = name;
        this.value = value;
        this.type = type;
        this.extras = extras;
        this.enabled = enabled;
        this.duration = duration;
        this.label = label;
        this.count = count;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the position where the header starts; finishHeader needs that
        // position to close the header once every field is written.
        int start = SafeParcel.Writer.beginHeader(parcel, 20293);
        SafeParcel.Writer.writeString(parcel, 2, key);
        SafeParcel.Writer.writeLong(parcel, 3, timestamp);
        SafeParcel.Writer.writeString(parcel, 4, name);
        SafeParcel.Writer.writeString(parcel, 5, value);
        SafeParcel.Writer.writeString(parcel, 6, type);
        // The Bundle goes under id 7, between type and enabled, in the same place it holds in the
        // constructor.
        SafeParcel.Writer.writeBundle(parcel, 7, extras);
        SafeParcel.Writer.writeBoolean(parcel, 8, enabled);
        SafeParcel.Writer.writeLong(parcel, 9, duration);
        SafeParcel.Writer.writeString(parcel, 10, label);
        SafeParcel.Writer.writeInt(parcel, 11, count);
        // Must come after the last field is written, and it takes the start position from
        // beginHeader.
        SafeParcel.Writer.finishHeader(parcel, start);
    }
}
