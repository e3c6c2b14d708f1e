package com.welrotec.mfs.mwsdk.sdkconfig;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

/**
 * Module that configures business services during SDK setup.
 */
public interface BusinessServiceModule
{
    /** Configures the business service module.
     *
     * @param controllerListener The listener notified of the setup result.
     * @throws InternalComponentException if the module cannot be configured.
     */
    void configure(SDKControllerListener controllerListener) throws InternalComponentException;
}
