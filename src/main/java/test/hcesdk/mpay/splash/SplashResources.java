package test.hcesdk.mpay.splash;

/**
 * Holds a resource id.
 */
public abstract class SplashResources
{
  /**
   * This is a compile-time constant, so users inline it and need recompiling.
   */
  public static final int iconResId = 2131166826;
}
