// Stand-in for the Play Games SDK's Games: only the games-lite scope that the sign-in options ask for.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Scope;

public class Games {

    public static final Scope SCOPE_GAMES_LITE = new Scope("https://www.googleapis.com/auth/games_lite");

    private Games() {
    }
}
