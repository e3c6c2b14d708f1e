/*
 * Runs the amount-entry step of a wizard that charges money to a kid's card. The host activity
 * must implement Listener, and the fragment shares an activity-scoped CALKidsViewModel with it.
 * onCreateView inflates the binding. onViewCreated fetches the view model and builds
 * KidsChargeAmountToCardFragmentLogic, which calls back through KidsChargeAmountView to set up the
 * screen, toggle the subtitle or show full-screen errors. The amount is validated on each text
 * change, on focus loss, on the keyboard's done action and on the wizard button. A valid amount is
 * stored in the view model and the summary step is started.
 */
package com.zenbezo.cal4u.ui.kids.charge_amount;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.FragmentKidsChargeAmountToCardBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.managers.RemoteConfigManager;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.CALAmountEditText;
import com.zenbezo.cal4u.ui.kids.CALKidsViewModel;
import com.zenbezo.cal4u.ui.kids.CalKidsWizardSteps;
import com.zenbezo.cal4u.utils.AnalyticsUtil;
import com.zenbezo.cal4u.utils.CALKeyboardUtils;
import com.zenbezo.cal4u.utils.CALLog;
import com.zenbezo.cal4u.utils.CALUtils;

import java.math.BigDecimal;

import test.hcesdk.mpay.wizard.WizardCallback;

public class KidsChargeAmountToCardFragment extends CALBaseWizardFragmentNew {

    /**
     * Contract the host activity must fulfil; calls made on listener that are not declared here,
     * such as setTheme, sendAnalytics or displayFullScreenError, come from the WizardCallback
     * supertype.
     */
    public interface Listener extends WizardCallback {
        void setChooserCardsList();

        void onOpenInfoPopupClicked();

        void setAnalyticsScreenName(String process);

        void setAnalyticsProcessName(String process);

        void startSummaryFragment();

        void hideSubTitle();
    }

    /**
     * Assigned in initLogic from onViewCreated, so submitAmount and validateAmountInput can only
     * run once the view exists.
     */
    public KidsChargeAmountToCardFragmentLogic logic;
    public FragmentKidsChargeAmountToCardBinding binding;
    public CALKidsViewModel viewModel;
    /**
     * Null before onAttach, after onDetach, or when the host does not implement Listener; the
     * KidsChargeAmountView callbacks check for this.
     */
    public Listener listener;

    public static KidsChargeAmountToCardFragment newInstance() {
        Bundle args = new Bundle();
        KidsChargeAmountToCardFragment fragment = new KidsChargeAmountToCardFragment();
        // Arguments are an empty Bundle; the fragment reads all its data from the shared view
        // model instead.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.kids_charge_screen_name);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // A host that is not a Listener throws ClassCastException here; it is caught and
            // logged and listener stays null.
            listener = (Listener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement KidsChargeAmountToCardFragmentListener");
        }

    }

