/*
 * Binder interface of seven void requests. Each takes a package name first and an
 * AssetModuleCallback last. Between them come one or two Bundles, and only requestPackStates also
 * passes a list of pack names ahead of its single Bundle.
 */
package test.hcesdk.mpay.ipc;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface AssetModuleService extends IInterface {
	void requestPackStates(String packageName, List<String> packNames, Bundle bundle, AssetModuleCallback callback);

	void requestDownload(String packageName, Bundle bundle, Bundle bundle2, AssetModuleCallback callback);

	void cancelDownload(String packageName, Bundle bundle, AssetModuleCallback callback);

	void requestSessionState(String packageName, Bundle bundle, AssetModuleCallback callback);

	void requestExtraDownload(String packageName, Bundle bundle, Bundle bundle2, AssetModuleCallback callback);

	void requestChunk(String packageName, Bundle bundle, Bundle bundle2, AssetModuleCallback callback);

	void requestLocation(String packageName, Bundle bundle, Bundle bundle2, AssetModuleCallback callback);
}
