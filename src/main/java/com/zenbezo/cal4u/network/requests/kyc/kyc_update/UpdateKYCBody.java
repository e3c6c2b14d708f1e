/*
 * Request body for a KYC update: partner id, free-text state and the answered questions, a list
 * that starts empty rather than null.
 */
package com.zenbezo.cal4u.network.requests.kyc.kyc_update;

import java.util.ArrayList;
import java.util.List;

public class UpdateKYCBody {

    public String partnerIdnum;
    public String stateFreeText;
    public List<Question> questions = new ArrayList<>();

    public class Question {
        public int questionCode;
        public String answerCode;
        public String answerDescription;
    }

}
