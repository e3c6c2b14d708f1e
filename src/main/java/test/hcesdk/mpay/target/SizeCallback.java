package test.hcesdk.mpay.target;

/**
 * Allows a {@link test.hcesdk.mpay.target.ResourceTarget} to attach callbacks to use a size when loading a
 * resource.
 */
public interface SizeCallback {
  /**
   * Called when the size is ready.
   *
   * @param width  See {@link test.hcesdk.mpay.target.ResourceTarget#getSize(SizeCallback)} for details.
   * @param height See {@link test.hcesdk.mpay.target.ResourceTarget#getSize(SizeCallback)} for details.
   */
  void onSizeReady(int width, int height);
}
