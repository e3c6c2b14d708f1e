/*
 * Binder interface pairing registerListener and unregisterListener, both taking a Bundle and a zzz
 * listener.
 */
package test.hcesdk.mpay.ipc;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.play.core.internal.zzz;

public interface PlayListenerService extends IInterface {
	void registerListener(Bundle bundle, zzz listener);
	void unregisterListener(Bundle bundle, zzz listener);
}
