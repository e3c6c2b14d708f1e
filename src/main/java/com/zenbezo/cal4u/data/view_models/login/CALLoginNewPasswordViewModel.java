/*
 * Drives a login that sets a new password and exposes its outcome as LiveData. Setters collect the
 * user name and two password values. sendLoginRequest turns them into a parameter map, passes it
 * to the given CALLoginHandler with this object as the listener, and returns a fresh LiveData. The
 * success or failure callback posts a reused wrapper, holding true or the error, into that
 * LiveData.
 */
package com.zenbezo.cal4u.data.view_models.login;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.CALLoginHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;

import java.util.HashMap;

public class CALLoginNewPasswordViewModel extends AndroidViewModel implements CALLoginHandler.LoginProcessListener {

    private CALDataWrapper<Boolean> loginCALDataWrapper = new CALDataWrapper<>();

    private MutableLiveData<CALDataWrapper<Boolean>> loginLiveData;

    private CALApplication application;

    private String userName;
    private String newPassword1;
    private String newPassword2;

    public CALLoginNewPasswordViewModel(Application application) {
        super(application);
        this.application = (CALApplication) application;
    }

    public final HashMap buildLoginParams() {

        // KEY_PASSWORD takes newPassword1 and KEY_NEW_PASSWORD takes newPassword2; any value whose
        // setter was not yet called is null, which HashMap accepts.
        HashMap<String, String> loginParamsMap = new HashMap<String, String>();
        loginParamsMap.put("KEY_USER_NAME", userName);
        loginParamsMap.put("KEY_PASSWORD", newPassword1);
        loginParamsMap.put("KEY_NEW_PASSWORD", newPassword2);

        return loginParamsMap;
    }

    @Override
    public void onLoginFailed(CALErrorData error) {

        // Null until sendLoginRequest has run once; callbacks that arrive before that are dropped.
        if (loginLiveData != null) {
            loginCALDataWrapper.setError(error);
            loginLiveData.postValue(loginCALDataWrapper);
        }

    }

    @Override
    public void onLoginSucceeded() {
        if (loginLiveData != null) {
            loginCALDataWrapper.setData(true);
            loginLiveData.postValue(loginCALDataWrapper);
        }
    }

    public MutableLiveData<CALDataWrapper<Boolean>> sendLoginRequest(CALLoginHandler.LoginTypeEnum loginType, CALLoginHandler loginHandler) {

        if (loginType != null) {
            HashMap<String, String> loginParamsMap = new HashMap<String, String>();

            // Only NEW_PASS_LOGIN fills the map; other login types are sent with an empty map.
            switch (loginType) {

                case NEW_PASS_LOGIN:
                    loginParamsMap = buildLoginParams();
                    break;
                default:
                    break;
            }

            loginHandler.sendLogin(this, loginType, loginParamsMap, null);
        }

        // Created after sendLogin, so a callback delivered during sendLogin reaches the previous
        // LiveData, or none on the first call; a null loginType sends nothing but still returns a
        // new LiveData.
        loginLiveData = new MutableLiveData<>();
        return loginLiveData;
    }


    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setNewPassword1(String newPassword1) {
        this.newPassword1 = newPassword1;
    }

    public void setNewPassword2(String newPassword2) {
        this.newPassword2 = newPassword2;
    }
}
