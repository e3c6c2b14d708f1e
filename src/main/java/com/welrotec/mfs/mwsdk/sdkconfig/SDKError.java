package com.welrotec.mfs.mwsdk.sdkconfig;

import java.util.HashMap;

/**
 * SDK error whose code type depends on the operation, such as SDKInitializeErrorCode.
 */
public interface SDKError<T>
{
    /**
     * Description of the error thrown by the SDK.
     *
     * @return Error description.
     */
    String getErrorMessage();

    /**
     * Error code of the error thrown by the SDK.
     *
     * @return Error code.
     */
    T getErrorCode();

    /**
     * Optional map that gives more information about the error.
     *
     * @return auxiliary Info.
     */
    HashMap<String, Object> getAdditionalInformation();

    /**
     * The exception that caused the error.
     * @return A throwable cause
     */
    Throwable getCausingException();
}
