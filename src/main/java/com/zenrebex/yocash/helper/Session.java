/*
 * Static accessors over one private SharedPreferences file. Each getter supplies its own default
 * for a missing key. Each setter writes one key with apply, so the new value is readable at once
 * while the disk write happens in the background. clearUserSession is the sign-out path and keeps
 * only the device keys, while setReset or removeLifelineFlags start a game with every lifeline
 * unused.
 */
package com.zenrebex.yocash.helper;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.List;

/**
 * Per-device values in one SharedPreferences file: the signed-in user's data, the login flag, the
 * push token, settings, the ad-click throttle, the lifeline stock and the per-game lifeline flags.
 */
public class Session {
    /**
     * User and device keys share this one file, so clearUserSession decides what to keep by key
     * name alone.
     */
    private static final String PREF_NAME = "yocash_session";

    private static final String IS_LOGIN = "isLogin";
    private static final String FCM = "fcm";
    private static final String CLICK_TIME = "clickTime";
    private static final String CLICK_COUNT = "clickCount";
    private static final String SOUND = "sound";
    private static final String VIBRATION = "vibration";
    private static final String TEXT_SIZE = "textSize";
    private static final String LANGUAGE = "language";
    private static final String FIFTY_COUNT = "fiftyCount";
    private static final String AUDIENCE_COUNT = "audienceCount";
    private static final String FIFTY_BOOST_COUNT = "fiftyBoostCount";
    private static final String AUDIENCE_BOOST_COUNT = "audienceBoostCount";
    private static final String FIFTY_FIFTY_USED = "fiftyFiftyUsed";
    private static final String FIFTY_FIFTY_BOOSTER_USED = "fiftyFiftyBoosterUsed";
    private static final String AUDIENCE_POLL_USED = "audiencePollUsed";
    private static final String AUDIENCE_BOOSTER_USED = "audienceBoosterUsed";

    // Device values that outlive a sign-out.
    private static final List<String> DEVICE_KEYS = Arrays.asList(
            FCM, CLICK_TIME, CLICK_COUNT, SOUND, VIBRATION, TEXT_SIZE, LANGUAGE);

