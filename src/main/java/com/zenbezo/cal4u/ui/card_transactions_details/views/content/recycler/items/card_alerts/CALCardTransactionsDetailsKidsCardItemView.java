/*
 * Shows a kids-card alert with a balance, a charge button and an optional allocations message.
 * bindData takes the card from the kids-card view model held by the hosting activity, which it
 * gets through ViewModelProvider so the activity-scoped instance is shared. It then inflates the
 * layout and fills the balance and name sections. Charge-button taps pass the card and the name to
 * the listener set through setListener. The handler is installed in init but reads the listener
 * only when tapped, so setListener may be called later.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.data.kids.CALGetKidsCardsDetailsRequestData;
import com.zenbezo.cal4u.data.view_models.card_transactions_details_kids.CALKidsCardTransactionsDetailsViewModel;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsKidsCardAlertBinding;
import com.zenbezo.cal4u.managers.RemoteConfigManager;
import com.zenbezo.cal4u.ui.card_transactions_details_kids.CALKidsCardTransactionsDetailsActivity;

public class CALCardTransactionsDetailsKidsCardItemView extends FrameLayout {

    public interface OnKidsCardClickListener {
        void onKidsCardClicked(CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card kidsCard, String allocationsCardName);
    }

    public ItemCardTransactionsDetailsKidsCardAlertBinding binding;
    public OnKidsCardClickListener listener;



    public String cardName;
    public CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card kidsCard;

    /**
     * cardName is stored before init so that bindCardName can show it.
     */
    public CALCardTransactionsDetailsKidsCardItemView(Context context, String cardName){
        super(context);
        this.cardName = cardName;
        init();
    }

    public final void init() {
        bindData();
        setClickListener();
    }

    public final void bindData() {
        // kidsCard is filled from the view model only when the view is hosted by the kids
        // transactions activity.
        if (getContext() instanceof CALKidsCardTransactionsDetailsActivity) {
            CALKidsCardTransactionsDetailsActivity activity = (CALKidsCardTransactionsDetailsActivity) getContext();
            CALKidsCardTransactionsDetailsViewModel viewModel = new ViewModelProvider(activity).get(CALKidsCardTransactionsDetailsViewModel.class);
            kidsCard = viewModel.getKidsCard();
        }
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ItemCardTransactionsDetailsKidsCardAlertBinding.inflate(inflater, this, true);
        // bindBalance shows the charge container when a balance exists, and the check below hides
        // it when there is none, so its visibility follows the balance either way.
        bindBalance();
        if(kidsCard.getBalance()==null){
            binding.chargeCardContainer.setVisibility(GONE);
        }
        bindCardName();
    }

    public final void bindCardName() {
        // A non-empty name shows the allocations message container with the name as its text, and
        // a null or empty name hides it.
        if (cardName != null && !cardName.isEmpty()) {
            binding.kidsAllocationsErrorContainer.setVisibility(VISIBLE);
            binding.kidsAllocationsErrorTv.setText(cardName);
        } else {
            binding.kidsAllocationsErrorContainer.setVisibility(GONE);
        }
    }

    public final void bindBalance() {
        if(kidsCard.getBalance()!=null){
            // The balance and charge labels come from remote config keys, not from string
            // resources.
            String balanceTitle = RemoteConfigManager.getInstance().getParameter("KidsCardTransactionsBalanceLbl");
            binding.balanceTitleTv.setText(balanceTitle);
            binding.balanceTv.setDecimal(true);
            // A null currency skips setSpecialCurrency, and decimal mode is switched on before the
            // amount is set.
            if(kidsCard.getBalance().getCurrency()!=null) {
                binding.balanceTv.setSpecialCurrency(kidsCard.getBalance().getCurrency());
            }
            binding.balanceTv.setTextNew(kidsCard.getBalance().getAmount());



            String chargeCardTitle = RemoteConfigManager.getInstance().getParameter("KidsCardTransactionsChargeLbl");
            binding.chargeCardText.setText(chargeCardTitle);
            binding.chargeCardContainer.setVisibility(VISIBLE);
        }
    }

    public final void setClickListener() {
        // This needs the binding, so it must follow bindData in init.
        binding.chargeCardBtn.setOnClickListener(this::onCardClicked);
    }

    public final void onCardClicked(View view) {
        // Until setListener is called, taps are ignored.
        if (listener != null) {
            listener.onKidsCardClicked(kidsCard, cardName);
        }
    }

    public void setListener(OnKidsCardClickListener listener) {
        this.listener = listener;
    }


}
