/*
 * Response model for updating banking-channel and marketing selections. Its result exposes three
 * strings returned by the call, a temporary GUID, a connect token and a hash, through read-only
 * getters.
 */
package com.zenbezo.cal4u.data.banking_channels;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class CALUpdateBankingChannelsAndSPAMSelectionsData extends CALBaseResponseData<CALUpdateBankingChannelsAndSPAMSelectionsData.CALUpdateBankingChannelsAndSPAMSelectionsResult> {

    public static class CALUpdateBankingChannelsAndSPAMSelectionsResult {

        private String temporaryGuid;
        private String calConnectToken;
        private String hash;

        public String getCalConnectToken() {
            return calConnectToken;
        }

        public String getHash() {
            return hash;
        }

        public String getTemporaryGuid() {
            return temporaryGuid;
        }
    }
}
