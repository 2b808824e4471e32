package signin;

import safeparcel.ParcelHelper;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class SignInAccountCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
    // Returns the end offset of this object's payload; fields are read until the position reaches
    // it.
    int validateObjectHeader = ParcelHelper.validateObjectHeader(parcel);
    String str = null;
    String str2 = null;
    String str3 = null;
    String str4 = null;
    Uri uri = null;
    String str5 = null;
    String str6 = null;
    ArrayList arrayList = null;
    String str7 = null;
    String str8 = null;
    // Fields absent from the parcel keep these defaults: null, 0 or 0L.
    long j = 0;
    int i = 0;
    while (parcel.dataPosition() < validateObjectHeader) {
        int readInt = parcel.readInt();
        // Casting to char keeps the low 16 bits as the field id; each reader gets the full header.
        switch ((char) readInt) {
            case 1:
                i = ParcelHelper.readInt(parcel, readInt);
                break;
            case 2:
                str = ParcelHelper.createString(parcel, readInt);
                break;
            case 3:
                str2 = ParcelHelper.createString(parcel, readInt);
                break;
            case 4:
                str3 = ParcelHelper.createString(parcel, readInt);
                break;
            case 5:
                str4 = ParcelHelper.createString(parcel, readInt);
                break;
            case 6:
                uri = ParcelHelper.createParcelable(parcel, readInt, Uri.CREATOR);
                break;
            case 7:
                str5 = ParcelHelper.createString(parcel, readInt);
                break;
            case '\b':
                j = ParcelHelper.readLong(parcel, readInt);
                break;
            case '\t':
                str6 = ParcelHelper.createString(parcel, readInt);
                break;
            case '\n':
                arrayList = ParcelHelper.createTypedList(parcel, readInt, Scope.CREATOR);
                break;
            case 11:
                str7 = ParcelHelper.createString(parcel, readInt);
                break;
            case '\f':
                str8 = ParcelHelper.createString(parcel, readInt);
                break;
            // Unknown ids are skipped, so a parcel with extra fields still parses.
            default:
                ParcelHelper.skipUnknownField(parcel, readInt);
                break;
        }
    }
    // Checks the position against the payload end once all fields are read.
    ParcelHelper.ensureAtEnd(parcel, validateObjectHeader);
    // Argument order must match the GoogleSignInAccount constructor; field ids 1 to 12 map in this
    // order.
    GoogleSignInAccount googleSignInAccount = new GoogleSignInAccount(i, str, str2, str3, str4, uri, str5, j, str6, arrayList, str7, str8);
    return googleSignInAccount;
	}

    @Override
    public final Object[] newArray(int i) {
        return new GoogleSignInAccount[i];
    }
}
