// Stand-in for the missing part of the welrotec wallet SDK: kind of activation code the provisioning service asks for.
package com.welrotec.mfs.mwsdk.provisioning.model;

public enum ProvisioningServiceCodeType {
    ACTIVATION_CODE
}
