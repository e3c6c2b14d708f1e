/*
 * Models the insights metadata response: three lists for did-you-know entries, their template
 * links and insight templates. Only insightTemplates has a getter, and each InsightTemplate
 * exposes the same insightType and templateType numbers that CALGetCustInsightsData.Insight
 * carries, plus a title and a description.
 */
package com.zenbezo.cal4u.data.insights;

import com.zenbezo.cal4u.data.CALBaseResponseData;

import java.util.List;

public class CALGetInsightsMetaDataData extends CALBaseResponseData<CALGetInsightsMetaDataData.CALGetInsightsMetaDataDataResult>{
    public static class CALGetInsightsMetaDataDataResult{

        private List<CALGetInsightsMetaDataDataResult.DidYouKnow> didYouKnows;

        /**
         * No getter exposes this list, didYouKnows, or any field of TemplatesDYK and DidYouKnow.
         */
        private List<TemplatesDYK> templatesDYKs;

        private List<CALGetInsightsMetaDataDataResult.InsightTemplate> insightTemplates;

        /**
         * Returns the stored list, null if it was never set.
         */
        public List<CALGetInsightsMetaDataDataResult.InsightTemplate> getInsightTemplates() {
            return insightTemplates;
        }

        public static class InsightTemplate{

            /**
             * Primitive ints, so a missing type reads as 0.
             */
            private int insightType;
            private int templateType;
            private String title;
            private String description;
            private String createDate;

            public int getInsightType() {
                return insightType;
            }

            public int getTemplateType() {
                return templateType;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }
        }

        public static class TemplatesDYK{
            private int insightType;
            private int dykId;
            /**
             * An int here, while the insight classes keep currancyCode as a String.
             */
            private int currancyCode;
        }

        public static class DidYouKnow{
            private int id;
            private String title;
            private String description;
            private String createDate;
        }
    }
}
