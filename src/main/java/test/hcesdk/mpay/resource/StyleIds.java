/*
 * Holds a single integer style resource id as a constant, nothing else.
 */
package test.hcesdk.mpay.resource;

// Resource id.
public abstract class StyleIds
{
  public static final int styleResId = 2130969708;
}
