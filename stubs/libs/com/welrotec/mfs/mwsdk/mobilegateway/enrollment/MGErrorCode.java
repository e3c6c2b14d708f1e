// Stand-in for the missing part of the welrotec wallet SDK: error codes of the mobile gateway.
package com.welrotec.mfs.mwsdk.mobilegateway.enrollment;

public enum MGErrorCode {
    SERVICE_NOT_AVAILABLE,
    NO_SUCH_CARD
}
