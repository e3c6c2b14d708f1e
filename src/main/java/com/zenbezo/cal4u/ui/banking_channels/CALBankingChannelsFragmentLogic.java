/*
 * Loads the user's banking-channel and marketing selections through the view model, decides which
 * channel rows the screen shows, and later sends the user's choices back. The constructor starts
 * the load at once. Its result fills filteredCategories, which sendUpdateChannelsRequest edits in
 * place and sends, so an update only carries categories after a successful load. A successful
 * update stores the returned hash, records the login type and replaces the session token and
 * temporary GUID before the UI finishes. The listener's error and animation methods come from the
 * extended CallbackBase.
 */
package com.zenbezo.cal4u.ui.banking_channels;

import android.content.Context;
import android.view.View;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.biometric.CALHashManager;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.data.banking_channels.CALGetBankingChannelsAndSPAMSelectionsData;
import com.zenbezo.cal4u.data.banking_channels.CALUpdateBankingChannelsAndSPAMSelectionsData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.banking_channels.CALBankingChanellsViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;

import java.util.ArrayList;
import java.util.List;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALBankingChannelsFragmentLogic
{
    // Logic variables
    public List selectedCategories;
    public List filteredCategories;
    public CALBankingChanellsViewModel viewModel;
    public BankingChannelsCallbacks listener;
    public LifecycleOwner lifecycleOwner;
    public Context context;


    public CALBankingChannelsFragmentLogic(CALBankingChanellsViewModel viewModel, BankingChannelsCallbacks listener,
                                           LifecycleOwner lifecycleOwner, Context context)
    {
        this.viewModel = viewModel;
        this.listener = listener;
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        initialize();
    }


    public final void initialize() {
        loadBankingChannels();
    }

    public final void loadBankingChannels() {

        viewModel.getBankingChannels().observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALGetBankingChannelsAndSPAMSelectionsData.CALGetBankingChannelsAndSPAMSelectionsDataResult>() {
            @Override
            public void onSuccess(CALGetBankingChannelsAndSPAMSelectionsData.CALGetBankingChannelsAndSPAMSelectionsDataResult result) {
                selectedCategories = result.getSelectedCategories();
                filteredCategories = new ArrayList<>();

                if (selectedCategories != null) {
                    for (CALGetBankingChannelsAndSPAMSelectionsData.CALGetBankingChannelsAndSPAMSelectionsDataResult.SelectedCategories selectedCategory : (List<CALGetBankingChannelsAndSPAMSelectionsData.CALGetBankingChannelsAndSPAMSelectionsDataResult.SelectedCategories>) selectedCategories) {
                        // Category "1" at level "1" shows the internet row, and category "2" at
                        // level "1" shows the phone row. Entries with any other code or level are
                        // neither shown nor sent later.
                        if ("1".equalsIgnoreCase(selectedCategory.getCategoryCode()) && "1".equalsIgnoreCase(selectedCategory.getLevelCode())) {
                            listener.setInternetChannelVisibility(View.VISIBLE);
                            filteredCategories.add(selectedCategory);
                        }

                        if ("2".equalsIgnoreCase(selectedCategory.getCategoryCode()) && "1".equalsIgnoreCase(selectedCategory.getLevelCode())) {
                            listener.setPhoneChannelVisibility(View.VISIBLE);
                            filteredCategories.add(selectedCategory);
                        }
                    }
                }

                // Status "2" marks a sales sub-channel as shown. For example, mail "2" with sms
                // "1" shows the sales row with only its mail part; if neither is "2" the sales row
                // is left as laid out.
                boolean isMailVisible = "2".equalsIgnoreCase(result.getMailStatus());
                boolean isSmsVisible = "2".equalsIgnoreCase(result.getSmsStatus());
                if (isMailVisible || isSmsVisible) {
                    listener.setSalesChannelsMailVisible(isMailVisible, isSmsVisible);
                }

                listener.setTermsText(result.getCustExtId());
                listener.stopWaitingAnimation();
            }

            @Override
            public void onFail(CALErrorData errorData) {
                // Any status code other than 200 gets the full-screen error, and a failure
                // carrying 200 gets a popup.
                if (errorData.getStatusCode() != 200) {
                    listener.displayFullScreenError(errorData);
                } else {
                    listener.displayPopupError(errorData);
                }
                // The animation is stopped on both paths, so the one started by the activity does
                // not stay on.
                listener.stopWaitingAnimation();
            }
        }));

    }

    /**
     * Category "1" is always set to "3" whatever is passed, and category "2" takes level; for
     * example, level "1" sets the phone entry to "1". The entries are changed in place, so
     * selectedCategories holds the same changes.
     */
    public final void applyChannelLevel(String level) {
        // The list is null until a load has succeeded, and then nothing is changed.
        if (filteredCategories != null) {
            for (CALGetBankingChannelsAndSPAMSelectionsData.CALGetBankingChannelsAndSPAMSelectionsDataResult.SelectedCategories selectedCategory : (List<CALGetBankingChannelsAndSPAMSelectionsData.CALGetBankingChannelsAndSPAMSelectionsDataResult.SelectedCategories>) filteredCategories) {
                if ("1".equals(selectedCategory.getCategoryCode())) {
                    selectedCategory.setLevelCode("3");
                } else if ("2".equals(selectedCategory.getCategoryCode())) {
                    selectedCategory.setLevelCode(level);
                }
            }
        }
    }

    public void sendUpdateChannelsRequest(String allAccounts, String salesChannels, String phoneChannels) {

        applyChannelLevel(phoneChannels);

        // filteredCategories is sent as it is, which is null when no load has succeeded.
        viewModel.updateBankingChannels(allAccounts, salesChannels ,filteredCategories )
                .observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALUpdateBankingChannelsAndSPAMSelectionsData.CALUpdateBankingChannelsAndSPAMSelectionsResult>() {
                    @Override
                    public void onSuccess(CALUpdateBankingChannelsAndSPAMSelectionsData.CALUpdateBankingChannelsAndSPAMSelectionsResult result) {

                        //set hash
                        CALHashManager calHashManager = new CALHashManager(context);
                        // The returned hash is stored through CALHashManager, with the two key
                        // names given.
                        calHashManager.setHashWithEncrypt(result.getHash(),
                                "HASH_BIOMETRIC_IV_KEY",
                                "HASH_BIOMETRIC_ENCRYPT_KEY");

                        CALSharedPreferences calSharedPreferences = CALSharedPreferences.getInstance(CALApplication.getAppContext());
                        // Saves whether the current session used ID login, next to the stored
                        // hash.
                        calSharedPreferences.setIsIdLoginTypeInBioRegister(CALApplication.sessionManager.isIDLoginType());

                        // Token and temporary GUID are replaced before the UI is told, so whatever
                        // runs on success already sees the new session values.
                        CALApplication.sessionManager.setSessionAuthenticationToken(result.getCalConnectToken());
                        CALApplication.sessionManager.setTemporaryGuid(result.getTemporaryGuid());

                        listener.onUpdateChannelsSuccess();

                        listener.stopWaitingAnimation();
                    }

                    @Override
                    public void onFail(CALErrorData errorData) {
                        // Unlike load failures, update failures always show a popup, which leaves
                        // the screen open for another try.
                        listener.displayPopupError(errorData);
                        listener.stopWaitingAnimation();
                    }
                }));
    }


    /**
     * A callback interface to connect the logic layer with the UI.
     */
    public interface BankingChannelsCallbacks extends CallbackBase
    {
        void setInternetChannelVisibility(int visibility);
        void setPhoneChannelVisibility(int visibility);
        void setTermsText(String customerId);
        void setSalesChannelsMailVisible(boolean isEmailVisbile, boolean isSmsVisible);
        void onUpdateChannelsSuccess();
    }
}
