/*
 * Lets the user pick one of the eligible cards not yet added, shown in a carousel whose last item
 * is an extra entry built from the view model's CalFixNet URL. The host activity becomes the
 * listener in onAttach. The activity-scoped CALWalletCardsViewModel supplies the card lists and
 * holds the calFixNetSelected flag, which onCardFocused updates each time carousel focus moves.
 * When the view model reports no eligible cards, the screen switches to a no-cards state and asks
 * the host for the more-details fragment at once. The wizard button uses the flags and the focused
 * index to start the lobby-clubs activity, go to the lobby, pop the back stack, open more details
 * or select a card.
 */
package com.wallet.cards;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.open_api.CALOpenApiGetWalletEligibleCardsRequestData;
import com.zenbezo.cal4u.databinding.FragmentPaymentChooseCardBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.cards_carousel.CALCardsCarouselViewContract;
import com.zenbezo.cal4u.utils.CALLog;

import java.util.ArrayList;
import java.util.List;

public class CALWalletChooseCardFragment extends CALBaseWizardFragmentNew {

    public interface CALWalletChooseCardFragmentListener {
        void onSelectCard(CALOpenApiGetWalletEligibleCardsRequestData.CALOpenApiGetWalletEligibleCardsRequestDataResult.EligibleCards card);

        void onStartFixNetMoreDetailsFragment();

        void onStartLobbyClubsActivity();

        void sendAnalytics(String name, String category, boolean useService, String item, String extraParameter);

        void setBackgroundColor(int color);

        void goToLobby();
    }

    private CALWalletChooseCardFragmentListener listener;
    /**
     * Mode flags that onButtonClicked checks before the carousel index. They are set to true only
     * by handleAllCardsAlreadyInUse and initializeNoCards, and this class never resets them.
     */
    private boolean allCardsAlreadyInUse, noCardsAreAvailable;
    private CALWalletCardsViewModel viewModel;

    private FragmentPaymentChooseCardBinding binding;

    public static CALWalletChooseCardFragment getInstance() {
        return new CALWalletChooseCardFragment();
    }

