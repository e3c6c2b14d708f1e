// Stand-in for the missing part of the welrotec wallet SDK: the wallet provider and its notification.
package com.welrotec.mfs.mwsdk.mobilegateway;

import android.app.Notification;

public class MGWalletConfiguration implements MGConfiguration {
    private MGWalletConfiguration() {
    }

    @Override
    public String getConfigurationName() {
        return "MGWalletConfiguration";
    }

    public static class Builder {
        public Builder setWalletParameters(String providerId) {
            return this;
        }

        public Builder setWalletParameters(String providerId, String applicationId) {
            return this;
        }

        public Builder setNotification(Notification notification) {
            return this;
        }

        public MGWalletConfiguration build() {
            return new MGWalletConfiguration();
        }
    }
}
