/*
 * Rebuilds a sign-in account object from a parcel in the tagged-field format read by ParcelHelper.
 * The object header gives the position where its data ends; the loop then reads one field header
 * at a time, uses it to pick which value to read, and passes over any unlisted field. Fields never
 * seen keep null or 0, and a final check confirms that reading stopped exactly at the end
 * position. newArray supplies typed arrays for the same class.
 */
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
    // The returned value is the parcel position where this object's fields end, and it bounds the
    // loop below.
    int end = ParcelHelper.validateObjectHeader(parcel);
    String id = null;
    String idToken = null;
    String email = null;
    String displayName = null;
    Uri photoUrl = null;
    String serverAuthCode = null;
    String obfuscatedIdentifier = null;
    ArrayList<Scope> grantedScopes = null;
    String givenName = null;
    String familyName = null;
    long expirationTimeSecs = 0;
    int versionCode = 0;
    while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        // Casting to char keeps the low 16 bits of the header as the field id; for example, a
        // header whose low 16 bits are 4 is read as the email.
        switch ((char) header) {
            case 1:
                versionCode = ParcelHelper.readInt(parcel, header);
                break;
            case 2:
                id = ParcelHelper.createString(parcel, header);
                break;
            case 3:
                idToken = ParcelHelper.createString(parcel, header);
                break;
            case 4:
                email = ParcelHelper.createString(parcel, header);
                break;
            case 5:
                displayName = ParcelHelper.createString(parcel, header);
                break;
            case 6:
                photoUrl = ParcelHelper.createParcelable(parcel, header, Uri.CREATOR);
                break;
            case 7:
                serverAuthCode = ParcelHelper.createString(parcel, header);
                break;
            case 8:
                expirationTimeSecs = ParcelHelper.readLong(parcel, header);
                break;
            case 9:
                obfuscatedIdentifier = ParcelHelper.createString(parcel, header);
                break;
            case 10:
                grantedScopes = ParcelHelper.createTypedList(parcel, header, Scope.CREATOR);
                break;
            case 11:
                givenName = ParcelHelper.createString(parcel, header);
                break;
            case 12:
                familyName = ParcelHelper.createString(parcel, header);
                break;
            default:
                // Unlisted ids are skipped using their header, so the next read still starts at a
                // field boundary instead of inside unknown data.
                ParcelHelper.skipUnknownField(parcel, header);
                break;
        }
    }
    // Confirms that the reads ended exactly at the end position from the object header.
    ParcelHelper.ensureAtEnd(parcel, end);
    // Arguments follow the field ids 1 through 12 in order, so expiration time (id 8) comes before
    // the string with id 9.
    return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTimeSecs, obfuscatedIdentifier, grantedScopes, givenName, familyName);
	}

    @Override
    public final Object[] newArray(int size) {
        // The array is typed to the account class and every slot starts as null.
        return new GoogleSignInAccount[size];
    }
}
