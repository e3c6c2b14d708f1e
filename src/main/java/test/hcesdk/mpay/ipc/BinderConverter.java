/*
 * Single-method interface that maps an IBinder to an untyped Object result.
 */
package test.hcesdk.mpay.ipc;

import android.os.IBinder;

public interface BinderConverter {
	Object convert(IBinder binder);
}
