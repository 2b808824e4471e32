/*
 * Writes a GoogleSignInAccount into a Parcel, reads it back through SignInAccountCreator and
 * compares all twelve fields in order. A creator that reads the fields in another order, or leaves
 * bytes unread, fails.
 */
package signin;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInAccountCreatorTest {
    private static List<Object> readBack(GoogleSignInAccount account) {
        Parcel parcel = Parcel.obtain();
        account.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so without this rewind the creator
        // would start past the written fields.
        parcel.setDataPosition(0);
        GoogleSignInAccount a = (GoogleSignInAccount) new SignInAccountCreator().createFromParcel(parcel);
        // The creator must consume exactly the bytes that were written.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        // String.valueOf makes photoUrl compare as text. Of the scopes, only the second one's URI
        // is kept, which is "profile" here.
        return Arrays.asList(a.versionCode, a.id, a.idToken, a.email, a.displayName, String.valueOf(a.photoUrl),
                a.serverAuthCode, a.expirationTimeSecs, a.obfuscatedIdentifier,
                a.grantedScopes == null ? null : a.grantedScopes.get(1).scopeUri, a.givenName, a.familyName);
    }

    @Test
    public void readsTheTwelveFieldsInOrder() {
        assertEquals(Arrays.asList(3, "id", "token", "mail", "name", "https://x.test/p.png", "code", 99L, "obf",
                "profile", "given", "family"), readBack(new GoogleSignInAccount(3, "id", "token", "mail", "name",
                Uri.parse("https://x.test/p.png"), "code", 99L, "obf",
                Arrays.asList(new Scope("email"), new Scope("profile")), "given", "family")));
    }
}
