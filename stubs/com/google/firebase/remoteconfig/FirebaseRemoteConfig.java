// Stand-in for the Firebase Remote Config SDK's FirebaseRemoteConfig: there is no console to fetch
// from, so it serves the defaults that the app sets from its own res/xml file
// (<defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>), read through the
// context given to FirebaseApp.initializeApp. Unset keys read as false / "".
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();

    private final Map<String, String> values = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    // Reads the defaults at once, so the values are there when this returns.
    public Task<Void> setDefaultsAsync(int resourceId) {
        XmlResourceParser parser = FirebaseApp.getInstance().getApplicationContext().getResources().getXml(resourceId);
        try {
            Map<String, String> defaults = new HashMap<>();
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        defaults.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
            values.putAll(defaults);
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        } finally {
            parser.close();
        }
    }

    // Nothing is published anywhere, so nothing new is ever activated.
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public boolean getBoolean(String key) {
        // Only "true" in any case reads as true, whereas Remote Config also reads 1, t, yes, y and
        // on as true.
        return Boolean.parseBoolean(values.get(key));
    }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }
}
