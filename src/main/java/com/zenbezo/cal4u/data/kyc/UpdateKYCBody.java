/*
 * Request body for a KYC update: a partner ID number, free-text state and a list of answered
 * questions.
 */
package com.zenbezo.cal4u.data.kyc;

import com.zenbezo.cal4u.data.CALBaseBodyParams;

import java.util.ArrayList;
import java.util.List;

public class UpdateKYCBody extends CALBaseBodyParams{

    public String partnerIdnum;
    public String stateFreeText;
    public List<Question> questions = new ArrayList<>();

    /**
     * Question is a non-static inner class, so creating one needs an UpdateKYCBody instance.
     */
    public class Question{
        public int questionCode;
        public String answerCode;
        public String answerDescription;
    }
}
