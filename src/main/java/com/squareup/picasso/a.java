/*
 * Holds everything one image load needs for its target: the request, memory and network policies,
 * error image, key and tag. Subclasses receive the outcome through the abstract complete or error
 * methods. The target is held only weakly, through a reference registered on the Picasso
 * instance's reference queue, and that reference keeps a strong link back to this object. The
 * flags k and l are public and mutable, with a() setting l.
 */
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class a {

  /**
   * Stores its owning object so that a reference taken from the queue leads back to the object
   * that created it.
   */
  public static class a_2 extends WeakReference {
    public final a a;

    public a_2(a action, Object referent, ReferenceQueue q) {
      super(referent, q);
      this.a = action;
    }
  }

  public boolean k;
  public boolean l;

  public final Picasso a;
  public final Request b;
  public final WeakReference c;
  public final int e;
  public final int f;
  public final boolean d;
  public final int g;
  public final Drawable h;
  public final String i;
  public final Object j;

  public a(Picasso picasso, Object target, Request request, int memoryPolicy, int networkPolicy,
         int errorResId, Drawable errorDrawable, String key, Object tag, boolean skipMemoryCache) {
    this.a = picasso;
    this.b = request;
    // A null target gets no reference at all, so i() returns null for it.
    this.c =
        target == null ? null : new a_2(this, target, picasso.referenceQueue);
    this.e = memoryPolicy;
    this.f = networkPolicy;
    this.d = skipMemoryCache;
    this.g = errorResId;
    this.h = errorDrawable;
    this.i = key;
    // Falls back to the object itself, so h() never returns null.
    this.j = (tag != null ? tag : this);
  }

  public void a() {
    l = true;
  }

  public String b() {
    return i;
  }

  public int c() {
    return e;
  }

  public int d() {
    return f;
  }

  public Picasso e() {
    return a;
  }

  public Picasso.Priority f() {
    return b.priority;
  }

  public Request g() {
    return b;
  }

  public Object h() {
    return j;
  }

  public Object i() {
    Reference c = this.c;
    // Yields null once the target has been collected or when none was given.
    return c == null ? null : c.get();
  }

  public boolean j() {
    return l;
  }

  public boolean k() {
    return k;
  }

  public abstract void complete(Bitmap result, Picasso.LoadedFrom from);
  public abstract void error(Exception e);
}
