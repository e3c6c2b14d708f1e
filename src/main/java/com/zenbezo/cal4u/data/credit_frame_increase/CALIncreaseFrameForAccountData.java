/*
 * Models the account frame-increase response: a change status, the new frame and the old frame,
 * plus a nested pair of comment strings. frameCrdOld has no getter, so only the new frame and the
 * status are exposed. bdiComments stays null when unset.
 */
package com.zenbezo.cal4u.data.credit_frame_increase;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class CALIncreaseFrameForAccountData extends CALBaseResponseData<CALIncreaseFrameForAccountData.CALIncreaseFrameForAccountDataResult>{
    public static class CALIncreaseFrameForAccountDataResult{
        private int changeFrameStatus;
        private int frameCrd;
        private int frameCrdOld;
        private BdiComments bdiComments;

        /**
         * Holds a refusal comment and a general comment. Either can be null if absent.
         */
        public static class BdiComments{
            private String bdiRefusalComment;
            private String comment;

            public String getBdiRefusalComment() {
                return bdiRefusalComment;
            }

            public String getComment() {
                return comment;
            }
        }

        public int getFrameCrd() {
            return frameCrd;
        }

        public int getChangeFrameStatus() {
            return changeFrameStatus;
        }

        public BdiComments getBdiComments() {
            return bdiComments;
        }
    }
}
