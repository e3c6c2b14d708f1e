// Stand-in for the missing part of the welrotec wallet SDK: an error of the provisioning service.
package com.welrotec.mfs.mwsdk.provisioning.model;

public interface ProvisioningServiceError {
    ProvisioningServiceErrorCodes getSdkErrorCode();

    String getErrorMessage();
}
