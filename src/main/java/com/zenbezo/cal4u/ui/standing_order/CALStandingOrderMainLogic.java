/*
 * Loads the user's standing orders through the view model and splits them into active and ended
 * lists for two tabs. It also opens the details screen when an item is tapped. A load observes the
 * view model's data on the given owner. processStandingOrders then walks each card in the response
 * and routes its merchants to addMerchantItem. When the same card and merchant appear more than
 * once, they merge into one item that holds several debit entries. The filled lists and flags are
 * then pushed to MainView. Tapping an item triggers a second, per-merchant request. Its result,
 * with a display name for the card, goes to openStandingOrderDetailsFragment.
 */
package com.zenbezo.cal4u.ui.standing_order;

import android.content.Context;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.cancel_standing_orders.CALGetStandingOrdersData;
import com.zenbezo.cal4u.data.cancel_standing_orders.CALGetStandingOrdersDetailsData;
import com.zenbezo.cal4u.data.cancel_standing_orders.CALStandingOrderItem;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.standing_order.CALStandingOrderViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALStandingOrderMainLogic {

    public final CALStandingOrderViewModel viewModel;
    public final Context context;
    public final MainView view;

    /**
     * Raw maps keyed by merchant id only. If one merchant appears on two cards, the entry written
     * last replaces the earlier one. They are never cleared between loads.
     */
    public HashMap itemsByMerchantId = new HashMap();
    public HashMap cardsByMerchantId = new HashMap();

    /**
     * Rebuilt on each load: clearLists empties both before the request, and processStandingOrders
     * refills them.
     */
    public ArrayList<CALStandingOrderItem> activeItems = new ArrayList<>();
    public ArrayList<CALStandingOrderItem> endedItems = new ArrayList<>();

    public LifecycleOwner owner;
    /**
     * allCardsValid is reset to true at the start of processing. partialCardsError is only ever
     * set to true here and is never reset.
     */
    public boolean allCardsValid;
    public boolean partialCardsError;

    public CALStandingOrderMainLogic(LifecycleOwner owner,
                                     CALStandingOrderViewModel viewModel,
                                     MainView view,
                                     Context context) {
        this.viewModel = viewModel;
        this.context = context;
        this.view = view;
        this.owner = owner;

        // The load starts as soon as the object is built, so owner and view must be ready when the
        // constructor is called.
        startLogic();
    }

    public void startLogic() {
        clearLists();

        viewModel.getStandingOrderData(false).observe(owner, new CALObserver<>(new CALObserver.ChangeListener<CALGetStandingOrdersData>() {
            @Override
            public void onFail(CALErrorData result) {
                result.setStatusDescription(result.getStatusDescription());
                // Only this particular status code gets the custom image and title. Every failure
                // still reaches displayFullScreenError with the server's description.
                if (result.getStatusCode() == 58) {
                    result.setImageSrc(R.drawable.cactus_default_error_all);
                    result.setStatusTitle(context.getString(R.string.standing_order_failed_title));
                }
                view.displayFullScreenError(result);
            }

            @Override
            public void onSuccess(CALGetStandingOrdersData result) {
                // Runs before the status check, so the lists are already filled when the
                // partial-error flag is set.
                processStandingOrders(result);

                if (result.getStatusCode() == 59) {
                    partialCardsError = true;
                }

                if (activeItems.size() > 0) {
                    view.setCALStandingOrderDetailsRecyclerAdapter(activeItems);
                    // The partial-cards message is shown only when all three conditions hold: the
                    // response carried the flagged status, at least one card was skipped for an
                    // error message, and there is at least one active item to show it with.
                    if (partialCardsError && !allCardsValid) {
                        view.setPartialCardsError(context.getResources().getString(R.string.standing_order_partial_cards_error));
                    }
                }
                if (endedItems.size() > 0) {
                    view.setCALEndedStandingOrderRecyclerAdapter(endedItems);
                }

                // An empty list is reported to the view model instead of receiving an adapter.
                if (activeItems.size() == 0) {
                    viewModel.setNoActiveStandingOrders();
                }

                if (endedItems.size() == 0) {
                    viewModel.setNoEndedStandingOrders();
                }

                // Tabs and the end of the loading animation happen on every successful load,
                // including one where both lists are empty.
                view.setTabs();

                view.stopWaitingAnimation();
            }
        }));
    }

    /**
     * Items are matched on the card id, ignoring case, and on the merchant id, exactly. For
     * example, if card A1 lists merchant M7 twice, the first call creates an item with one debit
     * entry. The second call finds that item and appends a second debit entry.
     */
    public final void addMerchantItem(StandingOrderType itemType, CALGetStandingOrdersData.CALGetStandingOrdersDataResult.CreditCard.Merchant merchant, CALInitUserData.CALInitUserDataResult.Card relevantCard) {
        //find if an item already exists
        CALStandingOrderItem relevantItem = null;

        // Both lists are scanned and neither loop breaks, so the last match wins, and a match in
        // the active list overrides one in the ended list.
        for(CALStandingOrderItem item : endedItems) {
            if(item.getCard().getCardUniqueId().equalsIgnoreCase(relevantCard.getCardUniqueId()) && item.getMerchantID().equals(merchant.getMerchantId())) {
                relevantItem = item;
            }
        }

        for(CALStandingOrderItem item : activeItems) {
            if(item.getCard().getCardUniqueId().equalsIgnoreCase(relevantCard.getCardUniqueId()) && item.getMerchantID().equals(merchant.getMerchantId())) {
                relevantItem = item;
            }
        }

        // A new item goes into the list named by itemType, and its card is recorded under the
        // merchant id.
        if(relevantItem == null) {
            relevantItem = createStandingOrderItem(merchant, relevantCard);
            itemsByMerchantId.put(merchant.getMerchantId(), relevantItem);
            switch (itemType) {
                case Ended_Order_List:
                    endedItems.add(relevantItem);
                    cardsByMerchantId.put(relevantItem.getMerchantID(), relevantCard);
                    break;
                case Standing_Order_Detail_List:
                    activeItems.add(relevantItem);
                    cardsByMerchantId.put(relevantItem.getMerchantID(), relevantCard);
                    break;
            }
        } else {
            CALStandingOrderItem.DebitDataItem debitItem = new CALStandingOrderItem.DebitDataItem();
            debitItem.setLastDebitAmount(merchant.getLastDebitAmount());
            debitItem.setLastDebitDate(merchant.getLastDebitDate());
            relevantItem.addDebitItemToList(debitItem);
        }
    }

    /**
     * Every new item starts with exactly one debit entry built from this merchant row.
     */
    public final CALStandingOrderItem createStandingOrderItem(CALGetStandingOrdersData.CALGetStandingOrdersDataResult.CreditCard.Merchant merchant, CALInitUserData.CALInitUserDataResult.Card card) {
        CALStandingOrderItem standingOrderItem = new CALStandingOrderItem();
        standingOrderItem.setMerchantName(merchant.getMerchantName());
        standingOrderItem.setMerchantID(merchant.getMerchantId());
        standingOrderItem.setMerchantIdType(merchant.getMerchantIdType());
        standingOrderItem.setCard(card);

        CALStandingOrderItem.DebitDataItem debitItem = new CALStandingOrderItem.DebitDataItem();
        debitItem.setLastDebitAmount(merchant.getLastDebitAmount());
        debitItem.setLastDebitDate(merchant.getLastDebitDate());

        standingOrderItem.addDebitItemToList(debitItem);

        return standingOrderItem;
    }

    /**
     * Cards not found among the logged-in user's cards are skipped without affecting
     * allCardsValid. Cards that carry a non-empty error message clear allCardsValid, and their
     * merchants are dropped.
     */
    public final void processStandingOrders(CALGetStandingOrdersData standingOrdersData) {
        allCardsValid = true;
        CALGetStandingOrdersData.CALGetStandingOrdersDataResult result = standingOrdersData.getResult();

        List<CALGetStandingOrdersData.CALGetStandingOrdersDataResult.CreditCard> creditCards = result.getCreditCardsArray();

        for(CALGetStandingOrdersData.CALGetStandingOrdersDataResult.CreditCard creditCard : creditCards) {
            if(CALUtils.isCardExistInInitUser(creditCard.getCardUniqueID())) {
                if(creditCard.getErrorMessage() != null && !creditCard.getErrorMessage().isEmpty()) {
                    allCardsValid = false;
                    continue;
                }

                CALInitUserData.CALInitUserDataResult.Card relevantCard = CALUtils.getRelevantUserCard(creditCard.getCardUniqueID());

                for(CALGetStandingOrdersData.CALGetStandingOrdersDataResult.CreditCard.Merchant merchant : creditCard.getMerchantsArray()) {
                    // The condition reduces to: the cancellation comment is non-null and
                    // non-empty. Such merchants go to the ended list. A null or empty comment
                    // means the order counts as active.
                    if((merchant.getCancellationComment() != null && ((merchant.getCancellationComment() == null || !merchant.getCancellationComment().isEmpty())))) {
                        addMerchantItem(StandingOrderType.Ended_Order_List, merchant, relevantCard);
                    } else {
                        addMerchantItem(StandingOrderType.Standing_Order_Detail_List, merchant, relevantCard);
                    }
                }
            }
        }
    }

    /**
     * Only the lists are emptied. The merchant maps and flags keep their earlier values.
     */
    public final void clearLists() {
        activeItems.clear();

        endedItems.clear();
    }

    /**
     * Fetches details for one merchant on the tapped item's card, using the merchant id type
     * stored when the item was created.
     */
    public void onStandingOrderClicked(CALStandingOrderItem standingOrderItem) {
        view.playWaitingAnimation();
        String relevantMerchantId = standingOrderItem.getMerchantID();
        CALInitUserData.CALInitUserDataResult.Card relevantCard = standingOrderItem.getCard();

        viewModel.getStandingOrderDetailsData(relevantCard.getCardUniqueId(), relevantMerchantId, standingOrderItem.getMerchantIdType()).observe(owner,
                new CALObserver<>(new CALObserver.ChangeListener<CALGetStandingOrdersDetailsData.CALGetStandingOrdersDetailsDataResult>() {
                    @Override
                    public void onFail(CALErrorData result) {
                            // On failure the error is shown before the animation stops, and the
                            // came-with-merchant-name flag is cleared on both paths.
                            view.displayFullScreenError(result);
                            viewModel.setCameWithMerchantName(false);
                            view.stopWaitingAnimation();
                    }

                    @Override
                    public void onSuccess(CALGetStandingOrdersDetailsData.CALGetStandingOrdersDetailsDataResult result) {
                        viewModel.setCameWithMerchantName(false);
                        view.stopWaitingAnimation();

                        String relevantMerchantName = standingOrderItem.getMerchantName();

                        // Display name for the card. For example, description Gold and digits 1234
                        // give "Gold 1234".
                        String cardName = relevantCard.getCompanyDescription() + " " + relevantCard.getLast4Digits();

                        view.openStandingOrderDetailsFragment(relevantMerchantId, relevantMerchantName, cardName, result.getStandingOrdersArray());
                    }
                }));
    }

    /**
     * displayFullScreenError, playWaitingAnimation and stopWaitingAnimation are not declared here,
     * so they come from the CallbackBase supertype.
     */
    public interface MainView extends CallbackBase {
        void setTabs();
        void setCALStandingOrderDetailsRecyclerAdapter(ArrayList<CALStandingOrderItem> adapter);
        void setCALEndedStandingOrderRecyclerAdapter(ArrayList<CALStandingOrderItem> adapter);
        void openStandingOrderDetailsFragment(String merchantId,
                                              String merchantName,
                                              String cardName,
                                              List<CALGetStandingOrdersDetailsData.CALGetStandingOrdersDetailsDataResult.StandingOrder> standingOrders);
        void setPartialCardsError(String errorMessage);
    }

    /**
     * Tells addMerchantItem which list and map entry a newly created item belongs to.
     */
    public enum StandingOrderType {
        Ended_Order_List,
        Standing_Order_Detail_List
    }
}
