/*
 * Response whose nested result class, CALCreateRememberMeDataResult, holds one hash string that is
 * read through getHash.
 */
package com.zenbezo.cal4u.data.setting;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class CALRegisterQuickInfoData extends CALBaseResponseData<CALRegisterQuickInfoData.CALCreateRememberMeDataResult>{
    public static class CALCreateRememberMeDataResult {
        private String hash;

        public String getHash() {
            return hash;
        }
    }
}
