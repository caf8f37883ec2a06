// Stand-in for Google Sign-In's GoogleSignInAccount: the account the stand-in signs in (see
// GoogleSignInClient). Its id token is "<email>|<display name>", which the FirebaseAuth stand-in
// reads back.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    private final String idToken;

    GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
