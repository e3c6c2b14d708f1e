/*
 * Binder callback with two methods, onUpdateInfo and onUpdateFailed, each taking one Bundle.
 */
package test.hcesdk.mpay.ipc;

import android.os.Bundle;
import android.os.IInterface;

public interface UpdateInfoCallback extends IInterface {
	void onUpdateInfo(Bundle bundle);

	void onUpdateFailed(Bundle bundle);
}
