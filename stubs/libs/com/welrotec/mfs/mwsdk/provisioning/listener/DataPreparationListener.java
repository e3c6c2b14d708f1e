// Stand-in for the missing part of the welrotec wallet SDK: DataPreparationListener of the provisioning service.
package com.welrotec.mfs.mwsdk.provisioning.listener;

public interface DataPreparationListener {
}
