// Stand-in for the missing part of the welrotec wallet SDK: kind of PIN given at enrollment.
package com.welrotec.mfs.mwsdk.provisioning.model;

public enum ProvisioningServicePinType {
    NONE,
    WALLET_PIN
}
