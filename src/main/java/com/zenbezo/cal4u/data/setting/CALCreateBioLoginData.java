/*
 * Response for creating a biometric login; its nested result exposes one hash string, which is
 * read through getHash.
 */
package com.zenbezo.cal4u.data.setting;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class CALCreateBioLoginData extends CALBaseResponseData<CALCreateBioLoginData.CALCreateBioLoginDataResult> {

    public static class CALCreateBioLoginDataResult {
        private String hash;

        public String getHash() {
            return hash;
        }
    }
}
