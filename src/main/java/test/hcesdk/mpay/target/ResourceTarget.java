package test.hcesdk.mpay.target;

import android.graphics.drawable.Drawable;

import test.hcesdk.mpay.datasource.DataSource;
import test.hcesdk.mpay.lifecycle.LifecycleListener;
import test.hcesdk.mpay.request.Request2;

public interface ResourceTarget extends LifecycleListener
{

  /**
   * The size arrives through the callback. removeCallback detaches a callback that was registered
   * here.
   */
  void getSize(SizeCallback cb);

  void removeCallback(SizeCallback cb);
  void onLoadCleared(Drawable placeholder);
  void onLoadStarted(Drawable placeholder);
  void onLoadFailed(Drawable errorDrawable);
  void onResourceReady(Object resource, DataSource dataSource);

  Request2 getRequest();
  void setRequest(Request2 request);
}
