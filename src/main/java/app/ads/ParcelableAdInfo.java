/*
 * Parcelable record of a label, a byte payload, a width and a height. writeToParcel and the Parcel
 * constructor use the same field order. Equality and hashing cover all four fields, with the
 * payload compared by content. toString gives only the label, and populateMetadata adds nothing.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class ParcelableAdInfo
        implements MetadataEntry
{
    public final String label;

    /**
     * Stored by reference, not copied, by both constructors.
     */
    public final byte[] payload;

    public final int width;

    public final int height;

    @Override
    public final boolean equals(@Nullable Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj != null && ParcelableAdInfo.class == obj.getClass())
        {
            ParcelableAdInfo other = (ParcelableAdInfo) obj;
            // The label must be non-null, because it is compared with equals; the payload is
            // compared by content, so two separate arrays holding the same bytes are equal.
            return this.label.equals(other.label) && Arrays.equals(payload, other.payload) && this.width == other.width && this.height == other.height;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        int labelHash = hashing.HashCodes.combine(this.label, 527, 31);
        // The payload's content hash is added to the label part, then width and height are folded
        // in with multiplier 31, matching the fields equals compares.
        return ((Arrays.hashCode(payload) + labelHash) * 31 + this.width) * 31 + this.height;
    }

    @Override
    public final String toString()
    {
        String valueOf = String.valueOf(this.label);
        // The result holds the same text as the label; a null label becomes "null" through
        // String.valueOf.
        return valueOf.length() != 0 ? "".concat(valueOf) : new String("");
    }

    @Override
    public final void populateMetadata(MetadataBuilder builder)
    {
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    /**
     * The order here (label, payload, width, height) must match the Parcel constructor's reads
     * exactly, or the fields will be read into the wrong places.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeString(this.label);
        parcel.writeByteArray(this.payload);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
    }

    public ParcelableAdInfo(Parcel parcel)
    {
        this.label = parcel.readString();
        // createByteArray returns null when a null array was written, so payload can come back
        // null.
        this.payload = parcel.createByteArray();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
    }

    public ParcelableAdInfo(String label, byte[] payload, int width, int height)
    {
        this.label = label;
        this.payload = payload;
        this.width = width;
        this.height = height;
    }

    /**
     * Android reads this static field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ParcelableAdInfo> CREATOR = new ParcelableAdInfoCreator();
}
