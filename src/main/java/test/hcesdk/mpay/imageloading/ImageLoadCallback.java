package test.hcesdk.mpay.imageloading;

import com.squareup.picasso.Callback;

/**
 * Told whether an image load finished or failed; Picasso takes it as its Callback.
 */
public interface ImageLoadCallback extends Callback {
}
