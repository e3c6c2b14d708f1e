/*
 * Picks a card for the card details flow and sets the choose-card screen's error banner and
 * continue button from that card's flags. The constructor stores its collaborators and then calls
 * chooseDefaultCard. That method picks the first relevant card of the current account only if the
 * view model holds no chosen card, then hands off to setCardLoanInfo to show the state. The chosen
 * card lives in the view model, so other steps read the same selection, and every display change
 * goes through the ChooseCardView interface.
 */
package com.zenbezo.cal4u.ui.virtual_card_details;

import android.content.Context;
import android.view.View;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.virtual_card_details.CALVirtualCardDetailsViewModel;
import com.zenbezo.cal4u.utils.DeviceUtil;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALCardDetailsChooseCardLogic {

    public final LifecycleOwner sdkHandler;
    public final CALVirtualCardDetailsViewModel viewModel;
    public final ChooseCardView view;
    public final Context context;

    public interface ChooseCardView extends CallbackBase {
        void setCardErrorText(String text);

        void setCardErrorIcon(int iconSrc);

        void setButtonClickedEnable(boolean enabled);

        void setErrorLayoutVisibility(int visibility);
    }

    public CALCardDetailsChooseCardLogic(LifecycleOwner sdkHandler, CALVirtualCardDetailsViewModel viewModel, ChooseCardView view, Context context) {
        this.context = context;
        this.sdkHandler = sdkHandler;
        this.viewModel = viewModel;
        this.view = view;
        chooseDefaultCard();
    }

    /**
     * A card that is already chosen is kept as it is. If the relevant-cards list is empty, no card
     * is chosen and setCardLoanInfo leaves the view unchanged.
     */
    public final void chooseDefaultCard() {
        if (viewModel.getChosenCard() == null &&
                !viewModel.getCurrentAccountRelevantUserCards().isEmpty()) {
            viewModel.setChosenCard(viewModel.getCurrentAccountRelevantUserCards().get(0));
        }
        setCardLoanInfo();
    }

    public void setCardLoanInfo() {
        CALInitUserData.CALInitUserDataResult.Card card = viewModel.getChosenCard();

        if(card != null) {

            // Cards whose details may not be displayed get a red error with wording that differs
            // on tablets, and the button is disabled so the flow cannot go on with this card.
            if (!card.isDisplayCardDetails()) {
                view.setErrorLayoutVisibility(View.VISIBLE);
                String cantDisplayErrorTxt = DeviceUtil.isTabletDevice(context) ?
                        context.getString(R.string.card_details_choose_card_cant_display_tablet_error) :
                        context.getString(R.string.card_details_choose_card_cant_display_error);
                view.setCardErrorText(cantDisplayErrorTxt);
                view.setCardErrorIcon(R.drawable.error_notice_icon_red);
                view.setButtonClickedEnable(false);
            } else {
                // Any non-empty status string is treated as blocked: a blue notice is shown but
                // the button stays enabled. A null or empty status hides the error layout.
                if (card.getCardStatus() != null && !card.getCardStatus().isEmpty()) {
                    view.setErrorLayoutVisibility(View.VISIBLE);
                    view.setCardErrorText(context.getString(R.string.card_details_choose_card_blocked_card_error));
                    view.setCardErrorIcon(R.drawable.ic_error_blue);
                    view.setButtonClickedEnable(true);
                } else {
                    view.setErrorLayoutVisibility(View.GONE);
                    view.setButtonClickedEnable(true);
                }
            }
        }
    }
}
