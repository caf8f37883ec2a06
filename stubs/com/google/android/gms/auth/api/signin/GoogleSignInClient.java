// Stand-in for Google Sign-In's GoogleSignInClient. There is no account picker: getSignInIntent()
// returns an Intent that already carries the chosen account, the one named by the system property
// yocash.account (email, default player@example.com) with the display name from yocash.account.name
// (default Player). GoogleSignIn.getSignedInAccountFromIntent reads it back, either from this Intent
// directly or from the same Intent handed back as the result data of startActivityForResult.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.Charset;
import java.util.UUID;

public class GoogleSignInClient {

    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    static final String EXTRA_ID = "com.google.android.gms.auth.extra.ID";
    static final String EXTRA_ID_TOKEN = "com.google.android.gms.auth.extra.ID_TOKEN";
    static final String EXTRA_EMAIL = "com.google.android.gms.auth.extra.EMAIL";
    static final String EXTRA_DISPLAY_NAME = "com.google.android.gms.auth.extra.DISPLAY_NAME";

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        String email = System.getProperty("yocash.account", "player@example.com");
        String name = System.getProperty("yocash.account.name", "Player");
        String id = String.valueOf(UUID.nameUUIDFromBytes(email.getBytes(Charset.forName("UTF-8")))
                .getMostSignificantBits() & Long.MAX_VALUE);
        return new Intent(ACTION_SIGN_IN)
                .putExtra(EXTRA_ID, id)
                .putExtra(EXTRA_ID_TOKEN, options.idTokenRequested ? email + "|" + name : null)
                .putExtra(EXTRA_EMAIL, options.emailRequested ? email : null)
                .putExtra(EXTRA_DISPLAY_NAME, name);
    }

    public Task<Void> signOut() {
        GoogleSignIn.lastAccount = null;
        return Tasks.forResult(null);
    }
}
