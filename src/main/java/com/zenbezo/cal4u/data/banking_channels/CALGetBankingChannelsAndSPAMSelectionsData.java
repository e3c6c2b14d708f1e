/*
 * Response model for reading a customer's banking-channel and marketing-message selections. It
 * carries mail and SMS statuses, a customer id, term texts and a list of selected categories with
 * their level codes. Fields are read through getters, and the only setter shown is for a
 * category's level code, which lets a received selection be changed in place.
 */
package com.zenbezo.cal4u.data.banking_channels;

import com.zenbezo.cal4u.data.CALBaseResponseData;

import java.util.List;

public class CALGetBankingChannelsAndSPAMSelectionsData extends CALBaseResponseData<CALGetBankingChannelsAndSPAMSelectionsData.CALGetBankingChannelsAndSPAMSelectionsDataResult> {

    public static class CALGetBankingChannelsAndSPAMSelectionsDataResult {

        private String custExtId;
        private String agreementTerms;
        private String legalTerms;
        private String mailStatus;
        private String smsStatus;
        private List<SelectedCategories> selectedCategories;

        public String getCustExtId() {
            return custExtId;
        }

        public String getMailStatus() {
            return mailStatus;
        }


        public List<SelectedCategories> getSelectedCategories() {
            return selectedCategories;
        }

        public String getSmsStatus() {
            return smsStatus;
        }

        /**
         * One selected category, where the system, process, category and level each have a code
         * and a name, but only categoryCode and levelCode are exposed.
         */
        public static class SelectedCategories{

            private String categorySystemCode;
            private String categorySystemName;
            private String categoryProcessCode;
            private String categoryProcessName;
            private String categoryCode;
            private String categoryName;
            private String levelCode;
            private String levelName;
            private String lastUpdatedDate;

            public String getCategoryCode() {
                return categoryCode;
            }

            public String getLevelCode() {
                return levelCode;
            }

            public void setLevelCode(String levelCode) {
                this.levelCode = levelCode;
            }
        }
    }
}
