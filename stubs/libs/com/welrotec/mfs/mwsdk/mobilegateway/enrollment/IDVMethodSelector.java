// Stand-in for the missing part of the welrotec wallet SDK: lets the app choose an identity-verification method.
package com.welrotec.mfs.mwsdk.mobilegateway.enrollment;

public interface IDVMethodSelector {
    IdvMethod[] getIdvMethodList();

    void select(String idvMethodId);
}
