/*
 * Loads the user's standing orders through the view model, works out whether any can be shown, and
 * groups the ones that can by card. Building this object starts loading at once: the constructor
 * calls init, which plays the waiting animation and observes the view model's data with the given
 * lifecycle owner. On success, the status code sets the shared partialOrdersError flag before
 * createStandingOrderList reads it. The list is then stored in the view model and the listener is
 * told the request arrived. Failures and empty results reach the listener as error data.
 */
package com.zenbezo.cal4u.ui.cancel_standing_order;

import android.content.Context;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.cancel_standing_orders.CALGetStandingOrdersData;
import com.zenbezo.cal4u.data.cancel_standing_orders.CALStandingOrderItem;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.cancel_standing_order.CALCancelStandingOrderViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALCancelStandingOrderActivityLogic {

    /**
     * Set to true in onSuccess when the response status code is 59. While it is set, orders on
     * cards that report an error message are left out.
     */
    public boolean partialOrdersError;
    /**
     * Becomes true in createStandingOrderList only when partialOrdersError is set and some card
     * has a non-empty error message.
     */
    public boolean atLeastOneCardNotActive;
    /**
     * Flat list of every order that can be shown, across all cards. It is rebuilt on each
     * createStandingOrderList call and also stored in the view model.
     */
    public List allStandingOrders;

    public interface LogicListener extends CallbackBase {
        void displayError(CALErrorData errorData, String errorMessageAnalytics);
        void handleRequestArrived();
    }

    public Context mContext;
    public LogicListener listener;
    public LifecycleOwner lifecycleOwner;
    public CALCancelStandingOrderViewModel viewModel;

    public CALCancelStandingOrderActivityLogic(Context mContext, CALCancelStandingOrderViewModel viewModel, LifecycleOwner lifecycleOwner, LogicListener mListener) {
        this.mContext = mContext;
        this.viewModel = viewModel;
        this.listener = mListener;
        this.lifecycleOwner = lifecycleOwner;
        // Must run after the fields are assigned, because loading uses the view model, listener
        // and lifecycle owner right away.
        init();
    }


    /**
     * Walks every card in the response, not only the card that caused the call. Cards that
     * CALUtils does not find for the current account are skipped. Within a card, merchant entries
     * are merged by merchant ID, so two entries with ID "A" give one item holding two debit
     * entries. A card whose merged list is empty gets no map entry.
     */
    public void createStandingOrderList(CALGetStandingOrdersData mData, int statusCode) {

        atLeastOneCardNotActive = false;
        Map<String, List<CALStandingOrderItem>> standingOrdersByCardList = new HashMap<String, List<CALStandingOrderItem>>();
        allStandingOrders = new ArrayList<CALStandingOrderItem>();

        for (CALGetStandingOrdersData.CALGetStandingOrdersDataResult.CreditCard creditCardObject : mData.getResult().getCreditCardsArray()) {


            // A null or empty error message marks the card as active.
            boolean isActiveCard = creditCardObject.getErrorMessage() == null || (creditCardObject.getErrorMessage() != null && creditCardObject.getErrorMessage().isEmpty());

            if (partialOrdersError && !isActiveCard) {
                atLeastOneCardNotActive = true;
            }

            CALInitUserData.CALInitUserDataResult.Card userCard = CALUtils.getRelevantUserCardForCurrentAccountByID(creditCardObject.getCardUniqueID());

            if (userCard != null) {

                Map<String, CALStandingOrderItem> standingOrderMap = new HashMap<String, CALStandingOrderItem>();
                List<CALStandingOrderItem> standingOrders = new ArrayList<CALStandingOrderItem>();

                for (CALGetStandingOrdersData.CALGetStandingOrdersDataResult.CreditCard.Merchant mMerchant : creditCardObject.getMerchantsArray()) {

                    CALStandingOrderItem standingOrderItem = standingOrderMap.get(mMerchant.getMerchantId());

                    // An entry is kept when it has no cancellation comment, unless
                    // partialOrdersError is set and the card is inactive. With the flag off,
                    // entries on inactive cards are kept too.
                    if ((mMerchant.getCancellationComment() == null || (mMerchant.getCancellationComment() != null && mMerchant.getCancellationComment().isEmpty())) && !(partialOrdersError && (!partialOrdersError || !isActiveCard))) {

                        // Only the first entry for a merchant ID creates an item and adds it to
                        // the list; later entries reuse that item from standingOrderMap.
                        if (standingOrderItem == null) {
                            standingOrderItem = new CALStandingOrderItem();
                            standingOrderItem.setMerchantName(mMerchant.getMerchantName());
                            standingOrderItem.setMerchantID(mMerchant.getMerchantId());
                            standingOrderItem.setMerchantIdType(mMerchant.getMerchantIdType());
                            standingOrderItem.setCard(userCard);
                            standingOrders.add(standingOrderItem);
                        }

                        CALStandingOrderItem.DebitDataItem debitDataItem = new CALStandingOrderItem.DebitDataItem();
                        debitDataItem.setLastDebitAmount(mMerchant.getLastDebitAmount());
                        debitDataItem.setLastDebitDate(mMerchant.getLastDebitDate());
                        standingOrderItem.addDebitItemToList(debitDataItem);
                        standingOrderItem.setIsActiveOrder(true);
                        standingOrderMap.put(mMerchant.getMerchantId(), standingOrderItem);
                    }
                }

                if (!standingOrders.isEmpty()) {
                    standingOrdersByCardList.put(creditCardObject.getCardUniqueID(), standingOrders);
                    allStandingOrders.addAll(standingOrders);
                }
            }

            // Written after each card, so once the loop ends the value in the view model covers
            // all cards.
            viewModel.setIsAtLeastOneCardNotActive(atLeastOneCardNotActive);
        }

        viewModel.setStandingOrdersByCardMap(standingOrdersByCardList);
        viewModel.setAllStandingOrders(allStandingOrders);

        listener.handleRequestArrived();
        listener.stopWaitingAnimation();
    }

    public final boolean checkCardRelevant(String cardUniqueID) {
        return CALUtils.getRelevantUserCardForCurrentAccountByID(cardUniqueID) != null;
    }


    /**
     * Returns the first order in the view model's flat list whose merchant ID matches, ignoring
     * case, or null when none matches. merchantID must not be null, and the view model's list must
     * already be set.
     */
    public CALStandingOrderItem getSelectedStandingOrder(String merchantID){
        CALStandingOrderItem returnStandingOrder = null;
        List<CALStandingOrderItem> standingOrders = viewModel.getAllStandingOrders();

        for(CALStandingOrderItem standingOrder : standingOrders){
            if (merchantID.equalsIgnoreCase(standingOrder.getMerchantID())){
                returnStandingOrder = standingOrder;
                break;
            }
        }

        return returnStandingOrder;
    }

    public final void loadStandingOrders() {
        listener.playWaitingAnimation();

        // The observer stays active as long as lifecycleOwner allows, and each new data value
        // reruns onSuccess or onFail.
        viewModel.getStandingOrderData().observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALGetStandingOrdersData>() {
            @Override
            public void onFail(CALErrorData calErrorData) {

                listener.stopWaitingAnimation();
                // Status code 58 is shown with the no-orders title and the server's own
                // description, instead of the generic error screen.
                if (calErrorData.getStatusCode() == 58) {
                    showNoOrdersError(calErrorData.getStatusDescription());
                } else {
                    listener.displayError(calErrorData, mContext.getString(R.string.cancel_standing_order_error_screen_name));
                }
                listener.stopWaitingAnimation();
            }

            @Override
            public void onSuccess(CALGetStandingOrdersData mData) {


                // Reset for every response so that an earlier 59 does not carry over.
                // createStandingOrderList reads this field, so it must be set before that call.
                partialOrdersError = false;

                if (59 == mData.getStatusCode()) {
                    partialOrdersError = true;
                }

                boolean isCardRelevantForAccount = false;
                List<CALGetStandingOrdersData.CALGetStandingOrdersDataResult.CreditCard> creditCards = mData.getResult().getCreditCardsArray();
                for (CALGetStandingOrdersData.CALGetStandingOrdersDataResult.CreditCard creditCardObject : creditCards) {

                    boolean isActiveCard = creditCardObject.getErrorMessage() == null || (creditCardObject.getErrorMessage() != null && creditCardObject.getErrorMessage().isEmpty());

                    // Looks for any relevant card with an order that passes the same rules
                    // createStandingOrderList uses. The first hit builds the full list from every
                    // card.
                    if (checkCardRelevant(creditCardObject.getCardUniqueID())) {
                        List<CALGetStandingOrdersData.CALGetStandingOrdersDataResult.CreditCard.Merchant> merchants = creditCardObject.getMerchantsArray();
                        for (CALGetStandingOrdersData.CALGetStandingOrdersDataResult.CreditCard.Merchant merchant : merchants) {
                            boolean isActiveOrders = merchant.getCancellationComment() == null || (merchant.getCancellationComment() != null && merchant.getCancellationComment().isEmpty());

                            // Example: with status 59, an order with no cancellation comment on a
                            // card that has an error message does not count. Without 59, the same
                            // order counts.
                            if ((partialOrdersError && isActiveOrders && isActiveCard) || (!partialOrdersError && isActiveOrders)) {
                                isCardRelevantForAccount = true;
                                createStandingOrderList(mData, mData.getStatusCode());
                                break;
                            }
                        }

                        // The list is built once, from the first card with a displayable order
                        if (isCardRelevantForAccount) {
                            break;
                        }
                    }
                }

                // When no relevant card has an order to show, the no-orders message is built with
                // the general bank account title.
                if (!isCardRelevantForAccount) {
                    showNoOrdersError(mContext.getString(R.string.cancel_standing_order_error_no_orders_description, CALUtils.getGeneralBankAccountTitle()));
                }

                listener.stopWaitingAnimation();
            }
        }));
    }

    /**
     * Builds the error data here with the fixed no-orders title and passes it to the listener
     * under the no-order-found analytics name.
     */
    public final void showNoOrdersError(String errorDescription) {
        CALErrorData errorData = new CALErrorData();
        errorData.setStatusTitle(mContext.getResources().getString(R.string.cancel_standing_order_error_no_orders_title));
        errorData.setStatusDescription(errorDescription);

        listener.displayError(errorData, mContext.getString(R.string.cancel_standing_order_no_order_found_error_screen_name));
    }

    public final void init() {
        loadStandingOrders();
    }
}
