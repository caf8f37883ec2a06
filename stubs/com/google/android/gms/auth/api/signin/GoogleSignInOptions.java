// Stand-in for Google Sign-In's GoogleSignInOptions: records whether the app asks for an id token and
// for the email, which decide whether the signed-in GoogleSignInAccount carries them. Scopes are
// taken and not kept: the stand-in account has every scope.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

public class GoogleSignInOptions {

    public static final GoogleSignInOptions DEFAULT_GAMES_SIGN_IN = new GoogleSignInOptions(false, false);

    final boolean idTokenRequested;
    final boolean emailRequested;

    private GoogleSignInOptions(boolean idTokenRequested, boolean emailRequested) {
        this.idTokenRequested = idTokenRequested;
        this.emailRequested = emailRequested;
    }

    public static class Builder {

        private boolean idTokenRequested;
        private boolean emailRequested;

        public Builder(GoogleSignInOptions options) {
            idTokenRequested = options.idTokenRequested;
            emailRequested = options.emailRequested;
        }

        public Builder requestIdToken(String serverClientId) {
            idTokenRequested = true;
            return this;
        }

        public Builder requestScopes(Scope scope, Scope... scopes) {
            return this;
        }

        public Builder requestEmail() {
            emailRequested = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(idTokenRequested, emailRequested);
        }
    }
}
