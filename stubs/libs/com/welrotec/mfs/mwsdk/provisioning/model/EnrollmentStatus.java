// Stand-in for the missing part of the welrotec wallet SDK: whether this device is enrolled in the provisioning service.
package com.welrotec.mfs.mwsdk.provisioning.model;

public enum EnrollmentStatus {
    ENROLLMENT_NEEDED,
    ENROLLMENT_IN_PROGRESS,
    ENROLLMENT_COMPLETE
}