    @Override
    protected void onButtonClicked() {
        // Branch order matters. The CalFixNet flag wins over the no-cards and all-in-use flags,
        // and the carousel index is read only when none of them is set.
        if (viewModel.isCalFixNetSelected()) {
            if (listener != null) {
                listener.onStartLobbyClubsActivity();
            }
        } else if (noCardsAreAvailable) {
            String actionName = getString(R.string.pay_no_cards_to_add);
            if (listener != null) {

                // Analytics goes through the base class listener. The surrounding null check
                // guards this fragment's own listener, which goToLobby uses.
                super.listener.sendAnalytics(actionName,
                        getString(R.string.pay_process_value),
                        true,
                        getString(R.string.pay_order_new_card),
                        "");

                listener.goToLobby();
            }
        } else if (allCardsAlreadyInUse) {
            getParentFragmentManager().popBackStack();
        }  else {
            String actionName = getString(R.string.pay_select_card);

            if (listener != null) {
                super.listener.sendAnalytics(actionName,
                        getString(R.string.pay_process_value),
                        true,
                        getString(R.string.pay_add_card),
                        "");

                // The carousel holds the not-added cards plus one extra item. With two not-added
                // cards, indexes 0 and 1 pick a card and index 2 reaches the more-details branch.
                int index = binding.cardsCarousel.getCurrentCardIndex();
                if (index >= viewModel.getNotAddedCards().size()) {
                    //focused cal fix net but not selected
                    listener.onStartFixNetMoreDetailsFragment();
                } else {
                    //focused cal card and selected
                    CALOpenApiGetWalletEligibleCardsRequestData.CALOpenApiGetWalletEligibleCardsRequestDataResult.EligibleCards selectedCard =
                            viewModel.getNotAddedCards().get(index);
                    listener.onSelectCard(selectedCard);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentPaymentChooseCardBinding.inflate(inflater);
        setContentView(binding.getRoot());

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void setBase(){
        super.listener.clearSubTitle();
        super.listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        super.listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
        setButtonText(getString(R.string.choose_card_fragment_approve_btn));
    }

    private void init() {

        viewModel = new ViewModelProvider(getActivity()).get(CALWalletCardsViewModel.class);

        setBase();

        // The view model outlives this fragment, so a flag left true from an earlier visit is
        // cleared here. Otherwise the button would start the lobby-clubs activity before any
        // carousel focus.
        viewModel.setCalFixNetSelected(false);
        stopWaitingAnimation();

        calFixNetIndBehavior();

    }

    private void calFixNetIndBehavior() {
        if (viewModel.validateHaveEligibleCards()) {
            if (listener != null) {
                // Passes a color resource id, not a resolved color value.
                listener.setBackgroundColor(R.color.blue);
            }

            initialCalFixNetCardsCarousel();
        } else {
            initializeNoCards();
        }
    }

    private void initialCalFixNetCardsCarousel() {
        setCardsCarouselListener();
        initCardsCarouselWithFixnetItem();

        binding.chooseCardFragmentCarouselHeaderTv.setVisibility(View.VISIBLE);
        binding.chooseCardFragmentSubTitleTv.setVisibility(View.VISIBLE);
        binding.chooseCardFragmentSubTitleTv.setText(getSubTitleTv());
        binding.chooseCardFragmentCarouselHeaderTv.setText(getString(R.string.choose_card_fragment_main_label_tv_few_cards));


        String eventNameScreenView = getString(R.string.pay_select_card);

        CALAnalyticsEventData.EventData eventDataScreenView = new CALAnalyticsEventData.EventData(eventNameScreenView,
                getString(R.string.service_value),
                getString(R.string.pay_process_value));

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.SCREEN_VISIBLE_EVENT, eventDataScreenView);

        // card_count is added to the same EventData object after the screen-view send, and the
        // object is then sent again as the card-selection event.
        eventDataScreenView.addExtraParameter("card_count",
                String.valueOf(viewModel.getNotAddedCards().size()));
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.PAY_CARD_SELECTION, eventDataScreenView);

    }

    private void initCardsCarouselWithFixnetItem() {

        // Copying into a new ArrayList keeps the extra item out of the view model's own list. As a
        // result, getNotAddedCards().size() still equals the extra item's index.
        List<CALOpenApiGetWalletEligibleCardsRequestData.CALOpenApiGetWalletEligibleCardsRequestDataResult.EligibleCards> list = new ArrayList<>(viewModel.getNotAddedCards());

        // The extra item carries the CalFixNet URL, with empty, zero and null values in its other
        // fields. It must stay last for the index checks in onButtonClicked and onCardFocused.
        list.add(new CALOpenApiGetWalletEligibleCardsRequestData.CALOpenApiGetWalletEligibleCardsRequestDataResult.EligibleCards(
                "",
                "",
                0,
                0,
                null,
                viewModel.getCalFixNetUrl(),
                true, false, false));

        binding.cardsCarousel.initialize(list);
    }

    private String getSubTitleTv() {
        // Returns empty text unless the session init data exists and both the view model's card
        // count and its not-added count differ from the session's card count. Example: with 4
        // session cards, 3 view model cards and 1 not added, the singular string is returned; with
        // 2 not added, the plural one is.
        CALInitUserData.CALInitUserDataResult result = CALApplication.sessionManager.getInitUserData();
        if (result != null) {
            if (viewModel.getCards().size() == result.getCards().size()) {
                return "";
            }

            List<CALInitUserData.CALInitUserDataResult.Card> cards = result.getCards();

            if (viewModel.getNotAddedCards().size() == cards.size()) {
                return "";
            }

            if (viewModel.getNotAddedCards().size() == 1) {
                return getString(R.string.choose_card_fragment_sub_title_tv_fixnet_more_card);
            } else {
                return getString(R.string.choose_card_fragment_sub_title_tv_fixnet_more_cards);
            }

        }

        return "";
    }

    private void setCardsCarouselListener() {

        binding.cardsCarousel.setListener(new CALCardsCarouselViewContract() {
            @Override
            public void onCardFocused(int index) {

                // An index equal to the not-added count means the extra last item. For example,
                // with 3 not-added cards it sits at index 3.
                if (index == viewModel.getNotAddedCards().size()) {

                    viewModel.setCalFixNetSelected(true);

                    // The flag is set at once. The view changes are posted through runOnUiThread,
                    // so they run on the main thread whichever thread the carousel calls from.
                    requireActivity().runOnUiThread(() -> {

                        setButtonTextOnly(getString(R.string.choose_card_fragment_fixnet_more_info_btn));
                        String str = getResources().getString(R.string.choose_card_fragment_main_label_tv_fixnet_with_other_cards_title);
                        binding.chooseCardFragmentSubTitleTv.setText(str);

                    });

                } else {

                    viewModel.setCalFixNetSelected(false);

                    requireActivity().runOnUiThread(() -> {

                        // Leaving the extra item restores the subtitle and approve label that
                        // focusing it had replaced.
                        binding.chooseCardFragmentSubTitleTv.setText(getSubTitleTv());

                        setButtonTextOnly(getString(R.string.choose_card_fragment_approve_btn));

                    });

                }

            }

            @Override
            public void onAnimationIsPlaying() {

            }

            @Override
            public void notifyReady() {

            }
        });

    }

    /**
     * Reached only from initializeNoCards. It asks the host for the more-details fragment right
     * away, then relabels the button.
     */
    private void setFragmentToNoCardsAvailableView() {
        if (listener != null) {
            listener.onStartFixNetMoreDetailsFragment();
        }

        sendNoCardsAvailableAnalytics();
        setButtonText(getResources().getString(R.string.choose_card_fragment_fixnet_more_info_btn));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement the interface, the cast fails, the error is logged
            // and listener stays null. Every use of this listener in the class has a null check,
            // so those steps are skipped.
            listener = (CALWalletChooseCardFragmentListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CALWalletChooseCardFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference, so later callbacks skip their listener steps.
        listener = null;
    }

    private void initializeNoCards() {
        noCardsAreAvailable = true;
        sendNoCardsAvailableAnalytics();
        setFragmentToNoCardsAvailableView();
    }

    private void handleAllCardsAlreadyInUse() {
        // The flag is set before the view is built, so the OK button then pops the back stack.
        allCardsAlreadyInUse = true;
        setFragmentToAllCardsAlreadyInUseView();
    }

    private void sendNoCardsAvailableAnalytics() {
        String actionName = getString(R.string.pay_no_cards_to_add);
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(actionName,
                getString(R.string.service_value),
                getString(R.string.pay_process_value));
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.SCREEN_VISIBLE_EVENT, eventData);
    }

    private void setFragmentToAllCardsAlreadyInUseView(){
        binding.chooseCardFragmentImageView.setVisibility(View.VISIBLE);

        binding.chooseCardFragmentNoCardsHeaderTv.setVisibility(View.VISIBLE);
        binding.chooseCardFragmentNoCardsHeaderTv.setText(getResources().getString(R.string.choose_card_fragment_main_label_tv_all_cards_used));
        binding.chooseCardFragmentNoCardsHeaderTv.setTextColor(getResources().getColor(R.color.black));

        binding.chooseCardFragmentHeaderTv.setVisibility(View.VISIBLE);
        binding.chooseCardFragmentHeaderTv.setText(getResources().getString(R.string.choose_card_fragment_sub_title_tv_all_cards_used));
        binding.chooseCardFragmentHeaderTv.setTextColor(getContext().getColor(R.color.black));

        // INVISIBLE hides the subtitle but keeps its layout space.
        binding.chooseCardFragmentSubTitleTv.setVisibility(View.INVISIBLE);


        if (listener != null) {
            listener.setBackgroundColor(R.color.light_beige);
        }

        setButtonText(getResources().getString(R.string.choose_card_fragment_ok_btn));

        String actionName = getString(R.string.pay_no_more_cards_to_add);
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(actionName,
                getString(R.string.service_value),
                getString(R.string.pay_process_value));
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.SCREEN_VISIBLE_EVENT, eventData);
    }
}
