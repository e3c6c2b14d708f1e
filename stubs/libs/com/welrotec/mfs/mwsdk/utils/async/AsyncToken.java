// Stand-in for the missing part of the welrotec wallet SDK: a handle on an asynchronous SDK call.
package com.welrotec.mfs.mwsdk.utils.async;

public interface AsyncToken<T> {
    AsyncResult<T> waitToComplete();
}
