// Stand-in for the missing part of the welrotec wallet SDK: where the mobile gateway keeps transaction history.
package com.welrotec.mfs.mwsdk.mobilegateway;

import com.welrotec.mfs.mwsdk.mobilegateway.exception.MGConfigurationException;

public class MGTransactionHistoryConfiguration implements MGConfiguration {
    private final String url;

    private MGTransactionHistoryConfiguration(String url) {
        this.url = url;
    }

    @Override
    public String getConfigurationName() {
        return "MGTransactionHistoryConfiguration";
    }

    public static class Builder {
        private String url;

        public Builder setConnectionParameters(String url) {
            this.url = url;
            return this;
        }

        public MGTransactionHistoryConfiguration build() throws MGConfigurationException {
            if (url == null || url.isEmpty()) {
                throw new MGConfigurationException("No transaction history URL");
            }
            return new MGTransactionHistoryConfiguration(url);
        }
    }
}
