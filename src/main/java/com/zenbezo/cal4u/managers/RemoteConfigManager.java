package com.zenbezo.cal4u.managers;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's remote-config values (screen texts, switches, day counts), read by key. Firebase
 * Remote Config is not available to this build, so the values are the in-app defaults: the JSON
 * object in res/raw/remote_config_defaults.json (key to value), read once on first use. A key
 * that is not there reads as "", 0 or false.
 */
public class RemoteConfigManager {

    private static final String DEFAULTS_RESOURCE = "remote_config_defaults";

    private static RemoteConfigManager instance;

    private final Map<String, String> values = new HashMap<>();

    private RemoteConfigManager(Context context) {
        loadDefaults(context);
    }

    /**
     * Built on first call from the application context. With no context the instance loads nothing
     * and stays empty for the life of the process, so every key then reads as "", 0 or false.
     */
    public static synchronized RemoteConfigManager getInstance() {
        if (instance == null) {
            instance = new RemoteConfigManager(CALApplication.getAppContext());
        }
        return instance;
    }

    private void loadDefaults(Context context) {
        if (context == null) {
            return;
        }
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier(DEFAULTS_RESOURCE, "raw", context.getPackageName());
        // getIdentifier gives 0 when the resource is absent; the map stays empty.
        if (resourceId == 0) {
            return;
        }
        try (InputStream stream = resources.openRawResource(resourceId)) {
            // Values of any JSON type are accepted: strings stay strings, and nested objects or
            // arrays are stored as their toString text.
            Map<String, Object> defaults = new Gson().fromJson(new InputStreamReader(stream, StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() {}.getType());
            if (defaults != null) {
                for (Map.Entry<String, Object> entry : defaults.entrySet()) {
                    values.put(entry.getKey(), valueToString(entry.getValue()));
                }
            }
        } catch (Exception e) {
            // A read or parse failure is logged, not thrown; the keys then read as their defaults.
            CALLogger.LogException("RemoteConfigManager", e);
        }
    }

    /**
     * Gson reads JSON numbers as doubles; whole numbers are kept without the ".0".
     */
    private static String valueToString(Object value) {
        // For example, 30.0 is stored as "30" and 2.5 stays "2.5", so getLongParameter can read
        // whole numbers.
        if (value instanceof Double && ((Double) value) == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return value == null ? "" : String.valueOf(value);
    }

    public String getParameter(String key) {
        String value = values.get(key);
        return value != null ? value : "";
    }

    public long getLongParameter(String key) {
        try {
            // Anything not a whole number gives 0: "", "abc" and "2.5" all read as 0.
            return Long.parseLong(getParameter(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public boolean getBooleanParameter(String key) {
        // Only "true", in any case, reads as true; "1" or "yes" read as false.
        return Boolean.parseBoolean(getParameter(key).trim());
    }
}
