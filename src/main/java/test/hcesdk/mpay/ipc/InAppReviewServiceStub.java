/*
 * Abstract binder stub whose static asInterface turns an IBinder into an InAppReviewService: it
 * reuses a same-process object found under the descriptor string, and otherwise wraps the binder
 * in a new zzaa.
 */
package test.hcesdk.mpay.ipc;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.play.core.internal.zzaa;
import com.google.android.play.core.internal.zzl;

public abstract class InAppReviewServiceStub extends zzl implements InAppReviewService
{
   public static InAppReviewService asInterface(IBinder ibinder)
   {
      // A null binder returns null rather than a wrapper, so callers must check for it.
      if (ibinder == null) {
          return null;
      }
      IInterface iinterface = ibinder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
      if ((iinterface instanceof InAppReviewService)) {
          return (InAppReviewService)iinterface;
      }
      return new zzaa(ibinder);
   }

   protected InAppReviewServiceStub()
   {
      super(null);
   }
}
