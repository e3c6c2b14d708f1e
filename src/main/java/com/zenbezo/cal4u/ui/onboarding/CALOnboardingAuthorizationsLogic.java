/*
 * Provides the logic behind the banking-channels authorization step. Its constructor fetches the
 * user's current category selections and keeps the ones at level "1" with category code "1"
 * (digital banking) or "2" (activity), then tells the view which notes to show.
 * sendUpdateChannelsRequest raises those kept categories to level "3" or sets them back to "1"
 * according to the user's choices and submits them. If that succeeds, it stores the returned hash
 * and session values and starts a fresh login. Only a successful login marks the channels as
 * approved and ends the step through the view's onFinishStep.
 */
package com.zenbezo.cal4u.ui.onboarding;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.biometric.CALHashManager;
import com.zenbezo.cal4u.data.banking_channels.CALGetBankingChannelsAndSPAMSelectionsData;
import com.zenbezo.cal4u.data.banking_channels.CALUpdateBankingChannelsAndSPAMSelectionsData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.onboarding.CALOnboardingViewModel;
import com.zenbezo.cal4u.network.CALLoginHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LifecycleOwner;

public class CALOnboardingAuthorizationsLogic implements CALLoginHandler.LoginProcessListener {

    private CALOnboardingViewModel viewModel;
    private AuthorizationsView view;
    private LifecycleOwner lifecycleOwner;

    /**
     * The full list from the last successful fetch. Only the matched subset is edited and sent
     * back.
     */
    private List<CALGetBankingChannelsAndSPAMSelectionsData.CALGetBankingChannelsAndSPAMSelectionsDataResult.SelectedCategories> selectedCategories;
    /**
     * Stays null until a fetch succeeds. Entries are the same objects as in selectedCategories and
     * are changed in place by updateCategoryLevels.
     */
    private List<CALGetBankingChannelsAndSPAMSelectionsData.CALGetBankingChannelsAndSPAMSelectionsDataResult.SelectedCategories> matchedCategories;


    public interface AuthorizationsView {
        void notesDisplay(boolean noteDigitalBanking, boolean noteActivity, boolean noteActivityImprovement, boolean noteProvider);
        void setWaitingAnimation(boolean showWaitingAnimation);
        void onError(CALErrorData errorData);
        void displayFullScreenError(CALErrorData errorData);
        void onFinishStep();
    }

    public CALOnboardingAuthorizationsLogic(LifecycleOwner lifecycleOwner, CALOnboardingViewModel viewModel, AuthorizationsView view) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.view = view;

