// Stand-in for the missing part of the welrotec wallet SDK: receives the events of the payment engine.
package com.welrotec.mfs.mwsdk.payment;

public interface PaymentServiceListener {
}
