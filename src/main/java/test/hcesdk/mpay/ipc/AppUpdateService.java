/*
 * Binder interface with one void call that takes a package name, a Bundle and an
 * UpdateInfoCallback.
 */
package test.hcesdk.mpay.ipc;

import android.os.Bundle;
import android.os.IInterface;

public interface AppUpdateService extends IInterface {
	void requestUpdateInfo(String packageName, Bundle bundle, UpdateInfoCallback callback);
}
