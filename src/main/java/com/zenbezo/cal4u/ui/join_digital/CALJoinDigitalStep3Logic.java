/*
 * Picks which result views the join-digital last step shows, from the customer type and service
 * success flags in the shared data item. The constructor reads the user's contacts from the view
 * model and at once drives Step3ViewCallbacks, so callers must be able to take callbacks during
 * construction. When every relevant service succeeded, it also records the last successful process
 * ID for app review. setCardsToShow pairs POALIM cards with session cards and stores the matches
 * in the view model.
 */
package com.zenbezo.cal4u.ui.join_digital;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.update_user_email.CALGetDigitalServicesData;
import com.zenbezo.cal4u.data.view_models.join_digital.CALJoinDigitalViewModel;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes;
import com.zenbezo.cal4u.utils.CALApplicationReviewUtil;

import java.util.ArrayList;
import java.util.List;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALJoinDigitalStep3Logic {
    private Step3ViewCallbacks callbacks;
    private LifecycleOwner owner;
    private CALJoinDigitalViewModel viewModel;
    /**
     * These three start as "" and are replaced only by non-null user values, so callbacks never
     * get null from them.
     */
    private String email = "";
    private String poalimEmail = "";
    private String phoneNumber = "";
    private CALInitUserData.CALInitUserDataResult.User user;

    private final CALJoinDigitalWizardDataItem dataItem;

    public CALJoinDigitalStep3Logic(CALJoinDigitalViewModel viewModel, Step3ViewCallbacks callbacks, LifecycleOwner owner) {
        this.viewModel = viewModel;
        this.callbacks = callbacks;
        this.owner = owner;
        // Taken before loadUserContacts, which reads the customer type from it.
        this.dataItem = viewModel.getJoinDigitalDataItem();
        loadUserContacts();
    }

    private void loadUserContacts(){
        // The user object must not be null, because its getters are called right away.
        user = viewModel.getUserObject();

        if (user.getEmail() != null){
            email = user.getEmail();
        }
        if (user.getPoalimEmail() != null){
            poalimEmail = user.getPoalimEmail();
        }
        if (user.getCellularPhoneNumber() != null){
            phoneNumber = user.getCellularPhoneNumber();
        }

        // With null callbacks, only the contact fields are loaded and no UI is driven.
        if (callbacks != null){
            setUIbyCustomerType(dataItem.getCustomerType());
        }
    }

    /**
     * For each POALIM card ID, it adds the first session card with an equal unique ID, in POALIM
     * order. Example: POALIM IDs A and B with session cards B and C give [B]. If the session has
     * no init data, the list is empty, and a repeated POALIM ID adds its card twice.
     */
    public void setCardsToShow(){
        ArrayList<CALInitUserData.CALInitUserDataResult.Card> cardsToShow = new ArrayList<>();
        for (CALGetDigitalServicesData.CALGetDigitalServicesDataResult.PoalimCards poalimCard : viewModel.getDigitalServicesDataResult().getPoalimCards()){
            String cardId = poalimCard.getCardUniqueId();
            if (CALApplication.sessionManager.getInitUserData() != null){
                for (CALInitUserData.CALInitUserDataResult.Card card: CALApplication.sessionManager.getInitUserData().getCards()){
                    if (cardId.equals(card.getCardUniqueId())){
                        cardsToShow.add(card);
                        break;
                    }
                }
            }
        }
        viewModel.setPoalimCards(cardsToShow);
    }

    public void setUIbyCustomerType(CALJoinDigitalWizardDataItem.eCustomerType customerType) {
        // Called both at the start and at the end, so the waiting animation stops whatever path
        // the switch takes.
        callbacks.stopWaitingAnimation();
        boolean success;
        switch (customerType) {
            case ONLY_CAL:
                callbacks.setCalView(email,phoneNumber);
                CALApplicationReviewUtil.setLastSuccessfulProcessID(CALMainMenuActionsTypes.JOIN_DIGITAL_SHEETS.getActionCode());
                break;
            case ONLY_POALIM:
                callbacks.setPoalimView(poalimEmail, phoneNumber);
                CALApplicationReviewUtil.setLastSuccessfulProcessID(CALMainMenuActionsTypes.JOIN_DIGITAL_SHEETS.getActionCode());
                break;
            case COMBINED:
                // Checkbox not ticked: only the CAL result matters, the no-POALIM note is always
                // shown, and the review ID is recorded only if CAL succeeded.
                if (!dataItem.isCheckboxChecked()){
                    setCardsToShow();
                    // The CAL callback runs before any POALIM callback because the fragment reads
                    // calSucceeded when building the POALIM views.
                    if (dataItem.isCalServiceSuccess()) {
                        callbacks.setCombinedCALSucceedView(email, phoneNumber);
                    } else {
                        callbacks.setCombinedCALFailedView();
                    }
                    callbacks.setCombinedNoPoalimView();
                    if (dataItem.isCalServiceSuccess()) {
                        CALApplicationReviewUtil.setLastSuccessfulProcessID(CALMainMenuActionsTypes.JOIN_DIGITAL_SHEETS.getActionCode());
                    }
                }
                else{
                    // Starts true and is cleared by either failure. Example: CAL succeeded and
                    // POALIM failed gives false, so no review ID is recorded.
                    success = true;
                    if (dataItem.isCalServiceSuccess()) {
                        callbacks.setCombinedCALSucceedView(email, phoneNumber);
                    } else {
                        success = false;
                        callbacks.setCombinedCALFailedView();
                    }

                    if (dataItem.isPoalimServiceSuccess()) {
                        // A non-empty POALIM email picks the mail variant; the "" default picks
                        // the phone-only variant.
                        if (poalimEmail != null && !poalimEmail.isEmpty()){
                            callbacks.setCombinedPOALIMSucceedViewMail(poalimEmail, phoneNumber);
                        }
                        else{
                            callbacks.setCombinedPOALIMSucceedViewPhone(phoneNumber);
                        }
                    } else {
                        // The cards are computed before the failed view so the list is ready when
                        // its link is tapped.
                        setCardsToShow();
                        callbacks.setCombinedPOALIMFailedView();
                        success = false;
                    }
                    if (success){
                        CALApplicationReviewUtil.setLastSuccessfulProcessID(CALMainMenuActionsTypes.JOIN_DIGITAL_SHEETS.getActionCode());
                    }
                }
                break;
            default:
                CALApplicationReviewUtil.setLastSuccessfulProcessID(CALMainMenuActionsTypes.JOIN_DIGITAL_SHEETS.getActionCode());
        }
        callbacks.stopWaitingAnimation();
    }

    public interface Step3ViewCallbacks extends CallbackBase{
        void setCalView(String email, String phoneNumber);
        void setPoalimView(String email, String phoneNumber);
        void setCombinedCALFailedView();
        void setCombinedCALSucceedView(String email, String phoneNumber);
        void setCombinedNoPoalimView();
        void setCombinedPOALIMFailedView();
        void setCombinedPOALIMSucceedViewMail(String email, String phoneNumber);
        void setCombinedPOALIMSucceedViewPhone(String phoneNumber);
    }
}
