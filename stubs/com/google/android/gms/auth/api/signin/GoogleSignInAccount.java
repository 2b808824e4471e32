// Stand-in for Google Sign-In: a signed-in account, its twelve fields kept as given.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.List;

import app.ads.SafeParcel;

/**
 * Unlike the real class, which Play services reads back through a public static CREATOR, this stub
 * has no CREATOR field, so an account can be written to a Parcel but never rebuilt from one.
 */
public class GoogleSignInAccount implements Parcelable {
    public final int versionCode;
    public final String id;
    public final String idToken;
    public final String email;
    public final String displayName;
    public final Uri photoUrl;
    public final String serverAuthCode;
    public final long expirationTimeSecs;
    public final String obfuscatedIdentifier;
    public final List<Scope> grantedScopes;
    public final String givenName;
    public final String familyName;

    public GoogleSignInAccount(int versionCode, String id, String idToken, String email, String displayName,
            Uri photoUrl, String serverAuthCode, long expirationTimeSecs, String obfuscatedIdentifier,
            List<Scope> grantedScopes, String givenName, String familyName) {
        this.versionCode = versionCode;
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.serverAuthCode = serverAuthCode;
        this.expirationTimeSecs = expirationTimeSecs;
        this.obfuscatedIdentifier = obfuscatedIdentifier;
        this.grantedScopes = grantedScopes;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** A safe parcel with the fields as ids 1 to 12, in constructor order. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcel.Writer.beginHeader(parcel, 20293);
        SafeParcel.Writer.writeInt(parcel, 1, versionCode);
        SafeParcel.Writer.writeString(parcel, 2, id);
        SafeParcel.Writer.writeString(parcel, 3, idToken);
        SafeParcel.Writer.writeString(parcel, 4, email);
        SafeParcel.Writer.writeString(parcel, 5, displayName);
        SafeParcel.Writer.writeParcelable(parcel, 6, photoUrl, flags);
        SafeParcel.Writer.writeString(parcel, 7, serverAuthCode);
        SafeParcel.Writer.writeLong(parcel, 8, expirationTimeSecs);
        SafeParcel.Writer.writeString(parcel, 9, obfuscatedIdentifier);
        SafeParcel.Writer.writeTypedList(parcel, 10, grantedScopes);
        SafeParcel.Writer.writeString(parcel, 11, givenName);
        SafeParcel.Writer.writeString(parcel, 12, familyName);
        SafeParcel.Writer.finishHeader(parcel, start);
    }
}
