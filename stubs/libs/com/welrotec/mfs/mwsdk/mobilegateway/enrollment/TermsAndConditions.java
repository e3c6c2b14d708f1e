// Stand-in for the missing part of the welrotec wallet SDK: the issuer's terms a cardholder accepts before digitizing a card.
package com.welrotec.mfs.mwsdk.mobilegateway.enrollment;

public interface TermsAndConditions {
    TermsAndConditionSession accept();

    String getText();
}