        initialize();
    }

    private void initialize() {
        fetchBankingChannels();
    }

    private void fetchBankingChannels() {
        viewModel.getBankingChannels().observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALGetBankingChannelsAndSPAMSelectionsData.CALGetBankingChannelsAndSPAMSelectionsDataResult>() {
            @Override
            public void onSuccess(CALGetBankingChannelsAndSPAMSelectionsData.CALGetBankingChannelsAndSPAMSelectionsDataResult calGetBankingChannelsAndSPAMSelectionsDataResult) {
                boolean noteDigitalBanking = false;
                boolean noteActivity = false;
                if (calGetBankingChannelsAndSPAMSelectionsDataResult != null) {
                    selectedCategories = calGetBankingChannelsAndSPAMSelectionsDataResult.getSelectedCategories();
                    matchedCategories = new ArrayList<>();
                    if (selectedCategories != null) {
                        for (CALGetBankingChannelsAndSPAMSelectionsData.CALGetBankingChannelsAndSPAMSelectionsDataResult.SelectedCategories selectedCategory : selectedCategories) {
                            // A category matches only at level "1". For example, {code "2", level
                            // "1"} is kept and turns on the activity note, while {code "2", level
                            // "3"} is skipped.
                            if (("1".equalsIgnoreCase(selectedCategory.getCategoryCode()) && "1".equalsIgnoreCase(selectedCategory.getLevelCode()))) {
                                matchedCategories.add(selectedCategory);
                                noteDigitalBanking = true;
                            }

                            if (("2".equalsIgnoreCase(selectedCategory.getCategoryCode()) && "1".equalsIgnoreCase(selectedCategory.getLevelCode()))) {
                                matchedCategories.add(selectedCategory);
                                noteActivity = true;
                            }
                        }
                    }
                }

                // This view is always told to hide the last two notes.
                view.notesDisplay(noteDigitalBanking, noteActivity, false, false);
            }

            @Override
            public void onFail(CALErrorData errorData) {
                if (view != null) {
                    // The same status rule is used throughout this class: a non-200 status gets a
                    // full-screen error, and a 200 status gets the view's regular error.
                    if (errorData.getStatusCode() != 200) {
                        // full screen error
                        view.displayFullScreenError(errorData);
                    } else {
                        view.onError(errorData);
                    }
                }
            }
        }));
    }

    /**
     * Maps each choice to a level code, "3" when approved and "1" when not. For example, the
     * digital-banking category {code "1", level "1"} with internet approved becomes level "3".
     * Categories with other codes are left unchanged.
     */
    private void updateCategoryLevels(boolean internet, boolean phone) {
        if (matchedCategories != null) {
            for (CALGetBankingChannelsAndSPAMSelectionsData.CALGetBankingChannelsAndSPAMSelectionsDataResult.SelectedCategories category : matchedCategories) {
                if ("1".equals(category.getCategoryCode())) {
                    if (internet) {
                        category.setLevelCode("3");
                    } else {
                        category.setLevelCode("1");
                    }
                } else if ("2".equals(category.getCategoryCode())){
                    if (phone) {
                        category.setLevelCode("3");
                    } else {
                        category.setLevelCode("1");
                    }
                }
            }
        }
    }

    @Override
    public void onLoginFailed(CALErrorData errorData) {
        if (view != null) {
            if (errorData.getStatusCode() != 200) {
                // full screen error
                view.displayFullScreenError(errorData);
            } else {
                view.onError(errorData);
            }
        }
    }

    @Override
    public void onLoginSucceeded() {
        // The approval flag is set only after the follow-up login succeeds, not when the update
        // itself succeeds. The view is shown the waiting animation here and stops it in
        // onFinishStep.
        if (view != null) {
            viewModel.setUserApprovedBankingChannels(true);
            view.setWaitingAnimation(true);
            view.onFinishStep();
        }
    }

    public void sendUpdateChannelsRequest(String approveSMS, String approveEmail, boolean internetApproved, boolean phoneInfoApproved) {
        // Levels are updated in place before the request, so the same matchedCategories list
        // carries the new values. If no fetch has succeeded, the list is still null.
        updateCategoryLevels(internetApproved, phoneInfoApproved);

        viewModel.updateBankingChannels(approveSMS, approveEmail, matchedCategories).observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALUpdateBankingChannelsAndSPAMSelectionsData.CALUpdateBankingChannelsAndSPAMSelectionsResult>() {
            @Override
            public void onSuccess(CALUpdateBankingChannelsAndSPAMSelectionsData.CALUpdateBankingChannelsAndSPAMSelectionsResult calUpdateBankingChannelsAndSPAMSelectionsResult) {
                // The returned hash is stored encrypted under the two given key names before the
                // session values are replaced.
                CALHashManager hashManager = new CALHashManager(CALApplication.getAppContext());
                hashManager.setHashWithEncrypt(calUpdateBankingChannelsAndSPAMSelectionsResult.getHash(),
                        "HASH_BIOMETRIC_IV_KEY", "HASH_BIOMETRIC_ENCRYPT_KEY");

                CALApplication.sessionManager.setSessionAuthenticationToken(calUpdateBankingChannelsAndSPAMSelectionsResult.getCalConnectToken());
                CALApplication.sessionManager.setTemporaryGuid(calUpdateBankingChannelsAndSPAMSelectionsResult.getTemporaryGuid());

                // Starts a new login with the new connect token and temporary GUID, and reports
                // back through onLoginSucceeded or onLoginFailed.
                CALLoginHandler calLoginHandler = new CALLoginHandler(CALApplication.getAppContext(), null);
                calLoginHandler.setLoginProcessListener(CALOnboardingAuthorizationsLogic.this);
                calLoginHandler.sendInitLogin();
            }

            @Override
            public void onFail(CALErrorData errorData) {
                if (view != null) {
                    if (errorData.getStatusCode() != 200) {
                        // full screen error
                        view.displayFullScreenError(errorData);
                    } else {
                        view.onError(errorData);
                    }
                }
            }
        }));
    }
}
