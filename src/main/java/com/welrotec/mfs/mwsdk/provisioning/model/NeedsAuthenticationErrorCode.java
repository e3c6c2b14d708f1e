/*
 * An enum with a single constant, GENERIC_ERROR, and no fields or methods.
 */
package com.welrotec.mfs.mwsdk.provisioning.model;

public enum NeedsAuthenticationErrorCode
{
    GENERIC_ERROR
}
