// Stand-in for the missing part of the welrotec wallet SDK: IssuerData of the card enrollment service.
package com.welrotec.mfs.mwsdk.mobilegateway.enrollment;

public interface IssuerData {
}
