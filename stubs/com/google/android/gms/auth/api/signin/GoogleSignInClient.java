// Stand-in for Google Sign-In's GoogleSignInClient. There is no account picker: getSignInIntent()
// returns an Intent that already carries the chosen account, the one named by the system property
// yocash.account (email, default player@example.com), with the display name Player.
// GoogleSignIn.getSignedInAccountFromIntent reads it back.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {

    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    static final String EXTRA_ID_TOKEN = "com.google.android.gms.auth.extra.ID_TOKEN";

    public Intent getSignInIntent() {
        String email = System.getProperty("yocash.account", "player@example.com");
        return new Intent(ACTION_SIGN_IN).putExtra(EXTRA_ID_TOKEN, email + "|Player");
    }
}
