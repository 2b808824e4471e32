/*
 * Carries a reward's type and amount through a Parcel. writeToParcel writes the string and then
 * the int, and CREATOR reads them back in the same order, so the two must change together.
 * describeContents reports no special contents.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The reward of a mediated rewarded ad: its type and amount.
 */
public final class MediationRewardItem implements Parcelable {
    public final String type;
    public final int amount;

    public MediationRewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(type);
        parcel.writeInt(amount);
    }

    public static final Parcelable.Creator<MediationRewardItem> CREATOR = new Parcelable.Creator<MediationRewardItem>() {
        @Override
        public MediationRewardItem createFromParcel(Parcel parcel) {
            // Reads type before amount, matching writeToParcel; any other order would misread both
            // fields.
            return new MediationRewardItem(parcel.readString(), parcel.readInt());
        }

        @Override
        public MediationRewardItem[] newArray(int size) {
            return new MediationRewardItem[size];
        }
    };
}
