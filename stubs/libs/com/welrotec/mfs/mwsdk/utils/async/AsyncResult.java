// Stand-in for the missing part of the welrotec wallet SDK: the outcome of an asynchronous SDK call.
package com.welrotec.mfs.mwsdk.utils.async;

import java.util.HashMap;

public interface AsyncResult<T> {
    T getResult();

    HashMap<String, Object> getAdditionalInformation();

    Throwable getCausingException();

    int getErrorCode();

    String getErrorMessage();

    boolean isSuccessful();

    static <T> AsyncResult<T> of(final T result, final int errorCode, final String errorMessage) {
        return new AsyncResult<T>() {
            public T getResult() { return result; }
            public HashMap<String, Object> getAdditionalInformation() { return new HashMap<>(); }
            public Throwable getCausingException() { return null; }
            public int getErrorCode() { return errorCode; }
            public String getErrorMessage() { return errorMessage; }
            public boolean isSuccessful() { return errorCode == 0; }
        };
    }
}
