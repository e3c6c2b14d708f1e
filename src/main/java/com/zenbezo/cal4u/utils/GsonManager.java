package com.zenbezo.cal4u.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Process-wide holder of two Gson instances, created once under the synchronized getter. Gson
 * instances are thread-safe, so callers may share them.
 */
public class GsonManager {
    private static GsonManager INSTANCE;
    private Gson gson;
    private Gson disableHtmlEscapingGson;

    private GsonManager() {
        gson = new GsonBuilder().create();
        disableHtmlEscapingGson = new GsonBuilder().disableHtmlEscaping().create();
    }

    public static synchronized GsonManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GsonManager();
        }
        return INSTANCE;
    }

    public Gson getDisableHtmlEscapingGson() {
        if (disableHtmlEscapingGson == null) {
            disableHtmlEscapingGson = new GsonBuilder().disableHtmlEscaping().create();
        }
        return disableHtmlEscapingGson;
    }

    public Gson getGson() {
        if (gson == null) {
            gson = new GsonBuilder().create();
        }
        return gson;
    }
}
