/*
 * Drives the points lobby screen: on construction it shows a waiting animation, clears the list
 * and subscribes to two view-model live data streams keyed by the session's current bank account
 * id. The marketing strip stream is subscribed only when the points-lobby action code is not on
 * the session's do-not-show list, and its outcome always reaches the view through
 * setMarketingStrip. The points status stream picks one of three outcomes: an error, the no-points
 * view, or the list of cards that carry campaign points. Every result goes back through the
 * PointsLobbyView callbacks, so the view must be ready to receive calls before the constructor
 * runs.
 */
package com.zenbezo.cal4u.ui.nabat.points_lobby;

import android.content.Context;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.marketing_strip.CALGetMarketingStripData;
import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.nabat.CALPointsLobbyViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.nabat.CALGetPointsStatusRequest;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes;

import java.util.ArrayList;
import java.util.List;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALPointsLobbyFragmentLogic {

    /**
     * Set once in the constructor; startLogic reads view, viewModel and lifecycleOwner, so all of
     * them must be non-null when the object is built.
     */
    public PointsLobbyView view;
    public Context context;
    public LifecycleOwner lifecycleOwner;
    public CALPointsLobbyViewModel viewModel;

    public CALPointsLobbyFragmentLogic(LifecycleOwner lifecycleOwner, CALPointsLobbyViewModel viewModel, Context context, PointsLobbyView view) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.context = context;
        this.view = view;
        // Called last, after every field is assigned; calling it earlier would have startLogic
        // dereference null fields.
        startLogic();
    }

    public String getPointsStatusRequestCacheName()
    {
        // Joins the request class name, an underscore and the current bank account's unique id, so
        // each account gets its own key, for example "<request class name>_<account id>".
        return CALGetPointsStatusRequest.class.getName()+"_"+ CALApplication.sessionManager.getCurrentBankAccount().getBankAccountUniqueId();
    }

    public void startLogic()
    {
        view.playWaitingAnimation();
        view.clearList();
        // Read once and passed to both streams, so both requests are made for the same account.
        String bankAccountUniqueId = CALApplication.sessionManager.getCurrentBankAccount().getBankAccountUniqueId();

        // When the action code is listed, no strip request is made and setMarketingStrip is never
        // called for this load.
        if(!CALApplication.sessionManager.isInDoNotShowMarketingStripIndicationList(CALMainMenuActionsTypes.POINTS_LOBBY.getActionCodeAsString())) {
            viewModel.getMarketingStripLiveData(CALMainMenuActionsTypes.POINTS_LOBBY.getActionCodeAsString(), bankAccountUniqueId).observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALGetMarketingStripData.CALGetMarketingStripDataResult>() {
                @Override
                public void onFail(CALErrorData errorData) {
                    // A failed strip request is passed on as null, the same value the view gets
                    // for an empty result.
                    view.setMarketingStrip(null);
                }

                @Override
                public void onSuccess(CALGetMarketingStripData.CALGetMarketingStripDataResult calGetMarketingStripDataResult) {
                    // Both a missing result and a missing strip list count as no strip.
                    if(calGetMarketingStripDataResult == null || calGetMarketingStripDataResult.getMarketingStrips() == null) {
                        view.setMarketingStrip(null);
                    }
                    else
                    {
                        List<CALGetMarketingStripData.CALGetMarketingStripDataResult.MarketingStrip> strips = calGetMarketingStripDataResult.getMarketingStrips();
                        view.setMarketingStrip(strips);
                    }
                }
            }));

        }

        viewModel.getPointsStatusData(bankAccountUniqueId).observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALGetPointsStatusData>() {
            @Override
            public void onFail(CALErrorData errorData) {
               // Only a non-null error with status 156 gets the no-points view; a null error or
               // any other status goes to onFailure.
               if(errorData != null && errorData.getStatusCode() == 156) // no data
               {
                   view.displayNoPointsForCurrentBankAccountView(errorData);
               }
               else
               {
                   view.onFailure(errorData);
               }
            }

            @Override
            public void onSuccess(CALGetPointsStatusData calGetPointsStatusData) {
                List<CALGetPointsStatusData.CALGetPointsStatusDataResult.Card> cards = (calGetPointsStatusData.getResult()).getCards();
                // A null or empty card list shows the no-points view with no error attached.
                if(cards == null || cards.size() <= 0)  // no data
                {
                    view.displayNoPointsForCurrentBankAccountView(null);
                }
                else  //have data
                {
                    // Keeps only cards with at least one campaign entry, in their original order;
                    // for example three cards with 2, 0 and 0 campaign entries leave a list of one
                    // card.
                    ArrayList<CALGetPointsStatusData.CALGetPointsStatusDataResult.Card> cardsWithCampaignPoints = new ArrayList<>();
                    for(CALGetPointsStatusData.CALGetPointsStatusDataResult.Card card : cards)
                    {
                        if(card.getCampaignPoints().size() > 0)
                        {
                            cardsWithCampaignPoints.add(card);
                        }
                    }
                    if(cardsWithCampaignPoints.size() > 0)  //when cards have campaign data
                    {
                        view.addCardToContainer(cardsWithCampaignPoints);
                    }
                    else
                    {
                        // Cards were returned but none had campaign points, which is shown the
                        // same way as having no cards.
                        view.displayNoPointsForCurrentBankAccountView(null);                    //when no cards with campaign data
                    }
                }
                // Reached on both success branches, so the animation stops whether cards or the
                // no-points view were shown.
                view.stopWaitingAnimation();
            }
        }));
    }

    /**
     * Callbacks this logic drives; playWaitingAnimation and stopWaitingAnimation are not declared
     * here and must come through CallbackBase.
     */
    public interface PointsLobbyView extends CallbackBase {
        public void onFailure(CALErrorData errorData);
        public void addCardToContainer(ArrayList<CALGetPointsStatusData.CALGetPointsStatusDataResult.Card> cards);
        public void displayNoPointsForCurrentBankAccountView(CALErrorData errorData);
        public void setMarketingStrip(List<CALGetMarketingStripData.CALGetMarketingStripDataResult.MarketingStrip> strip);
        public void clearList();
    }

}
