// Stand-in for Google Sign-In's GoogleSignInAccount: the account the stand-in signs in (named by the
// system properties yocash.account and yocash.account.name, see GoogleSignInClient). Its id is derived
// from the email; its id token is "<email>|<display name>", which the FirebaseAuth stand-in reads back.
// The id token and the email are null unless the options asked for them; there is no photo.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {

    private final String id;
    private final String idToken;
    private final String email;
    private final String displayName;

    GoogleSignInAccount(String id, String idToken, String email, String displayName) {
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return null;
    }
}
