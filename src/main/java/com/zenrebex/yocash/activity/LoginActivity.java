/*
 * Takes a Google account through Firebase Auth and then a server sign-up post, and only then marks
 * the session as logged in. Control runs from the login button through firebaseSignIn and
 * UserSignUp to startOffer. Each step starts the next from its completion callback. showLoading
 * swaps the form for a spinner at the start, and failure branches put the form back with a toast.
 * The server-stage failures also sign out of Firebase, so no Firebase user is left signed in
 * without a Session login.
 */
package com.zenrebex.yocash.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.games.Games;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.tfb.fbtoast.FBToast;
import com.zenrebex.yocash.Constant;
import com.zenrebex.yocash.R;
import com.zenrebex.yocash.databinding.ActivityLoginBinding;
import com.zenrebex.yocash.helper.AppController;
import com.zenrebex.yocash.helper.Session;
import com.zenrebex.yocash.helper.Utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The start: Google sign-in, then Firebase Auth, then the server's sign-in/registration, which fills
 * Session; then OfferActivity. A signed-in user goes straight on.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * View binding for the login layout, set in onCreate before anything reads it.
     */
    ActivityLoginBinding binding;
    /**
     * Built only when no session exists; it stays null on the early-return path of onCreate.
     */
    GoogleSignInClient mGoogleSignInClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A stored login skips Google and the server entirely. Returning here leaves no click
        // listeners set, since startOffer has already finished this activity.
        if (Session.isLogin(getApplicationContext())) {
            startOffer();
            return;
        }

        // The ID token requested for the web client ID is what firebaseSignIn turns into a
        // Firebase credential. The email scope supplies the address that UserSignUp sends to the
        // server.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestScopes(Games.SCOPE_GAMES_LITE)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        binding.loginLyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the form at once; the failure branches here and in the callbacks call
                // showLoading(false) to bring it back.
                showLoading(true);
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(mGoogleSignInClient.getSignInIntent());
                if (task.isSuccessful()) {
                    firebaseSignIn(task.getResult());
                } else {
                    showLoading(false);
                    FBToast.errorToast(LoginActivity.this, "Google sign-in failed.", FBToast.LENGTH_SHORT);
                }
            }
        });
        // Opens the page screen with type "privacy", which PrivacyPolicy sends to the server to
        // choose the page.
        binding.tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), PrivacyPolicy.class);
                intent.putExtra("type", "privacy");
                startActivity(intent);
            }
        });
    }

    /**
     * Exactly one of the spinner and the form is visible at any time.
     */
    void showLoading(boolean loading) {
        binding.loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.loginLayout.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    void firebaseSignIn(GoogleSignInAccount account) {
        // The second argument of getCredential is the access token, passed as null because only
        // the ID token is used. Passing this activity scopes the listener to it, so the callback
        // is dropped if the activity stops first.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(account.getIdToken(), null))
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Reads the current user from FirebaseAuth rather than from the task
                            // result; after a successful sign-in this is the user just signed in.
                            UserSignUp(FirebaseAuth.getInstance().getCurrentUser());
                        } else {
                            showLoading(false);
                            FBToast.errorToast(LoginActivity.this, "Sign-in failed. Please try again.", FBToast.LENGTH_SHORT);
                        }
                    }
                });
    }

    /**
     * Registers the user on the server, or finds the account of that email, and keeps it in Session.
     */
    void UserSignUp(FirebaseUser user) {
        // Both the new-registration and the existing-account replies take the same path: every
        // field of "data" is copied into Session.
        StringRequest request = new StringRequest(Request.Method.POST, Constant.QUIZ_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (!object.getBoolean("error")) {
                        JSONObject data = object.getJSONObject("data");
                        // getString throws on a missing key, which lands in the catch below. Only
                        // offer_icon may be null, and it is stored as an empty string.
                        Session.setUserData("userId", data.getString(Constant.ID), LoginActivity.this);
                        Session.setUserData(Constant.name, data.getString(Constant.name), LoginActivity.this);
                        Session.setUserData("mobile", data.getString("mobile"), LoginActivity.this);
                        Session.setUserData("email", data.getString("email"), LoginActivity.this);
                        Session.setUserData(Constant.PROFILE, data.getString(Constant.PROFILE), LoginActivity.this);
                        Session.setUserData("fcm", data.getString("fcm"), LoginActivity.this);
                        Session.setUserData("coins", data.getString(Constant.COINS), LoginActivity.this);
                        Session.setUserData("country", data.getString(Constant.COUNTRY), LoginActivity.this);
                        Session.setUserData("offer_icon", data.isNull("offer_icon") ? "" : data.getString("offer_icon"), LoginActivity.this);
                        // The two counters arrive as integers and are kept through their own
                        // Session setters, apart from the string fields.
                        Session.setFiftyCount(LoginActivity.this, data.getInt("twoanswer"));
                        Session.setAudienceCount(LoginActivity.this, data.getInt("poll"));
                        // The login flag is set last, so a true Session.isLogin implies that every
                        // field above was written.
                        Session.setLogin(LoginActivity.this, true);
                        startOffer();
                    } else {
                        // When the server refuses, the Firebase user is signed out again and the
                        // server's own message in "data" is shown.
                        FirebaseAuth.getInstance().signOut();
                        showLoading(false);
                        FBToast.errorToast(LoginActivity.this, object.getString("data"), FBToast.LENGTH_LONG);
                    }
                } catch (JSONException e) {
                    Log.e("err", e.getLocalizedMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP failure is treated like a refusal: Firebase sign-out, the form
                // comes back, and a no-internet message is shown.
                FirebaseAuth.getInstance().signOut();
                showLoading(false);
                FBToast.errorToast(LoginActivity.this, getString(R.string.msg_no_internet), FBToast.LENGTH_SHORT);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put(Constant.accessKey, Constant.accessKeyValue);
                params.put(Constant.USER_SIGNUP, "1");
                // Email and display name come from the Firebase user; the photo URL may be absent,
                // in which case an empty string is sent.
                params.put("email", user.getEmail());
                params.put(Constant.name, user.getDisplayName());
                params.put(Constant.PROFILE, user.getPhotoUrl() == null ? "" : user.getPhotoUrl().toString());
                // Sends whatever "fcm" value Session already holds; the server returns "fcm" in
                // its reply and it is stored again on success.
                params.put("fcm", Session.getUserData("fcm", getApplicationContext()));
                // The region code of the device locale, for example "IN" for en_IN, or an empty
                // string when the locale has no region.
                params.put(Constant.COUNTRY, Locale.getDefault().getCountry());
                // ANDROID_ID identifies the device to the server alongside the Firebase uid.
                params.put("deviceId", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
                params.put("firebase_id", user.getUid());
                return params;
            }
        };
        // Clears the whole shared Volley cache before queuing, as every request in these screens
        // does.
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(request);
    }

    void startOffer() {
        // The Remote Config fetch is started but not awaited; OfferActivity opens at once.
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        startActivity(new Intent(LoginActivity.this, OfferActivity.class));
        // Finishing removes the login screen from the back stack, so Back from OfferActivity does
        // not return here.
        finish();
        Utils.animateActivity(LoginActivity.this);
    }
}
