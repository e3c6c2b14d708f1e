// Stand-in for the missing part of the welrotec wallet SDK: the outcome of an asynchronous mobile gateway call.
package com.welrotec.mfs.mwsdk.mobilegateway.utils;

public interface MGAsyncResult<T> {
    T getResult();

    boolean isSuccessful();
}
