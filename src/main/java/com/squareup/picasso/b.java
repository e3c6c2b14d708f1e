/*
 * Tracks a load with no target and reports its result to an optional Callback. Once a() clears the
 * callback, complete and error do nothing.
 */
package com.squareup.picasso;

import android.graphics.Bitmap;

import com.squareup.picasso.Callback;

public class b extends a {

  /**
   * Fixed object that i() returns in place of a weak target, so i() is never null here.
   */
  public final Object m = new Object();
  public Callback n;

  public b(Picasso picasso, Request request, int memoryPolicy, int networkPolicy,
                  Object tag, String key, Callback callback) {
    super(picasso, null, request, memoryPolicy, networkPolicy, 0, null, key, tag, false);
    this.n = callback;
  }

  @Override
  public void a() {
    super.a();
    n = null;
  }

  @Override
  public void complete(Bitmap result, Picasso.LoadedFrom from) {
    // Reading the field once keeps a concurrent a() from nulling it between the check and the
    // call.
    Callback callback = this.n;
    if (callback != null) {
      callback.onSuccess();
    }
  }

  @Override
  public void error(Exception e) {
    Callback callback = this.n;
    if (callback != null) {
      callback.onError(e);
    }
  }

  @Override
  public Object i() {
    return m;
  }
}
