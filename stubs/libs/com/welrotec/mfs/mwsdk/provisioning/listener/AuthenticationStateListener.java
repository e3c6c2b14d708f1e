// Stand-in for the missing part of the welrotec wallet SDK: AuthenticationStateListener of the provisioning service.
package com.welrotec.mfs.mwsdk.provisioning.listener;

public interface AuthenticationStateListener {
}
