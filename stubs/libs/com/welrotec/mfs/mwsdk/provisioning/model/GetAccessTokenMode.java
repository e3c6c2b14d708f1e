// Stand-in for the missing part of the welrotec wallet SDK: how an access token is fetched.
package com.welrotec.mfs.mwsdk.provisioning.model;

public enum GetAccessTokenMode {
    REFRESH
}
