// Stand-in for the missing part of the welrotec wallet SDK: one identity-verification method offered for a card.
package com.welrotec.mfs.mwsdk.mobilegateway.enrollment;

public interface IdvMethod {
    String getId();
}
