/*
 * Carries an ad error's code and message across a binder as a Parcelable. On the receiving side it
 * turns them back into a LoadAdError.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.LoadAdError;

/**
 * An ad error sent over a binder: its code and message.
 */
public final class ResponseParcel implements Parcelable {
    public final int code;
    public final String message;

    public ResponseParcel(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public LoadAdError toLoadAdError() {
        return new LoadAdError(code, message);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags stay 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The int goes before the string, and createFromParcel reads them back in this same order,
        // so the two must change together.
        parcel.writeInt(code);
        parcel.writeString(message);
    }

    public static final Parcelable.Creator<ResponseParcel> CREATOR = new Parcelable.Creator<ResponseParcel>() {
        @Override
        public ResponseParcel createFromParcel(Parcel parcel) {
            return new ResponseParcel(parcel.readInt(), parcel.readString());
        }

        @Override
        public ResponseParcel[] newArray(int size) {
            return new ResponseParcel[size];
        }
    };
}
