/*
 * Binder interface with one void call taking a package name, a Bundle and a ReviewCallback.
 */
package test.hcesdk.mpay.ipc;

import android.os.Bundle;
import android.os.IInterface;

public interface InAppReviewService extends IInterface
{
   void launchReviewFlow(String packageName, Bundle bundle, ReviewCallback callback);
}
