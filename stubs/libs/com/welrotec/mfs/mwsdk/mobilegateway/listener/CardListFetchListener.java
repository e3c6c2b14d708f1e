// Stand-in for the missing part of the welrotec wallet SDK: receives the card list of the mobile gateway.
package com.welrotec.mfs.mwsdk.mobilegateway.listener;

public interface CardListFetchListener {
}
