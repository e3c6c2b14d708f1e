package com.wallet.logic.models;

import androidx.annotation.NonNull;

import com.welrotec.mfs.mwsdk.provisioning.model.EnrollmentStatus;

/**
 * Result of enrolling a card through the Welrotec provisioning SDK, carrying only the enrollment
 * status it reported.
 */
public class CALDigitalizedCardResult {

    @NonNull
    public final EnrollmentStatus enrollmentStatus;

    public CALDigitalizedCardResult(@NonNull EnrollmentStatus enrollmentStatus) {
        this.enrollmentStatus = enrollmentStatus;
    }
}
