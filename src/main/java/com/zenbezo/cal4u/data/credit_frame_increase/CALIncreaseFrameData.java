/*
 * Models the frame-increase response: the new frame amount, an int status code and a URL string,
 * each read through a getter. The result class is a non-static inner class, so it is tied to an
 * enclosing response instance.
 */
package com.zenbezo.cal4u.data.credit_frame_increase;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class CALIncreaseFrameData extends  CALBaseResponseData<CALIncreaseFrameData.CALIncreaseFrameDataResult> {
    public class CALIncreaseFrameDataResult{
        private int newFrameAmount;
        /**
         * A raw status code. The shown code gives no meaning to its values.
         */
        private int changedFrameStatus;
        private String fullURLFromKyc;

        public int getNewFrameAmount() {
            return newFrameAmount;
        }

        public int getChangedFrameStatus() {
            return changedFrameStatus;
        }

        public String getFullURLFromKyc() {
            return fullURLFromKyc;
        }
    }
}
