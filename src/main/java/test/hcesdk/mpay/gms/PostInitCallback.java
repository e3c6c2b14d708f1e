/*
 * Declares three binder callbacks; each takes a status code, along with a binder and extras,
 * extras alone, or a binder and a zzk value.
 */
package test.hcesdk.mpay.gms;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.internal.zzk;

public interface PostInitCallback extends IInterface
{

  public void onPostInitComplete(int statusCode, IBinder serviceBinder, Bundle extras);

  public void onAccountValidationComplete(int statusCode, Bundle extras);
  public void onServiceResult(int statusCode, IBinder serviceBinder, zzk tel);


}
