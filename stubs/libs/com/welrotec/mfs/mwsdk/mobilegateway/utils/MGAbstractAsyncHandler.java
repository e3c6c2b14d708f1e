// Stand-in for the missing part of the welrotec wallet SDK: receives an asynchronous mobile gateway result.
package com.welrotec.mfs.mwsdk.mobilegateway.utils;

public abstract class MGAbstractAsyncHandler<T> {
    public abstract void onComplete(MGAsyncResult<T> result);
}
