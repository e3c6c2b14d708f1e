package com.zenbezo.cal4u.data.meta_data;

import java.util.ArrayList;
import java.util.List;

/**
 * CMS texts of the stop-standing-order flow: the comments shown before approval and those shown in
 * the summary after the order was stopped ("<date>" in them stands for today's date).
 */
public class CALMetaDataStandingOrdersData extends CALMetaDataData {

    private StopSummaryComment beforeApprovalComment;
    private StopSummaryComment stopSummaryComment;

    /**
     * Never null. A missing block yields an empty StopSummaryComment with a null title and no
     * comments. Replacing "<date>" is left to the caller.
     */
    public StopSummaryComment getBeforeApprovalComment() {
        return beforeApprovalComment != null ? beforeApprovalComment : new StopSummaryComment();
    }

    public StopSummaryComment getStopSummaryComment() {
        return stopSummaryComment != null ? stopSummaryComment : new StopSummaryComment();
    }

    public static class StopSummaryComment {
        private String title;
        private List<Comments> comments;

        public String getTitle() {
            return title;
        }

        /**
         * A missing list returns a new empty one each call, so items added to it are not kept.
         */
        public List<Comments> getComments() {
            return comments != null ? comments : new ArrayList<>();
        }

        public static class Comments {
            private String comment;

            public String getComment() {
                return comment;
            }
        }
    }
}
