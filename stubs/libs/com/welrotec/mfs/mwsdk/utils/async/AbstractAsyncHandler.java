// Stand-in for the missing part of the welrotec wallet SDK: receives an asynchronous SDK result on its looper.
package com.welrotec.mfs.mwsdk.utils.async;

import android.os.Handler;
import android.os.Looper;

public abstract class AbstractAsyncHandler<T> {
    private final Looper looper;

    public AbstractAsyncHandler() {
        this(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    }

    public AbstractAsyncHandler(Looper looper) {
        this.looper = looper;
    }

    public abstract void onComplete(AsyncResult<T> result);

    /** Delivers the result to the handler (if any) on its looper and returns a token holding it. */
    public static <T> AsyncToken<T> deliver(final AbstractAsyncHandler<T> handler, final AsyncResult<T> result) {
        if (handler != null) {
            new Handler(handler.looper).post(() -> handler.onComplete(result));
        }
        return () -> result;
    }
}