    /**
     * getSharedPreferences returns the same instance for the same name within a process, so
     * calling it on every access does not reload the file.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String getUserData(String key, Context context) {
        // A missing key never returns null here; a key that holds a non-string value throws
        // ClassCastException.
        return prefs(context).getString(key, "");
    }

    public static void setUserData(String key, String value, Context context) {
        // Any key written here is removed by clearUserSession unless it is one of DEVICE_KEYS.
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * Signs the user out locally: removes every user value, the login flag and the lifeline state,
     * and keeps only the device values.
     */
    public static void clearUserSession(Context context) {
        SharedPreferences.Editor editor = prefs(context).edit();
        // The loop runs over the map from getAll while the removals queue in the editor, and apply
        // commits them together. For example, clickCount and language stay, while isLogin,
        // fiftyCount and the per-game flags go.
        for (String key : prefs(context).getAll().keySet()) {
            if (!DEVICE_KEYS.contains(key)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    public static boolean isLogin(Context context) {
        // Defaults to signed out when the flag was never written or was removed by
        // clearUserSession.
        return prefs(context).getBoolean(IS_LOGIN, false);
    }

    public static void setLogin(Context context, boolean login) {
        prefs(context).edit().putBoolean(IS_LOGIN, login).apply();
    }

    public static void setDeviceToken(String token, Context context) {
        prefs(context).edit().putString(FCM, token).apply();
    }

    public static long getClickTime(Context context) {
        // Both throttle values read as 0 until they are first set.
        return prefs(context).getLong(CLICK_TIME, 0);
    }

    public static void setClickTime(Context context, long time) {
        prefs(context).edit().putLong(CLICK_TIME, time).apply();
    }

    public static int getClickCount(Context context) {
        return prefs(context).getInt(CLICK_COUNT, 0);
    }

    public static void setClickCount(Context context, int count) {
        prefs(context).edit().putInt(CLICK_COUNT, count).apply();
    }

    public static boolean getSoundEnableDisable(Context context) {
        // Sound and vibration default to on.
        return prefs(context).getBoolean(SOUND, true);
    }

    public static void setSoundEnableDisable(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(SOUND, enabled).apply();
    }

    public static boolean getVibration(Context context) {
        return prefs(context).getBoolean(VIBRATION, true);
    }

    public static void setVibration(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(VIBRATION, enabled).apply();
    }

    public static String getSavedTextSize(Context context) {
        return prefs(context).getString(TEXT_SIZE, "18");
    }

    public static void saveTextSize(Context context, String size) {
        prefs(context).edit().putString(TEXT_SIZE, size).apply();
    }

    public static boolean getBoolean(String key, Context context) {
        // Reads any boolean key, with false as the default; a key that holds another type throws
        // ClassCastException.
        return prefs(context).getBoolean(key, false);
    }

    public static String getCurrentLanguage(Context context) {
        return prefs(context).getString(LANGUAGE, "1");
    }

    /**
     * Start of a game: every lifeline is unused again.
     */
    public static void setReset(Context context) {
        // Writes an explicit false for each flag, while removeLifelineFlags removes the keys
        // instead. Both leave the is...Used getters returning false, but only setReset leaves the
        // keys present in getAll.
        prefs(context).edit()
                .putBoolean(FIFTY_FIFTY_USED, false)
                .putBoolean(FIFTY_FIFTY_BOOSTER_USED, false)
                .putBoolean(AUDIENCE_POLL_USED, false)
                .putBoolean(AUDIENCE_BOOSTER_USED, false)
                .apply();
    }

    /**
     * Removes the per-game lifeline flags, which then read as unused. Nothing else is touched.
     */
    public static void removeLifelineFlags(Context context) {
        prefs(context).edit()
                .remove(FIFTY_FIFTY_USED)
                .remove(FIFTY_FIFTY_BOOSTER_USED)
                .remove(AUDIENCE_POLL_USED)
                .remove(AUDIENCE_BOOSTER_USED)
                .apply();
    }

    public static int getFiftyCount(Context context) {
        // The stock counts default to 0, and the setters store any int as given, with no lower
        // bound.
        return prefs(context).getInt(FIFTY_COUNT, 0);
    }

    public static void setFiftyCount(Context context, int count) {
        prefs(context).edit().putInt(FIFTY_COUNT, count).apply();
    }

    public static int getAudienceCount(Context context) {
        return prefs(context).getInt(AUDIENCE_COUNT, 0);
    }

    public static void setAudienceCount(Context context, int count) {
        prefs(context).edit().putInt(AUDIENCE_COUNT, count).apply();
    }

    public static int getFiftyBoostCount(Context context) {
        return prefs(context).getInt(FIFTY_BOOST_COUNT, 0);
    }

    public static void setFiftyBoostCount(Context context, int count) {
        prefs(context).edit().putInt(FIFTY_BOOST_COUNT, count).apply();
    }

    public static int getAudienceBoostCount(Context context) {
        return prefs(context).getInt(AUDIENCE_BOOST_COUNT, 0);
    }

    public static void setAudienceBoostCount(Context context, int count) {
        prefs(context).edit().putInt(AUDIENCE_BOOST_COUNT, count).apply();
    }

    public static boolean isFiftyFiftyUsed(Context context) {
        return prefs(context).getBoolean(FIFTY_FIFTY_USED, false);
    }

    public static void setFifty_Fifty(Context context) {
        // Only marks the lifeline used for this game; the FIFTY_COUNT stock is a separate value,
        // changed through setFiftyCount.
        prefs(context).edit().putBoolean(FIFTY_FIFTY_USED, true).apply();
    }

    public static boolean isFiftyFiftyBoosterUsed(Context context) {
        return prefs(context).getBoolean(FIFTY_FIFTY_BOOSTER_USED, false);
    }

    public static void setFifty_FiftyBooster(Context context) {
        prefs(context).edit().putBoolean(FIFTY_FIFTY_BOOSTER_USED, true).apply();
    }

    public static boolean isAudiencePollUsed(Context context) {
        return prefs(context).getBoolean(AUDIENCE_POLL_USED, false);
    }

    public static void setAudiencePoll(Context context) {
        // The same holds for the audience poll: this flag is independent of AUDIENCE_COUNT.
        prefs(context).edit().putBoolean(AUDIENCE_POLL_USED, true).apply();
    }

    public static boolean isAudienceBoosterUsed(Context context) {
        return prefs(context).getBoolean(AUDIENCE_BOOSTER_USED, false);
    }

    public static void setAudienceBooster(Context context) {
        prefs(context).edit().putBoolean(AUDIENCE_BOOSTER_USED, true).apply();
    }
}
