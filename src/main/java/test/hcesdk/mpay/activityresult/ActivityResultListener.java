package test.hcesdk.mpay.activityresult;

/**
 * Has a single method, so a lambda can implement it.
 */
public interface ActivityResultListener {

  /**
   * Called with the result of the activity.
   *
   * @param result The result.
   **/
  public void onActivityResult(Object result);
}
