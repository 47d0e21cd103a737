// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config), because the Remote
// Config service cannot be reached here. Its "server" is the app asset remote_config.json: a JSON
// object of key -> value (a non-string value, e.g. the "channels" array, is served as its JSON
// text). fetchAndActivate reads it (at most once per minimum fetch interval) and makes the values
// active; getString answers the active value, "" for an unknown key. The asset is read through the
// default FirebaseApp's application context, so FirebaseApp must be initialised first.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {

    static final String ASSET = "remote_config.json";

    private static FirebaseRemoteConfig instance;

    private final Context context;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private Map<String, String> activeValues = new HashMap<>();
    private Map<String, String> fetchedValues;
    private long lastFetchMillis;

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        synchronized (this) {
            this.settings = settings;
        }
        return Tasks.forResult(null);
    }

    /**
     * Fetches the values unless the last fetch is younger than the minimum fetch interval, then
     * activates them. The task's result is true when the active values changed.
     */
    public Task<Boolean> fetchAndActivate() {
        // The returned task is already complete. The real Remote Config completes it later, after
        // a network fetch.
        synchronized (this) {
            long now = System.currentTimeMillis();
            if (fetchedValues == null
                    || now - lastFetchMillis >= settings.getMinimumFetchIntervalInSeconds() * 1000L) {
                try {
                    fetchedValues = readAsset();
                    lastFetchMillis = now;
                } catch (IOException | JSONException e) {
                    // The task fails with the raw IOException or JSONException. The real Remote
                    // Config fails it with a FirebaseRemoteConfigException.
                    return Tasks.forException(e);
                }
            }
            if (fetchedValues.equals(activeValues)) return Tasks.forResult(false);
            activeValues = new HashMap<>(fetchedValues);
            return Tasks.forResult(true);
        }
    }

    public synchronized String getString(String key) {
        String value = activeValues.get(key);
        return value != null ? value : "";
    }

    private Map<String, String> readAsset() throws IOException, JSONException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = context.getAssets().open(ASSET)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) bytes.write(buffer, 0, n);
        }
        JSONObject json = new JSONObject(bytes.toString("UTF-8"));
        Map<String, String> values = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            values.put(key, String.valueOf(json.get(key)));
        }
        return values;
    }
}
