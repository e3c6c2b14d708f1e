package test.hcesdk.mpay.drawable;

import android.graphics.drawable.Drawable;

/**
 * Internal wrapper for a {@link android.graphics.drawable.Drawable}.
 *
 */
public interface DrawableHolder
{

  /**
   * Accessors for the single wrapped drawable.
   */
  public abstract Drawable getDrawable();

  public abstract void setDrawable(Drawable drawable);

}
