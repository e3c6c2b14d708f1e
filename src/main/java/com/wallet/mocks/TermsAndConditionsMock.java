package com.wallet.mocks;

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.TermsAndConditionSession;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.TermsAndConditions;

/**
 * Terms returned by the offline mode eligibility check; accepting them gives an empty session.
 */
public class TermsAndConditionsMock implements TermsAndConditions {
  @Override
  public TermsAndConditionSession accept() {
    // Each accept returns a new session object with nothing in it.
    return new TermsAndConditionSession() {
    };
  }

  @Override
  public String getText() {
    return "";
  }
}
