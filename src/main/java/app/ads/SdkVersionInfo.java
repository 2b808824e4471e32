/*
 * Parcelable record of an SDK version string, its major and minor numbers and two flags. The
 * second constructor derives the string from the numbers, and writeToParcel emits everything as
 * numbered SafeParcel fields inside one header.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class SdkVersionInfo extends SafeParcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<SdkVersionInfo> CREATOR = new RecordCreator();
    public String version;
    public int major;
    public int minor;
    public boolean isProduction;
    public boolean isDebug;

    public SdkVersionInfo(String version, int major, int minor, boolean isProduction, boolean isDebug) {
        this.version = version;
        this.major = major;
        this.minor = minor;
        this.isProduction = isProduction;
        this.isDebug = isDebug;
    }

    public SdkVersionInfo(int major, int minor, boolean isProduction) {
        // The suffix is "0" for production and "1" otherwise, and it is joined after the
        // major.minor prefix.
        String preRelease = isProduction ? "0" : "1";
        // The builder's initial capacity is 36 characters plus the suffix length.
        StringBuilder builder = new StringBuilder(preRelease.length() + 36).append("afma-sdk-a-v").append(major).append(".")
                .append(minor);
        this.version = Strings.Joiner.join(builder, ".", preRelease);
        this.major = major;
        this.minor = minor;
        this.isProduction = isProduction;
        // The derived form never sets the debug flag.
        this.isDebug = false;
    }

    public static SdkVersionInfo createDefault() {
        return new SdkVersionInfo(12451000, 12451000, true);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        int headerPosition = SafeParcel.Writer.beginHeader(parcel, 20293);
        // Field ids 2 to 6 identify each value, so readers depend on these numbers staying the
        // same.
        SafeParcel.Writer.writeString(parcel, 2, version);
        SafeParcel.Writer.writeInt(parcel, 3, this.major);
        SafeParcel.Writer.writeInt(parcel, 4, this.minor);
        SafeParcel.Writer.writeBoolean(parcel, 5, this.isProduction);
        SafeParcel.Writer.writeBoolean(parcel, 6, this.isDebug);
        // Must come last, after every field has been written, so that the header covers all of
        // them.
        SafeParcel.Writer.finishHeader(parcel, headerPosition);
    }

}
