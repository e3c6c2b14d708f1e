// Stand-in for the missing part of the welrotec wallet SDK: a message from the provisioning server.
package com.welrotec.mfs.mwsdk.provisioning.model;

public interface ProvisioningServiceMessage {
}
