/*
 * Shows the confirmation step of a voucher purchase, filled entirely from the view model scoped to
 * the hosting activity. onViewCreated calls init, which creates the logic helper and then fills
 * the voucher card, the amount sentence, the card details, the payment description and the
 * receiver and customer blocks, and finally sends the screen analytics. Pressing the wizard button
 * sends an action event and asks the logic object to post the payment. The logic reports back
 * through onPaymentSuccess and onPaymentFailure, which forward to the hosting context's
 * PurchaseListener when it has one.
 */
package com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.voucher_purchase;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.digital_vouchers.CALDigitalVoucherPurchaseViewModel;
import com.zenbezo.cal4u.databinding.FragmentDigitalVoucherPurchaseApprovalBinding;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.views.CALDigitalVoucherPurchasedCardView;
import com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.views.CALDigitalVoucherPurchasedMultipleCardView;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.zenbezo.cal4u.utils.CALCustomTypefaceSpan;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALDigitalVoucherPurchaseApprovalFragment extends CALBaseWizardFragmentNew implements CALDigitalVoucherPurchaseApprovalFragmentLogic.PaymentListener {

    /**
     * Assigned in init, so it is null until onViewCreated has run; every bind method reads from
     * it.
     */
    public CALDigitalVoucherPurchaseViewModel viewModel;
    /**
     * Built in init with this fragment as both lifecycle owner and payment listener.
     */
    public CALDigitalVoucherPurchaseApprovalFragmentLogic logic;
    /**
     * Set in onCreateView; every bind method writes into its views.
     */
    public FragmentDigitalVoucherPurchaseApprovalBinding binding;
    /**
     * Non-null only while attached to a context that implements PurchaseListener, which is why
     * both payment callbacks check for null.
     */
    public PurchaseListener listener;

    /**
     * Lets the host learn the outcome of the payment request that the wizard button starts.
     */
    public interface PurchaseListener{
        void onPurchaseSuccess();
        void onPurchaseFailure(CALErrorData error);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context that does not implement the interface makes this cast throw; the catch leaves
        // listener null and the fragment keeps working without a host callback.
        try {
            listener = (PurchaseListener)context;
        }catch (Exception e){

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Once the reference is dropped, payment results arriving after detach are not forwarded.
        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the outer wizard view, and that is what gets returned; this
        // screen's own layout goes inside it through setContentView.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Inflated with no parent and not attached, because setContentView below is what places
        // the root in the wizard view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_digital_voucher_purchase_approval, null, false);

        binding.themeBackgroundView.setColor(R.color.transparent);

        setContentView(binding.getRoot());

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init needs the binding, and onCreateView has set it by the time this runs.
        init();
    }

    private void init() {
        // Keying the provider on the activity gives every fragment of that activity the same
        // instance, so this screen reads purchase data stored there before it.
        viewModel = new ViewModelProvider(getActivity()).get(CALDigitalVoucherPurchaseViewModel.class);

        logic = new CALDigitalVoucherPurchaseApprovalFragmentLogic(this, viewModel, this);

        this.setButtonText(getString(R.string.digital_voucher_purchase_approve_button_text));

        // Each bind step below reads viewModel and binding, so all of them must come after the
        // view model assignment above.
        binding.themeBackgroundView.setThemeColor(CALUtils.CALThemeColorsNew.GREEN);

        addVoucherCardView();

        bindAmountText();

        bindCardDetails();

        bindPaymentDescription();

        bindReceiverInfo();

        sendScreenAnalytics();
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.voucher_purchase_confirmation_screen_name);
    }

    private void sendScreenAnalytics() {
        // The screen event carries the screen name, subject and process, and the voucher name is
        // added as an extra parameter.
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(
                getString(R.string.voucher_purchase_confirmation_screen_name),
                getString(R.string.voucher_purchase_benefits_subject_value),
                getString(R.string.voucher_purchase_process_value));

        String voucherName = viewModel.getVoucherModel().getVoucherName();

        eventData.addExtraParameter(CALApplication.getStringByResourceId(R.string.voucher_purchase_voucher_name_key), voucherName);

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible ,  eventData);

        // The same eventData object is reused, so the second event carries the voucher name plus
        // an empty outbound-link parameter.
        eventData.addExtraParameter(CALApplication.getStringByResourceId(R.string.outbound_link_key),
                "");

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.voucherPurchasePaymentsSelected ,  eventData);
    }

    /**
     * For a gift, the receiver rows show the recipient and the separate customer block shows the
     * buyer; otherwise the receiver rows show the buyer and the customer block is left as the
     * layout defines it.
     */
    public final void bindReceiverInfo(){
        if (viewModel.getCreatePaymentForVoucherData().isGift()) {
            bindGiftRecipientInfo();
            bindCustomerInfo();
        } else {
            bindPurchaserInfo();
        }
    }

    /**
     * Fills the receiver rows with the buyer's own name, phone and email from the payment data.
     */
    public final void bindPurchaserInfo(){
        binding.receiverNameText.setText(
                this.getContext().getString(
                        R.string.digital_voucher_purchase_approve_information_name_label,
                        viewModel.getCreatePaymentForVoucherData().getCustomerName()));
        binding.receiverPhoneText.setText(
                this.getContext().getString(
                        R.string.digital_voucher_purchase_approve_information_phone_label,
                        viewModel.getCreatePaymentForVoucherData().getCustomerPhoneNumber()));
        // A null or empty email hides the email line.
        if (viewModel.getCreatePaymentForVoucherData().getCustomerMailAddress() != null && !viewModel.getCreatePaymentForVoucherData().getCustomerMailAddress().isEmpty())
            binding.receiverEmailText.setText(this.getContext().getString(
                    R.string.digital_voucher_purchase_approve_information_email_label,
                    viewModel.getCreatePaymentForVoucherData().getCustomerMailAddress()));
        else {
            // The row is given an empty email label before it is hidden, so it keeps no earlier
            // text.
            binding.receiverEmailText.setText(this.getContext().getString(R.string.digital_voucher_purchase_approve_information_email_label,
                    ""));
            binding.receiverEmailText.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the receiver rows from the gift recipient's fields; a null or empty recipient email
     * hides the email row.
     */
    public final void bindGiftRecipientInfo(){
        binding.receiverNameText.setText(
                this.getContext().getString(
                        R.string.digital_voucher_purchase_approve_information_name_label,
                        viewModel.getCreatePaymentForVoucherData().getReceivingGiftName()));
        binding.receiverPhoneText.setText(
                this.getContext().getString(
                        R.string.digital_voucher_purchase_approve_information_phone_label,
                        viewModel.getCreatePaymentForVoucherData().getReceivingGiftPhoneNumber()));
        if (viewModel.getCreatePaymentForVoucherData().getReceivingGiftMailAddress() != null && !viewModel.getCreatePaymentForVoucherData().getReceivingGiftMailAddress().isEmpty())
            binding.receiverEmailText.setText(this.getContext().getString(
                    R.string.digital_voucher_purchase_approve_information_email_label,
                    viewModel.getCreatePaymentForVoucherData().getReceivingGiftMailAddress() == null ? "" : viewModel.getCreatePaymentForVoucherData().getReceivingGiftMailAddress()));
        else
            binding.receiverEmailText.setVisibility(View.GONE);
        // The free-text row is made visible only when the buyer's message is non-empty; otherwise
        // its visibility stays as the layout sets it.
        if (viewModel.getCreatePaymentForVoucherData().getFreeText() != null && !viewModel.getCreatePaymentForVoucherData().getFreeText().isEmpty()) {
            binding.freeText.setVisibility(View.VISIBLE);
            binding.freeText.setText(viewModel.getCreatePaymentForVoucherData().getFreeText());
        }
    }

    /**
     * This is the only place constraintLayout1 is made visible, so the buyer block appears only on
     * the gift path.
     */
    public final void bindCustomerInfo(){
        binding.constraintLayout1.setVisibility(View.VISIBLE);

        binding.customerNameText.setText(this.getContext().getString(
                R.string.digital_voucher_purchase_approve_information_name_label,
                viewModel.getCreatePaymentForVoucherData().getCustomerName()));
        binding.customerPhoneText.setText(this.getContext().getString(
                R.string.digital_voucher_purchase_approve_information_phone_label,
                viewModel.getCreatePaymentForVoucherData().getCustomerPhoneNumber()));
        if (viewModel.getCreatePaymentForVoucherData().getCustomerMailAddress() != null && !viewModel.getCreatePaymentForVoucherData().getCustomerMailAddress().isEmpty())
            binding.customerEmailText.setText(this.getContext().getString(
                    R.string.digital_voucher_purchase_approve_information_email_label,
                    viewModel.getCreatePaymentForVoucherData().getCustomerMailAddress()));
        else
            binding.customerEmailText.setVisibility(View.GONE);
    }

    /**
     * Builds a sentence naming the card with its last four digits in bold, then shows the total
     * amount and a line describing the number of payments.
     */
    public final void bindPaymentDescription() {
        String cardName = describeChosenCard();

        String cardInfoStr = this.getContext().getString(R.string.digital_voucher_purchase_voucher_card_payment_description_text, cardName, viewModel.getChosenPaymentCard().getLast4Digits());

        SpannableStringBuilder cardDetailsText = new SpannableStringBuilder(cardInfoStr);

        Typeface boldTypeface = ResourcesCompat.getFont(getContext(), R.font.ploni_bold_aaa);

        CALCustomTypefaceSpan boldTypefaceSpan = new CALCustomTypefaceSpan("", boldTypeface);

        // Finds where the last four digits sit in the formatted text so that only those characters
        // get the bold span; if they are not found, start is -1 and the text stays plain.
        int start = cardInfoStr.indexOf(viewModel.getChosenPaymentCard().getLast4Digits());

        if (start > -1)
            cardDetailsText.setSpan(boldTypefaceSpan, start, start + viewModel.getChosenPaymentCard().getLast4Digits().length(), 0);

        binding.textView1.setText(cardDetailsText);

        // The amount view is set to show decimals and the shekel currency before the raw amount
        // text is given to it.
        binding.voucherAmountDescriptionText.setDecimal(true);

        binding.voucherAmountDescriptionText.setCurrency(CALCurrencyUtil.NIS);

        binding.voucherAmountDescriptionText.setText(String.valueOf(viewModel.getCreatePaymentForVoucherData().getAmount()));

        // A count of 0 or 1 takes the else branch, so the division never divides by zero; with an
        // amount of 300 and 3 payments, each payment shows as 100.
        if (viewModel.getCreatePaymentForVoucherData().getPaymentsCount() > 1) {
            double singlePaymentAmount = viewModel.getCreatePaymentForVoucherData().getAmount() / viewModel.getCreatePaymentForVoucherData().getPaymentsCount();

            String singlePaymentAmountStr = CALUtils.getAmountWithNisSymbol(this.getContext(), singlePaymentAmount, true);

            binding.paymentsDescriptionText.setText(this.getContext().getString(R.string.digital_voucher_purchase_voucher_card_payment_description_payments_text, String.valueOf(viewModel.getCreatePaymentForVoucherData().getPaymentsCount()), singlePaymentAmountStr));
        } else {
            binding.paymentsDescriptionText.setText(this.getContext().getString(R.string.digital_voucher_purchase_voucher_card_payment_description_one_payment_text));
        }
    }

    /**
     * Starts with the localized card-type name and appends the card kind and then the club name,
     * each after a space and only when non-empty; with type name "A", kind "B" and no club, the
     * result is "A B".
     */
    public final String describeChosenCard() {
        String cardTypeLocate = requireContext().getString(viewModel.getChosenPaymentCard().getCalCardType().getCardNameSrc());

        String clubName = viewModel.getChosenPaymentCard().getClubNameForDispaly();

        String cardKind = viewModel.getChosenPaymentCard().getCardType();

        StringBuilder fullName = new StringBuilder(cardTypeLocate);

        if (!TextUtils.isEmpty(cardKind))
            fullName.append(" ").append(cardKind);

        if (!TextUtils.isEmpty(clubName))
            fullName.append(" ").append(clubName);

        return fullName.toString();
    }

    /**
     * The per-voucher final amount is always formatted, while the total from the payment data is
     * used only when more than one voucher is bought.
     */
    public final void bindAmountText() {
        String singleAmount = CALUtils.getAmountWithNisSymbol(this.getContext(), viewModel.getVoucherModel().getVoucherAmountFinal(), false);

        if (viewModel.getCreatePaymentForVoucherData().getNumberOfVouchers() > 1) {
            String totalAmount = CALUtils.getAmountWithNisSymbol(this.getContext(), viewModel.getCreatePaymentForVoucherData().getAmount(), false);

            setMultipleVouchersAmountText(singleAmount, totalAmount);
        } else {
            setSingleVoucherAmountText(singleAmount);
        }
    }

    /**
     * The format gets the voucher name and then the single amount twice.
     */
    public final void setSingleVoucherAmountText(String singleAmount) {
        String purchaseVoucherAmountStr = this.getContext().getString(R.string.digital_voucher_purchase_voucher_amount_description_single_text, viewModel.getVoucherModel().getVoucherName(), singleAmount, singleAmount);

        SpannableStringBuilder amountText = new SpannableStringBuilder(purchaseVoucherAmountStr);

        Typeface boldTypeface = ResourcesCompat.getFont(getContext(), R.font.ploni_bold_aaa);

        CALCustomTypefaceSpan boldTypefaceSpan = new CALCustomTypefaceSpan("", boldTypeface);

        // The bold span starts right after the first occurrence of the amount and runs to the end
        // of the text; if the amount is at index 10 and is 5 characters long, indexes 15 to the
        // end are bold.
        int start = purchaseVoucherAmountStr.indexOf(singleAmount);

        if (start > -1)
            amountText.setSpan(boldTypefaceSpan, start + singleAmount.length(), purchaseVoucherAmountStr.length(), 0);

        binding.textView13.setText(amountText);
    }

    /**
     * The format gets the voucher count, the voucher name, the single amount and the total.
     */
    public final void setMultipleVouchersAmountText(String singleAmount, String totalAmount) {
        String purchaseVoucherAmountStr = this.getContext().getString(R.string.digital_voucher_purchase_voucher_amount_description_multiple_text, String.valueOf(viewModel.getCreatePaymentForVoucherData().getNumberOfVouchers()), viewModel.getVoucherModel().getVoucherName(), singleAmount, totalAmount);

        SpannableStringBuilder amountText = new SpannableStringBuilder(purchaseVoucherAmountStr);

        Typeface boldTypeface = ResourcesCompat.getFont(getContext(), R.font.ploni_bold_aaa);

        CALCustomTypefaceSpan boldTypefaceSpan = new CALCustomTypefaceSpan("", boldTypeface);
        // Two span objects are needed because setting the same span object again on a Spannable
        // moves it instead of adding a second range.
        CALCustomTypefaceSpan boldTypefaceSpan02 = new CALCustomTypefaceSpan("", boldTypeface);

        // The first span makes the first occurrence of the voucher count bold, for example the
        // single character "3" when three vouchers are bought.
        int start = purchaseVoucherAmountStr.indexOf(String.valueOf(viewModel.getCreatePaymentForVoucherData().getNumberOfVouchers()));

        if (start > -1)
            amountText.setSpan(boldTypefaceSpan, start, start + String.valueOf(viewModel.getCreatePaymentForVoucherData().getNumberOfVouchers()).length(), 0);

        // The second span covers everything after the first occurrence of the single amount, up to
        // the end of the text.
        int start02 = purchaseVoucherAmountStr.indexOf(singleAmount);

        if (start02 > -1)
            amountText.setSpan(boldTypefaceSpan02, start02 + singleAmount.length(), purchaseVoucherAmountStr.length(), 0);

        binding.textView13.setText(amountText);
    }

    public final void bindCardDetails(){
        binding.cardDetailsView.setCardDetails(viewModel.getChosenPaymentCard());
    }

    /**
     * More than one voucher uses the multiple-card view and otherwise the single-card view; both
     * get the count as a string and are added to frameLayout1.
     */
    public final void addVoucherCardView(){
        if (viewModel.getCreatePaymentForVoucherData().getNumberOfVouchers() > 1) {
            CALDigitalVoucherPurchasedMultipleCardView voucherCardView = new CALDigitalVoucherPurchasedMultipleCardView(getContext());
            voucherCardView.setNumberOfVouchers(String.valueOf(viewModel.getCreatePaymentForVoucherData().getNumberOfVouchers()));
            binding.frameLayout1.addView(voucherCardView);
        } else {
            CALDigitalVoucherPurchasedCardView voucherCardView = new CALDigitalVoucherPurchasedCardView(getContext());
            voucherCardView.setNumberOfVouchers(String.valueOf(viewModel.getCreatePaymentForVoucherData().getNumberOfVouchers()));
            binding.frameLayout1.addView(voucherCardView);
        }
    }

    /**
     * Sends the confirm-action event with the voucher name and an empty outbound-link parameter,
     * then starts the payment, whose result comes back through the two callbacks below.
     */
    @Override
    public void onButtonClicked() {
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(
                getString(R.string.voucher_purchase_confirmation_screen_name),
                getString(R.string.voucher_purchase_benefits_subject_value),
                getString(R.string.voucher_purchase_process_value),
                getString(R.string.voucher_purchase_confirm_action_name));

        String voucherName = viewModel.getVoucherModel().getVoucherName();

        eventData.addExtraParameter(CALApplication.getStringByResourceId(R.string.voucher_purchase_voucher_name_key), voucherName);

        eventData.addExtraParameter(CALApplication.getStringByResourceId(R.string.outbound_link_key),
                "");

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
        logic.postVoucherPayment();
    }

    /**
     * Forwards the success only while a listening host is attached.
     */
    @Override
    public void onPaymentSuccess() {
        if (listener != null){
            listener.onPurchaseSuccess();
        }
    }

    /**
     * Passes the error unchanged to the host, if one is attached.
     */
    @Override
    public void onPaymentFailure(CALErrorData error) {
        if (listener != null){
            listener.onPurchaseFailure(error);
        }
    }
}
