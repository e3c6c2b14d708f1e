/*
 * Abstract binder stub whose static asInterface turns an IBinder into an AppUpdateService: it
 * reuses a same-process object registered under the descriptor string, and otherwise wraps the
 * binder in a new zzn.
 */
package test.hcesdk.mpay.ipc;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.play.core.internal.zzl;
import com.google.android.play.core.internal.zzn;

public abstract class AppUpdateServiceStub extends zzl implements AppUpdateService {
	public static AppUpdateService asInterface(IBinder ibinder) {
        // A null binder yields null rather than a wrapper, so callers must check the result.
        if (ibinder == null) {
        	return null;
        }
        IInterface iinterface = ibinder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        if ((iinterface instanceof AppUpdateService)) {
        	return (AppUpdateService) iinterface;
        }
        return new zzn(ibinder);
    }
	
	protected AppUpdateServiceStub() {
	    super(null);
  	}
}
