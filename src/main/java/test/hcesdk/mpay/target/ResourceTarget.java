/*
 * Declares a Glide target that follows the lifecycle: it reports its size through SizeCallback,
 * receives a drawable or resource at each load stage, and holds the Request attached to it.
 */
package test.hcesdk.mpay.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;

public interface ResourceTarget extends LifecycleListener
{

  void getSize(SizeCallback cb);

  void removeCallback(SizeCallback cb);
  void onLoadCleared(Drawable placeholder);
  void onLoadStarted(Drawable placeholder);
  void onLoadFailed(Drawable errorDrawable);
  void onResourceReady(Object resource, DataSource dataSource);

  Request getRequest();
  void setRequest(Request request);
}
