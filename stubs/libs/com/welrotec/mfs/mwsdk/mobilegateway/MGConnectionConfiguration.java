// Stand-in for the missing part of the welrotec wallet SDK: how to reach the mobile gateway server.
package com.welrotec.mfs.mwsdk.mobilegateway;

import com.welrotec.mfs.mwsdk.mobilegateway.exception.MGConfigurationException;

public class MGConnectionConfiguration implements MGConfiguration {
    private final String url;

    private MGConnectionConfiguration(String url) {
        this.url = url;
    }

    @Override
    public String getConfigurationName() {
        return "MGConnectionConfiguration";
    }

    public static class Builder {
        private String url;

        public Builder setConnectionParameters(String url, int connectionTimeout, int readTimeout) {
            this.url = url;
            return this;
        }

        public Builder setRetryParameters(int retryCount, int backOffInterval) {
            return this;
        }

        public MGConnectionConfiguration build() throws MGConfigurationException {
            if (url == null || url.isEmpty()) {
                throw new MGConfigurationException("No mobile gateway URL");
            }
            return new MGConnectionConfiguration(url);
        }
    }
}
