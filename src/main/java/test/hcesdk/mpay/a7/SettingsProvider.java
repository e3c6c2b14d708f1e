/*
 * Supplies Crashlytics settings either synchronously or as an asynchronous Play Services Task.
 */
package test.hcesdk.mpay.a7;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.settings.Settings;

public interface SettingsProvider {
    Task getSettingsAsync();

    Settings getSettingsSync();
}
