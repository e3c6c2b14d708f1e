/*
 * Wraps the credit proposal response; the nested result's five string fields are private, and this
 * class declares no accessors for them.
 */
package com.zenbezo.cal4u.data.request_loan;

import androidx.annotation.Keep;

import com.zenbezo.cal4u.data.CALBaseResponseData;

@Keep
public class CALPrepareAndSendCreditProposalData extends CALBaseResponseData<CALPrepareAndSendCreditProposalData.CALPrepareAndSendCreditProposalDataResult> {

    @Keep
    public static class CALPrepareAndSendCreditProposalDataResult {
        private String archiveDirectory;
        private String docNameInArchive;
        private String documentLink;
        private String sendingAddress;
        private String sentToCustInd;
    }
}
