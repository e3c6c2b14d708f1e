/*
 * Keeps one process-wide pair of Gson instances that take each JSON key from the
 * SerializedNameAlias annotation when present and otherwise from the field name. getInstance
 * creates the holder lazily under the class lock. One getter hands out a Gson that escapes
 * HTML-sensitive characters and the other a Gson that writes them literally.
 */
package com.zenbezo.cal4u.utils;

import com.google.gson.Gson;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.GsonBuilder;
import test.hcesdk.mpay.serialization.SerializedNameAlias;

public class GsonManager {
    private static GsonManager INSTANCE;
    private Gson gson;
    private Gson disableHtmlEscapingGson;
    /**
     * Example: a field annotated with alias "card_id" is read and written as "card_id", while an
     * unannotated field named amount stays "amount".
     */
    private static final FieldNamingStrategy ALIAS_NAMING = f -> {
        SerializedNameAlias a = f.getAnnotation(SerializedNameAlias.class);
        return a != null ? a.value() : f.getName();
    };

    private GsonManager() {
        gson = new GsonBuilder().setFieldNamingStrategy(ALIAS_NAMING).create();
        disableHtmlEscapingGson = new GsonBuilder().setFieldNamingStrategy(ALIAS_NAMING).disableHtmlEscaping().create();
    }

    /**
     * Synchronized, so concurrent first calls cannot build two holders.
     */
    public static synchronized GsonManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GsonManager();
        }
        return INSTANCE;
    }

    public Gson getDisableHtmlEscapingGson() {
        if (disableHtmlEscapingGson == null) {
            disableHtmlEscapingGson = new GsonBuilder().setFieldNamingStrategy(ALIAS_NAMING).disableHtmlEscaping().create();
        }
        return disableHtmlEscapingGson;
    }

    public Gson getGson() {
        if (gson == null) {
            gson = new GsonBuilder().setFieldNamingStrategy(ALIAS_NAMING).create();
        }
        return gson;
    }
}
