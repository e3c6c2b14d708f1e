/*
 * Holds three consecutive integer resource ids as constants and nothing else.
 */
package test.hcesdk.mpay.resource;

// Resource ids.
public abstract class DimenIds
{
  public static final int firstResId = 2131166101;
  public static final int secondResId = 2131166102;
  public static final int thirdResId = 2131166103;
}
