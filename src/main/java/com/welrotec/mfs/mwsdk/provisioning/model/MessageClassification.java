/*
 * Declares three constants, WARNING, INFO and ERROR, with no other state or behaviour.
 */
package com.welrotec.mfs.mwsdk.provisioning.model;

public  enum MessageClassification
{
    WARNING ,
    INFO    ,
    ERROR
}
