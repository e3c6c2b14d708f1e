/*
 * Declares an empty interface that extends Android's IInterface binder contract.
 */
package test.hcesdk.mpay.gms;

import android.os.IInterface;

public interface GmsInterface extends IInterface {
}