    @Override
    public void onButtonClicked() {
        submitAmount();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned is the one built by the base class; the binding root is inflated
        // without attaching and handed to setContentView instead of being returned.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_kids_charge_amount_to_card, container, false);
        setContentView(binding.getRoot());
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        setAnalyticsScreenName(getString(R.string.kids_charge_screen_name));
        // Toolbar theme, title, progress bar and buttons are reapplied on every resume, so they
        // are restored when the user comes back from a later step.
        listener.setTheme(CALUtils.CALThemeColorsNew.BLUE);
        listener.setMainTitle(RemoteConfigManager.getInstance().getParameter("KidsCardChargingNavBarTitle"));
        listener.displayProgressBar();
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
        // Both limits are compared with 0.0f; e.g. a monthly max of 500 and a card max of 200 lead
        // to a step being resolved, while either one at 0 leaves the current step unchanged.
        if (viewModel.getKidsCurrentMaxForOneAllocation() > BigDecimal.ZERO.floatValue() && viewModel.getKidsCurrentMaxCardForOneAllocation() > BigDecimal.ZERO.floatValue()){
            viewModel.setCurrentStep(resolveWizardStep());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity so this fragment and the host see the same instance; it must be
        // set before initLogic, which passes it to the logic.
        viewModel = new ViewModelProvider(requireActivity()).get(CALKidsViewModel.class);

        binding.amountEditText.setDecimalNumber(true);

        initLogic();
    }


    private void initListeners() {
        binding.balanceIcon.setOnClickListener(this::onInfoButtonClicked);
    }

    public final void submitAmount() {

        // The submit analytics event fires on every attempt, whether the amount turns out valid or
        // not.
        listener.sendAnalytics(getAnalyticsScreenName(), getString(R.string.cal_kids_charge_process_value),true, getString(R.string.kids_charge_amount_to_card_action_name), "");
        // Valid amounts hide the keyboard, are stored as a float and open the summary; invalid
        // ones only refresh the note text and icons through validateAmountInput.
        if (logic.isAmountValid(binding.amountEditText.getAmountText())) {
            CALKeyboardUtils.hideKeyboard(requireContext(), binding.amountEditText);
            viewModel.setChosenAmountToCharge(logic.getAmountAsFloat(binding.amountEditText.getAmountText()));
            listener.startSummaryFragment();
        } else {
            validateAmountInput(binding.amountEditText.getAmountText());
        }
    }

    // Picks the error step to show instead of the charge screen when the card is locked or no parent card fits
    public final CalKidsWizardSteps resolveWizardStep(){
        // The locked-card check comes first, so a locked card wins even when there are also no
        // parent cards; the ignore flag skips it entirely.
        if (viewModel.isIgnoreLockedCardStatus() == false && viewModel.isLockedCard(viewModel.getSelectedKidCard())){

            return CalKidsWizardSteps.LOCKED_CARD_ERROR;
        }
        else if (viewModel.getInitRelevantCards() != null && viewModel.getInitRelevantCards().isEmpty())
        {
            return CalKidsWizardSteps.NO_PARENTS_VALID_CARDS_IN_CURRENT_ACCOUNT_ERROR;
        }
        return CalKidsWizardSteps.CHARGE_AMOUNT;
    }
    public final void setupAmountInput() {
        binding.amountEditText.setVisibility(View.VISIBLE);
        binding.amountEditText.setTextColor(R.color.white);
        binding.amountEditText.setBottomLineColor(R.color.white);
        binding.amountEditText.setDecimalNumber(true);
        // The view's own accessibility announcement is turned off; the content description is set
        // by hand in onFocusChanged instead.
        binding.amountEditText.disableAmountAccessibility();
        binding.amountEditText.setListener(new CALAmountEditText.AmountEditTextListener() {
            @Override
            public void onFocusChanged(boolean hasFocus) {
                // Amount and currency texts are joined with no separator, so a screen reader reads
                // the amount followed by the currency.
                binding.amountEditText.setContentDescription(binding.amountEditText.getAmountText() +  binding.amountEditText.getCurrencyText());
                // Validation runs here only when focus leaves the field; onTextChanged already
                // validates on every keystroke.
                if (!hasFocus) {
                    String amountText = binding.amountEditText.getAmountText();
                    validateAmountInput(amountText);
                }
            }

            @Override
            public void onTextChanged(String text) {
                validateAmountInput(text);
            }

            @Override
            public void onPencilImageClicked() {
            }
        });
        // The keyboard shows a done key whose action goes through handleEditorAction to
        // submitAmount, the same path as the wizard button.
        binding.amountEditText.getAmountEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.amountEditText.getAmountEditText().setOnEditorActionListener(this::handleEditorAction);
    }

    public final void initLogic () {
        // Each callback that reaches the host checks listener first, so a callback that arrives
        // while no host is attached does nothing.
        logic = new KidsChargeAmountToCardFragmentLogic(viewModel, requireActivity(), getContext(), new KidsChargeAmountToCardFragmentLogic.KidsChargeAmountView() {
            @Override
            public void stopWaitingAnimation() {
                if (listener != null) {
                    listener.stopWaitingAnimation();
                }
            }

            @Override
            public void playWaitingAnimation() {
                if (listener != null) {
                    listener.playWaitingAnimation();
                }
            }

            @Override
            public void initScreenData() {
                // Input setup and the info icon listener come before bindScreenData, which fills
                // the titles and the default note text.
                setupAmountInput();
                initListeners();
                bindScreenData();
            }

            @Override
            public void displayFullScreenError(CALErrorData errorData) {
                if (listener != null) {
                    listener.displayFullScreenError(errorData);
                }
            }

            @Override
            public void onMultipleParentCards() {
                if (listener == null) return;
                listener.setSubTitleClickable(true);
            }

            @Override
            public void onOnlyOneParentCard() {
                if (listener == null) return;
                listener.setSubTitleClickable(false);
            }

            @Override
            public void setChooseCardsTitle() {
                if (listener == null) return;
                // Screen-visible analytics are sent before the card chooser is filled in.
                sendScreenVisibleAnalytics();
                listener.setChooserCardsList();
            }

            @Override
            public void displayFullScreenNoValidParentsCardInCurrentAccountError(CALErrorData errorData, String processName, String screenName) {
                if (listener == null) return;

                // Three of the error callbacks hide the subtitle; the two max-limit errors keep
                // it.
                listener.hideSubTitle();
                String analyticsScreenName = KidsChargeAmountToCardFragment.this.getString(R.string.kids_charge_account_error_screen_name);
                String analyticsProcessName = KidsChargeAmountToCardFragment.this.getString(R.string.cal_kids_charge_process_value);
                listener.setAnalyticsScreenName(analyticsScreenName);
                listener.setAnalyticsProcessName(analyticsProcessName);
                // Unlike the other error callbacks, this one also passes the screen name to the
                // host.
                listener.displayFullScreenErrorWithoutAddingToBackstack(errorData, processName, screenName, true);
            }

            @Override
            public void displayFullScreenCurrentMaxError(CALErrorData errorData, String processName) {
                if (listener == null) return;

                String analyticsProcessName = getString(R.string.cal_kids_charge_process_value);
                String screenName = getString(R.string.kids_charge_month_max_error_screen_name);
                listener.setAnalyticsScreenName(screenName);
                listener.setAnalyticsProcessName(analyticsProcessName);
                // Analytics screen and process names are set on the host before it shows the
                // error, so the error screen is reported under this step's process.
                listener.displayFullScreenErrorWithoutAddingToBackstack(errorData, processName, true);
            }

            @Override
            public void displayFullScreenCurrentCardMaxError(CALErrorData errorData, String processName) {
                if (listener == null) return;

                String analyticsProcessName = getString(R.string.cal_kids_charge_process_value);
                String screenName = getString(R.string.kids_charge_month_max_card_error_screen_name);
                listener.setAnalyticsScreenName(screenName);
                listener.setAnalyticsProcessName(analyticsProcessName);
                listener.displayFullScreenErrorWithoutAddingToBackstack(errorData, processName, true);
            }

            @Override
            public void displayFullScreenLockedCardError(CALErrorData errorData, String processName) {
                if (listener == null) return;
                listener.hideSubTitle();
                String analyticsScreenName = KidsChargeAmountToCardFragment.this.getString(R.string.kids_charge_locked_card_error_screen_name);
                String analyticsProcessName = KidsChargeAmountToCardFragment.this.getString(R.string.cal_kids_charge_process_value);
                listener.setAnalyticsScreenName(analyticsScreenName);
                listener.setAnalyticsProcessName(analyticsProcessName);
                listener.displayFullScreenErrorWithoutAddingToBackstack(errorData, processName, true);
            }

            @Override
            public void displayFullScreenNoValidParentsCardsError(CALErrorData errorData, String processName) {
                if (listener == null) return;
                listener.hideSubTitle();
                String analyticsProcessName = getString(R.string.cal_kids_charge_process_value);
                String screenName = getString(R.string.kids_charge_no_valid_parents_cards_error_screen_name);
                listener.setAnalyticsScreenName(screenName);
                listener.setAnalyticsProcessName(analyticsProcessName);
                listener.displayFullScreenErrorWithoutAddingToBackstack(errorData, processName, true);
            }
        });
    }

    public final boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the done action; any other action returns false and keeps the
        // default editor handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitAmount();
            return true;
        }
        return false;
    }

    private void bindScreenData(){

        // The remote template's {firstName} placeholder is replaced with the selected kid's first
        // name.
        binding.titleView.setText(  RemoteConfigManager.getInstance().getParameter("KidsCardChargingTitle").
                replace("{firstName}", viewModel.getSelectedKidCard().getBeneficiary().getFirstName()));

        // The balance is formatted with thousands separators and followed by an RTL mark and the
        // shekel symbol, so the symbol stays beside the number in right-to-left text.
        binding.balanceTextView.setText(RemoteConfigManager.getInstance().getParameter("KidsCardChargingSubTitle") + " " +
                CALUtils.getThousandFormatForNumberWithDecimal(String.valueOf(viewModel.getSelectedKidCard().getBalance().getAmount())) +
                getString(R.string.rtl_symbol) + getString(R.string.nis_symbol));

        binding.noteTextView.setText(logic.getAmountText());

        // The button is enabled whatever the amount is; the check happens only when it is pressed.
        setButtonEnable(true);
        setButtonText(RemoteConfigManager.getInstance().getParameter("KidsCardChargingButton"));
    }

    private void sendScreenVisibleAnalytics() {
        // The process name is set on the host and the screen name on the base fragment before the
        // screen-visible event is sent.
        listener.setAnalyticsProcessName(getString(R.string.cal_kids_charge_process_value));
        setAnalyticsScreenName(getString(R.string.kids_charge_screen_name));
        String serviceName = getString(R.string.service_value);
        String process = getString(R.string.cal_kids_charge_process_value);
        AnalyticsUtil.sendScreenVisible(getAnalyticsScreenName(), serviceName, process);
    }

    public final void onInfoButtonClicked(View v) {
        // Opening the popup is left to the host; the fragment only forwards the click from the
        // balance icon.
        listener.onOpenInfoPopupClicked();
    }

    /**
     * Three outcomes. A valid amount restores the default note, hides the note icon and shows the
     * balance icon. An invalid amount with an error message shows that message, hides the balance
     * icon and logs a missing-amount event. An invalid amount with no message restores the default
     * note and logs a wrong-amount event.
     */
    public final void validateAmountInput(String text) {
        if (!logic.isAmountValid(text)) {
            String errorMessage = logic.getErrorMessage(text);
            if (errorMessage != null) {
                binding.noteTextView.setText(errorMessage);
                binding.balanceIcon.setVisibility(View.GONE);
                // This runs on each invalid keystroke, so one bad entry can send several analytics
                // events.
                listener.sendAnalytics(getAnalyticsScreenName(), getString(R.string.cal_kids_charge_process_value),true, getString(R.string.kids_charge_amount_to_card_missing_amount_action_name), "");
            }
            else {
                binding.noteTextView.setText(logic.getAmountText());
                listener.sendAnalytics(getAnalyticsScreenName(), getString(R.string.cal_kids_charge_process_value),true, getString(R.string.kids_charge_amount_to_card_wrong_amount_action_name), "");
            }
            // The note icon appears in both invalid cases; the balance icon is only hidden in the
            // error-message case.
            binding.noteIcon.setVisibility(View.VISIBLE);
        } else {
            binding.noteTextView.setText(logic.getAmountText());
            binding.noteIcon.setVisibility(View.GONE);
            binding.balanceIcon.setVisibility(View.VISIBLE);
        }

    }
}
