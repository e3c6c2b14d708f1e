/*
 * Binder callback interface with one void method that receives a Bundle.
 */
package test.hcesdk.mpay.ipc;

import android.os.Bundle;
import android.os.IInterface;

public interface ReviewCallback extends IInterface {
		void onReviewResult(Bundle bundle);
}
