/*
 * Models a marketing strip response. The base response carries a result object whose one list
 * holds a MarketingStrip per strip, and each strip exposes its texts, colours, link settings and
 * flags through read-only getters.
 */
package com.zenbezo.cal4u.data.marketing_strip;

import com.zenbezo.cal4u.data.CALBaseResponseData;

import java.util.List;

/**
 * The type argument ties the base class's result to the nested result class, so the strip list is
 * reached through that result.
 */
public class CALGetMarketingStripData extends CALBaseResponseData<CALGetMarketingStripData.CALGetMarketingStripDataResult> {

    public static class CALGetMarketingStripDataResult {
        /**
         * No default is assigned, so the getter returns null rather than an empty list when
         * nothing was set.
         */
        private List<MarketingStrip> marketingStrips;

        public List<MarketingStrip> getMarketingStrips() {
            return marketingStrips;
        }

        public static class MarketingStrip {
            private String backgroundColor;
            private String backgroundPic;
            /**
             * Primitive flags and numbers default to false and 0 when never set, so an absent
             * value reads as off or zero.
             */
            private boolean closeInd;
            private String fireBaseName;
            private String header;
            private boolean is2FA;
            private boolean legalNoteInd;
            private String linkName;
            private int linkType;
            private int priority;
            private boolean sso;
            private int stripID;
            private String text;

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public String getBackgroundPic() {
                return backgroundPic;
            }

            /**
             * The getter's casing differs from the field fireBaseName that it returns.
             */
            public String getFirebaseName() {
                return fireBaseName;
            }

            public String getHeader() {
                return header;
            }

            public String getLinkName() {
                return linkName;
            }

            public int getLinkType() {
                return linkType;
            }

            public int getPriority() {
                return priority;
            }

            public String getText() {
                return text;
            }

            public boolean is2Fa() {
                return is2FA;
            }

            public boolean isCloseInd() {
                return closeInd;
            }

            public boolean isLegalNoteInd() {
                return legalNoteInd;
            }

            public boolean isSSO() {
                return sso;
            }
        }
    }
}
