/*
 * Lists the login types, with NONE as the fallback.
 */
package com.zenbezo.cal4u.data.login;

public enum LoginTypes {
    USER_NAME,
    OTP,
    NONE;

    public static LoginTypes stringToLoginTypes(String loginType){
        try{
            // valueOf is case-sensitive and throws on null or unknown names; every such failure
            // yields NONE, e.g. "otp" gives NONE.
            return LoginTypes.valueOf(loginType);
        }catch (Exception e){
            return NONE;
        }
    }

}
