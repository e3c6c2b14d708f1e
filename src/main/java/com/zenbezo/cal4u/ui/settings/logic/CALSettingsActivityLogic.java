/*
 * Drives the settings screen's server actions. Each public request method subscribes to a request
 * exposed by CALSettingsViewModel through a CALObserver tied to the stored lifecycle owner. It
 * then routes success or failure to SettingsScreenListener, which flips the fingerprint or quick
 * info switch, shows an error popup or runs the waiting animation. Construction immediately asks
 * for quick view metadata, so the listener receives that result without any further call. Push
 * registration reuses the token cached in CALApplication.deviceToken or first fetches one from
 * Firebase Messaging, and login-type bookkeeping is written to CALApplication.sessionManager.
 */
package com.zenbezo.cal4u.ui.settings.logic;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.CALBaseResponseData;
import com.zenbezo.cal4u.data.login.LoginTypes;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataQuickViewInfoData;
import com.zenbezo.cal4u.data.open_api.CALOpenApiRegisterForPushRequestData;
import com.zenbezo.cal4u.data.setting.CALCreateBioLoginData;
import com.zenbezo.cal4u.data.setting.CALRegisterQuickInfoData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.settings.CALSettingsViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.custom_views.menus.main.CALMenusLogic;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALSettingsActivityLogic
{
    public CALSettingsViewModel viewModel;
    public LifecycleOwner lifecycleOwner;
    public SettingsScreenListener listener;
    public CALMenusLogic menusLogic;

    public CALSettingsActivityLogic(Context context, LifecycleOwner lifecycleOwner, CALSettingsViewModel viewModel, SettingsScreenListener listener)
    {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.listener = listener;
        menusLogic = new CALMenusLogic(context);
        // The fields are assigned before this call because its observer registers with
        // lifecycleOwner and reports to listener.
        requestQuickViewMetaData();
    }

    /**
     * displayPopupError, playWaitingAnimation and stopWaitingAnimation are called on this listener
     * below but are not declared here, so they come from CallbackBase.
     */
    public interface SettingsScreenListener extends CallbackBase
    {
        void toggleFingerPrintSwitch(boolean isOn);
        void onQuickViewMetaDataResult(CALMetaDataQuickViewInfoData quickViewInfoData);
        void toggleQuickInfoSwitch(boolean isOn);
    }


    /**
     * On success, the fingerprint hash type is set to match the current login type when that type
     * is OTP or USER_NAME. Any other type leaves the stored hash type unchanged, and the switch is
     * turned on either way.
     */
    public void createRememberMe()
    {
        viewModel.getCreateBioLoginData().observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALCreateBioLoginData.CALCreateBioLoginDataResult>() {
            @Override
            public void onSuccess(CALCreateBioLoginData.CALCreateBioLoginDataResult result) {
                if (CALApplication.sessionManager.getLoginTypes().equals(LoginTypes.OTP))
                {
                    CALApplication.sessionManager.setLoginFingerHashType(LoginTypes.OTP);
                }
                else if(CALApplication.sessionManager.getLoginTypes().equals(LoginTypes.USER_NAME))
                {
                    CALApplication.sessionManager.setLoginFingerHashType(LoginTypes.USER_NAME);
                }

                listener.toggleFingerPrintSwitch(true);
            }

            @Override
            public void onFail(CALErrorData errorData) {
                listener.displayPopupError(errorData);
            }
        }));
    }

    public final void requestPushToken()
    {
        // The token arrives asynchronously and is handled by onPushTokenComplete once the task
        // completes.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(this::onPushTokenComplete);
    }

    /**
     * Only a successful task with a non-null token is cached in CALApplication.deviceToken and
     * sent on. A failure or null token ends the flow silently, and since the waiting animation
     * starts inside sendRegisterForPush, none is shown in that case.
     */
    public final void onPushTokenComplete(Task<String> task)
    {
        if(task.isSuccessful())
        {
            if(task.getResult() != null)
            {
                CALApplication.deviceToken = task.getResult();
                sendRegisterForPush(CALApplication.deviceToken);
            }
        }
    }

    /**
     * A cached token that is non-null and non-empty is sent directly. A null or empty value
     * triggers a fresh fetch, which registers once the token arrives.
     */
    public void prepareRegisterForPush()
    {
        if(CALApplication.deviceToken != null && !CALApplication.deviceToken.isEmpty())
        {
            sendRegisterForPush(CALApplication.deviceToken);
        }
        else
        {
            requestPushToken();
        }
    }

    public void requestQuickViewMetaData()
    {
        viewModel.getQuickViewInfoMetaData().observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALMetaDataQuickViewInfoData>() {

                    @Override
                    public void onSuccess(CALMetaDataQuickViewInfoData quickViewInfoData) {
                        if (listener != null) {
                            listener.onQuickViewMetaDataResult(quickViewInfoData);
                        }
                    }

                    @Override
                    public void onFail(CALErrorData errorData) {
                        if (listener != null) {
                            // A failure is reported as a null metadata object, so
                            // onQuickViewMetaDataResult has to accept null.
                            listener.onQuickViewMetaDataResult(null);
                        }
                    }
                }));
    }

    /**
     * Success resets the fingerprint hash type to NONE and turns the switch off. Failure leaves
     * the switch as it is and shows the error, and the waiting animation is stopped on both
     * outcomes.
     */
    public void sendDeleteBioLoginRequest(String messageId)
    {
        viewModel.getDeleteBioLoginData(messageId).observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALBaseResponseData>()
        {
            @Override
            public void onSuccess(CALBaseResponseData calBaseResponseData)
            {
                CALApplication.sessionManager.setLoginFingerHashType(LoginTypes.NONE);
                listener.stopWaitingAnimation();
                listener.toggleFingerPrintSwitch(false);
            }

            @Override
            public void onFail(CALErrorData errorData)
            {
                listener.stopWaitingAnimation();
                listener.displayPopupError(errorData);
            }

        }));
    }
    public void sendDeleteQuickInfoRequest()
    {
        viewModel.getDeleteQuickInfoLiveData().observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALBaseResponseData>()
        {
            @Override
            public void onSuccess(CALBaseResponseData calBaseResponseData)
            {
                listener.toggleQuickInfoSwitch(false);
            }

            @Override
            public void onFail(CALErrorData errorData)
            {
                // Status code 57 is not shown as an error: the stored quick info hash is cleared
                // and the switch turned off just as on success. Any other code shows the error
                // popup and leaves the switch unchanged.
                final int errorCode = 57;
                if(errorCode == errorData.getStatusCode())
                {
                    viewModel.clearQuickInfoHash();
                    listener.toggleQuickInfoSwitch(false);
                }
                else
                {
                    listener.displayPopupError(errorData);
                }

            }
        }));
    }

    public void sendRegisterForPush(String deviceToken)
    {
        // The waiting animation starts before the request and is stopped on both outcomes. A
        // failed registration is not reported to the user.
        listener.playWaitingAnimation();
        viewModel.getRegisterForPushData(deviceToken).observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALOpenApiRegisterForPushRequestData.CALOpenApiRegisterForPushRequestDataResult>()
        {
            @Override
            public void onSuccess(CALOpenApiRegisterForPushRequestData.CALOpenApiRegisterForPushRequestDataResult registerForPushRequestDataResult)
            {
                listener.stopWaitingAnimation();
            }

            @Override
            public void onFail(CALErrorData errorData)
            {
                listener.stopWaitingAnimation();
            }
        }));
    }

    public void sendRegisterQuickInfoRequest()
    {
        // Only the outcome is used: success turns the quick info switch on and failure shows the
        // error popup.
        viewModel.getRegisterQuickInfoData().observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALRegisterQuickInfoData.CALCreateRememberMeDataResult>()
        {
            @Override
            public void onSuccess(CALRegisterQuickInfoData.CALCreateRememberMeDataResult calCreateRememberMeDataResult)
            {
                listener.toggleQuickInfoSwitch(true);
            }

            @Override
            public void onFail(CALErrorData errorData)
            {
                listener.displayPopupError(errorData);
            }
        }));
    }
}
