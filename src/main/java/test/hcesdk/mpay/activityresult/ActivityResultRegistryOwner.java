package test.hcesdk.mpay.activityresult;

import androidx.activity.result.ActivityResultRegistry;

/**
 * Anything that provides an {@link ActivityResultRegistry}.
 */
public interface ActivityResultRegistryOwner {

  /**
   * Returns an {@link ActivityResultRegistry}.
   */
  public ActivityResultRegistry getActivityResultRegistry();
}
