// Stand-in for the missing part of the welrotec wallet SDK: optional key/value data of a card life-cycle request.
package com.welrotec.mfs.mwsdk.mobilegateway.enrollment;

public class KeyValues {
}
