/*
 * Binder callback interface with thirteen void methods: three take an int code and a Bundle, two
 * take one Bundle, seven take two Bundles and one takes a list of pack names. Because nothing is
 * returned, data reaches the implementer only through these arguments.
 */
package test.hcesdk.mpay.ipc;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface AssetModuleCallback extends IInterface {
	void onRequestError(int errorCode, Bundle bundle);

	void onGetSessionStates(Bundle bundle);

	void onStartDownload(Bundle bundle);

	void onChunkReady(Bundle bundle, Bundle bundle2);

	void onDownloadFailed(int errorCode, Bundle bundle);

	void onPackNames(List<String> packNames);

	void onSizeReport(Bundle bundle, Bundle bundle2);

	void onExtraPacks(Bundle bundle, Bundle bundle2);

	void onNetworkChanged(Bundle bundle, Bundle bundle2);

	void onLocationReady(Bundle bundle, Bundle bundle2);

	void onVerified(Bundle bundle, Bundle bundle2);

	void onCompleted(Bundle bundle, Bundle bundle2);

	void onStatusChanged(int errorCode, Bundle bundle);
}
