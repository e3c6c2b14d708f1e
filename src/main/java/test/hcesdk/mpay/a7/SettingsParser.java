/*
 * Single-method contract that turns a settings JSON object into a Crashlytics Settings value,
 * given a clock.
 */
package test.hcesdk.mpay.a7;

import com.google.firebase.crashlytics.internal.settings.Settings;

import org.json.JSONObject;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;

public interface SettingsParser {
    Settings buildFromJson(CurrentTimeProvider clock, JSONObject jsonObject);
}
