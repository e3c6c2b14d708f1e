/*
 * Abstract binder stub whose static asInterface turns an IBinder into an AssetModuleService: it
 * reuses a same-process object found under the descriptor string, and otherwise wraps the binder
 * in a new zzs.
 */
package test.hcesdk.mpay.ipc;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.play.core.internal.zzl;
import com.google.android.play.core.internal.zzs;

public abstract class AssetModuleServiceStub extends zzl implements AssetModuleService {
	public static AssetModuleService asInterface(IBinder ibinder) {
        // A null binder gives null instead of a wrapper, so callers must handle it.
        if (ibinder == null) {
        	return null;
        }
        IInterface iinterface = ibinder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
        if ((iinterface instanceof AssetModuleService)) {
        	return (AssetModuleService) iinterface;
        }
        return new zzs(ibinder);
    }
	
	protected AssetModuleServiceStub() {
	    super(null);
  	}

	
}
