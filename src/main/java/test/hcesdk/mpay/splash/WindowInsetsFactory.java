/*
 * Static helper that returns a fresh WindowInsets.Builder on every call.
 */
package test.hcesdk.mpay.splash;

import android.view.WindowInsets;

public abstract class WindowInsetsFactory
{
  public static WindowInsets.Builder newBuilder()
  {
    return new WindowInsets.Builder();
  }
}
