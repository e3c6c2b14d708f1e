/*
 * An enum of four outcomes; Java allows the comma after the last constant.
 */
package com.welrotec.mfs.mwsdk.provisioning.model;

public enum ReplenishmentPrepStatus
{
    SUCCESS                                   ,
    NEEDS_AUTHENTICATION                      ,
    FAILED_TO_GENERATE_RSA_SIGNATURE          ,
    INTERNAL_ERROR                            ,
}
