package com.welrotec.mfs.mwsdk.sdkconfig;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

/**
 * Base contract shared by all SDK business services.
 */
public interface BusinessService
{
    /**Initialize the business service.
     * 
     * @param ISDKControllerListener The listener of the App consuming the SDK.
     * @throws InternalComponentException SDK cannot create an instance of business object (as defined in implementation).
     */
    void initialize(SDKControllerListener ISDKControllerListener) throws InternalComponentException;
    
    /** Reset the business service
     */
    void reset();
}
