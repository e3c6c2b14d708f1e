/*
 * Shows an editable nickname for one wallet card inside a wizard-style base fragment and submits
 * the edited name. newInstance stores a serializable card payload in the arguments. onCreateView
 * inflates the layout and sets the button text, then onViewCreated runs init, which reads that
 * payload back and fills the nickname field and card labels. On the wizard button, the fragment
 * may send an analytics event, always passes the entered text and card id to the view model, then
 * notifies the listener.
 */
package com.wallet.nickname;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.FragmentEditNicknameCalBinding;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.wallet.cards.CALWalletCardsViewModel;

import java.io.Serializable;

public class CALWalletCardNicknameFragment extends CALBaseWizardFragmentNew {

    /**
     * Bundle key shared by newInstance, which writes the payload, and init, which reads it back;
     * both must use this same key.
     */
    private static final String ARGS_CARD_NICK_NAME = "com.wallet.nickname.CALWalletCardNicknameFragment.ARGS_CARD_NICK_NAME";

    private NicknameData nicknameData;
    private String mDigitizedCardId;
    /**
     * Becomes true on the nickname field's first focus change and only gates the analytics event,
     * not the update itself.
     */
    private boolean nicknameDataUpdated = false;

    private FragmentEditNicknameCalBinding binding;

    private CALWalletCardsViewModel viewModel;

    private CALWalletCardNicknameFragmentListener listener;

    public interface CALWalletCardNicknameFragmentListener {
        void onSubmit();
        void sendAnalytics(String screenName, String event, boolean success, String eventCategory, String errorMessage);
    }

    public static CALWalletCardNicknameFragment newInstance(Serializable arguments, CALWalletCardNicknameFragmentListener listener) {
        CALWalletCardNicknameFragment fragment = new CALWalletCardNicknameFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARGS_CARD_NICK_NAME, arguments);
        fragment.setArguments(args);
        // The listener is kept only in a field, not in the arguments, so a fragment recreated by
        // the system has a null listener, and onButtonClicked then only updates the nickname.
        fragment.listener = listener;

        return fragment;
    }

    @Override
    protected String getAnalyticsScreenName() {
        return getString(R.string.pay_card_details);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class's view is what gets returned, while the inflated binding root is passed
        // to setContentView instead.
        View parrentView = super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentEditNicknameCalBinding.inflate(inflater);

        setContentView(binding.getRoot());

        setBase();

        return parrentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();
    }

    @Override
    protected void onButtonClicked() {
        // Reports analytics only with a listener, a prior focus change and non-empty text, so
        // typing "Travel" after tapping the field reports success, while clearing it to "" reports
        // nothing.
        if (listener != null && nicknameDataUpdated && !binding.edCardNickname.getText().toString().isEmpty()) {
            String event = getString(R.string.pay_change_card_name);
            listener.sendAnalytics(getAnalyticsScreenName(), getString(R.string.pay_process_value), true, event, "");
        }

        // Runs on every click, even with unchanged or empty text, using the card id that init set.
        viewModel.updateNickname(binding.edCardNickname.getText().toString(), mDigitizedCardId);

        if (listener != null) {
            listener.onSubmit();
        }
    }

    private void setBase() {
        setButtonText(getString(R.string.bt_ok_card_name));
    }

    private void init() {
        // init runs after onCreateView, so the binding already exists when the fields below are
        // filled.
        viewModel = new ViewModelProvider(this).get(CALWalletCardsViewModel.class);

        Bundle args = getArguments();
        // Without arguments every view keeps its layout default and the card id stays null.
        if (args == null) {
            return;
        }

        nicknameData = (NicknameData) args.getSerializable(ARGS_CARD_NICK_NAME);
        mDigitizedCardId = nicknameData == null ? "" : nicknameData.digitizedCardId;

        binding.edCardNickname.setText(nicknameData.nickname);
        binding.edCardNickname.setOnFocusChangeListener((view, b) -> nicknameDataUpdated = true);

        // Both PAN labels show lastFourDigit, while the third shows the DPAN digits, all through
        // the same masked format string.
        binding.tvCardPan.setText(getString(R.string.masked_pan_card_list, nicknameData.lastFourDigit));
        binding.tvCardMaskedPan.setText(getString(R.string.masked_pan_card_list, nicknameData.lastFourDigit));
        binding.tvCardDpan.setText(getString(R.string.masked_pan_card_list, nicknameData.lastFourDigitDpan));
        binding.tvCardState.setText(nicknameData.state.toString());
    }
}
