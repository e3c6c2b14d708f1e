package com.welrotec.mfs.mwsdk.provisioning.model;

public class DataPreparationResponse
{
    private String vasInstanceId     ;
    private byte[] vasProfile        ;

    public DataPreparationResponse(String id, byte[] profile)
    {
        super();
        vasInstanceId = id;
        // The profile is copied on the way in, so later changes to the caller's array do not reach
        // this object; a null profile throws here.
        vasProfile = profile.clone();
    }

    public String getVasInstanceId()
    {
        return vasInstanceId;
    }


    public byte[] getVasProfile()
    {
        // hand out a copy so callers cannot modify the stored profile
        return vasProfile.clone();
    }
}
