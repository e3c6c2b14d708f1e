/*
 * Callback pair that receives either a Firebase Remote Config update or a Remote Config exception.
 */
package test.hcesdk.mpay.a8;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

public interface RemoteConfigListener {
    void onError(FirebaseRemoteConfigException exception);

    void onUpdate(ConfigUpdate update);
}
