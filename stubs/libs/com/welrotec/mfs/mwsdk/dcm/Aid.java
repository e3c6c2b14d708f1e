// Stand-in for the missing part of the welrotec wallet SDK: a payment application id of a card.
package com.welrotec.mfs.mwsdk.dcm;

public interface Aid {
}
