// Stand-in for the missing part of the welrotec wallet SDK: ReplenishmentPrepListener of the provisioning service.
package com.welrotec.mfs.mwsdk.provisioning.listener;

public interface ReplenishmentPrepListener {
}
