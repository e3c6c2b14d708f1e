/*
 * Shows the details screen of one digital voucher as a wizard step. It inflates its own layout
 * into the base fragment's content area. Once the view exists, it reads all voucher data from a
 * view model shared with the host activity and fills the title, amounts, texts, image and a row of
 * contact tabs. Clicks on the how-to-use link, the terms link and the wizard button go to the host
 * activity through VoucherActionListener, and the two link clicks also log an analytics event. The
 * contact tabs call back into this fragment to show the terms popup or to request the phone-call
 * permission, and the answer returns through onRequestPermissionsResult.
 */
package com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.voucher;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.digital_vouchers.CALDigitalVoucherViewModel;
import com.zenbezo.cal4u.databinding.FragmentDigitalVoucherBinding;
import com.zenbezo.cal4u.databinding.ViewDigitalVoucherNotAvailableForPurchaseBinding;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.voucher.information_tabs.CALDigitalVoucherInformationTabsGridView;
import com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.voucher.information_tabs.CALDigitalVoucherInformationTabsGridViewModel;
import com.zenbezo.cal4u.ui.digital_vouchers.watch_all_digital_vouchers.CALWatchDigitalVouchersActivity;
import com.zenbezo.cal4u.utils.CALImageUtil;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALDigitalVoucherFragment extends CALBaseWizardFragmentNew implements CALDigitalVoucherInformationTabsGridView.InfoTabsListener {

    /**
     * Set in onCreateView, so any method that touches views must run after it; init runs from
     * onViewCreated for that reason.
     */
    public FragmentDigitalVoucherBinding binding;

    /**
     * Tab grid created in addInformationTabs and kept so a granted call permission can start
     * dialling on it; it is null until the view is populated.
     */
    public CALDigitalVoucherInformationTabsGridView infoTabs;

    /**
     * Obtained from the activity's ViewModelProvider in init, so it is the same instance the host
     * activity and its other fragments see; it is null before onViewCreated.
     */
    public CALDigitalVoucherViewModel viewModel;

    /**
     * Host activity cast in onAttach and cleared in onDestroy; it stays null when the activity
     * does not implement VoucherActionListener, and the link click handlers check for that.
     */
    public VoucherActionListener listener;

    /**
     * Callbacks the host activity implements to react to the three user actions on this screen.
     */
    public interface VoucherActionListener {
        void onHowItWorksClicked();
        void onTermsClicked();
        void onPurchaseButtonClicked();
    }

    /**
     * The base wizard fragment calls this when its button is pressed; it forwards straight to the
     * host, so the listener must be set by then.
     */
    @Override
    public void onButtonClicked() {
        listener.onPurchaseButtonClicked();
    }

    /**
     * The base class builds the outer wizard view; the voucher layout is inflated without a parent
     * and handed to setContentView, and the base view, not the binding root, is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_digital_voucher, null, false);

        binding.scrollView.setColor(R.color.transparent);
        setContentView(binding.getRoot());

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener = null;
    }

    /**
     * Dialling starts only for request code 12, which is the code requestCallPermission uses, and
     * only when the first result is granted; a denial or an empty result array does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 12 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (infoTabs != null) {
                infoTabs.startCallIntent();
            }
        }
    }

    /**
     * Populating happens here rather than in onCreateView, so the binding is already inflated when
     * the view model data is applied.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        init();
    }

    /**
     * Opens the generic popup activity with the terms metadata. When the view model has no
     * metadata, the title and content extras are null and only the close button text is
     * meaningful.
     */
    @Override
    public void openMoreInfoPopup() {
        Intent intent = new Intent(getContext(), CALPopupDialogActivity.class);
        String popupTitle = null;
        String contentText = null;
        if ( viewModel.getMetaDataTerms() != null) {
            popupTitle = viewModel.getMetaDataTerms().getTitle();
            contentText = viewModel.getMetaDataTerms().getContent();
        }
        intent.putExtra("popupTitle", popupTitle);
        intent.putExtra("contentText", contentText);
        intent.putExtra("positiveButtonText", getString(R.string.close));
        startActivity(intent);
    }

    private void init() {
        viewModel = new ViewModelProvider(getActivity()).get(CALDigitalVoucherViewModel.class);

        populateViews();
    }

    /**
     * Order matters for layout: checkPurchaseAvailability may add the not-available notice to
     * contentContainer before addInformationTabs appends the tab grid, so the notice sits above
     * the tabs.
     */
    private void populateViews() {

        CALImageUtil.setImageFromUrl(viewModel.getVoucherPhoto(), binding.voucherImage);

        fillVoucherDetails();

        setClickListeners();

        checkPurchaseAvailability();

        addInformationTabs();

        setupPurchaseButton();
    }

    private void setClickListeners() {
        // Logs a how-to-use event with the voucher name, then notifies the host if one is
        // attached; the event is sent even when there is no listener.
        binding.linkHowToUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(
                        getString(R.string.digital_voucher_voucher_details_screen_name),
                        getString(R.string.digital_voucher_subject_value),
                        getString(R.string.digital_vouchers_process_value),
                        getString(R.string.digital_vouchers_how_to_use_action_name),
                        true);
                eventData.addExtraParameter(getString(R.string.digital_vouchers_voucher_name_key),
                        viewModel.getVoucher().getVoucherName());
                CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
                if (listener != null)
                    listener.onHowItWorksClicked();
            }
        });

        // Unlike the how-to-use link, both the analytics event and the host callback happen only
        // when a listener is attached.
        binding.termsLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(
                            getString(R.string.digital_voucher_voucher_details_screen_name),
                            getString(R.string.digital_voucher_subject_value),
                            getString(R.string.digital_vouchers_process_value),
                            getString(R.string.digital_vouchers_view_voucher_terms_action_name),
                            true);
                    eventData.addExtraParameter(getString(R.string.digital_vouchers_voucher_name_key),
                            viewModel.getVoucher().getVoucherName());
                    CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
                    listener.onTermsClicked();
                }
            }
        });
    }

    /**
     * Adds the not-available notice only when the view model reports that the voucher cannot be
     * bought; otherwise nothing is added.
     */
    public final void checkPurchaseAvailability() {
        if (!viewModel.isVoucherAvailableForPurchase())
            addNotAvailableView();
    }

    /**
     * When the voucher can be bought, the wizard button gets the purchase text and the scroll view
     * gets 80dp of bottom padding; when it cannot, neither is changed.
     */
    public final void setupPurchaseButton() {
        if (viewModel.isVoucherAvailableForPurchase()) {
            setButtonText(getString(R.string.digital_voucher_purchase_voucher_link));
            binding.scrollView.setPadding(0,0,0, CALUtils.convertDpToPixel(80));
        }
    }

    /**
     * Both amounts are formatted by getAmountWithNisSymbol and passed as the first and second
     * arguments of the digital_voucher_describe_amount format string. For example, amounts of 100
     * and 90 fill those two slots with their formatted values.
     */
    public final void fillVoucherDetails() {
        binding.title.setText(viewModel.getVoucher().getVoucherName());

        String amountToDisplay = CALUtils.getAmountWithNisSymbol(getContext(), viewModel.getVoucherAmount().doubleValue(), true);
        String finalAmountToDisplay = CALUtils.getAmountWithNisSymbol(getContext(), viewModel.getVoucherAmountFinal().doubleValue(), true);

        binding.amountDescription.setText(getString(R.string.digital_voucher_describe_amount, amountToDisplay, finalAmountToDisplay));

        binding.description.setText(viewModel.getVoucherDescription());

        binding.termsText.setText(viewModel.getVoucherTerms());

        binding.regulationsText.setText(viewModel.getVoucherRegulations());
    }

    /**
     * Copies only the non-null, non-empty phone, website and voucher name values into a fresh tab
     * model, so an empty string leaves the field null. The tab model then counts tabs only from
     * the values that were copied.
     */
    public final CALDigitalVoucherInformationTabsGridViewModel createTabsModel() {
        CALDigitalVoucherInformationTabsGridViewModel model = new CALDigitalVoucherInformationTabsGridViewModel();

        if (viewModel.getPhoneNumber() != null && !viewModel.getPhoneNumber().isEmpty())
            model.setPhoneNumber(viewModel.getPhoneNumber());

        if (viewModel.getUrl() != null && !viewModel.getUrl().isEmpty())
            model.setWebsiteLink(viewModel.getUrl());

        if (viewModel.getVoucher().getVoucherName() != null && !viewModel.getVoucher().getVoucherName().isEmpty())
            model.setVoucherName(viewModel.getVoucher().getVoucherName());

        return model;
    }

    /**
     * Casts the attaching context to the listener. If the cast fails, the exception is printed and
     * listener stays null, so the link clicks reach no host.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            listener = (VoucherActionListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getLayoutParams is read after addView because the container supplies the params when the
     * child is added. The cast assumes contentContainer is a LinearLayout, and the 35.5dp top
     * margin is set on that params object in place.
     */
    public final void addInformationTabs() {
        CALDigitalVoucherInformationTabsGridViewModel model = createTabsModel();

        infoTabs = new CALDigitalVoucherInformationTabsGridView(getContext(), model, this);
        binding.contentContainer.addView(infoTabs);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) infoTabs.getLayoutParams();

        params.setMargins(0, (int) CALUtils.convertDpToPixel(35.5f), 0, 0);
    }

    /**
     * Inflated without a parent and then added to contentContainer, which gives it LinearLayout
     * params that receive 30dp side margins and a 42.5dp top margin.
     */
    public final void addNotAvailableView() {
        ViewDigitalVoucherNotAvailableForPurchaseBinding notAvailableBinding =
                DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_digital_voucher_not_available_for_purchase, null, false);
        binding.contentContainer.addView(notAvailableBinding.getRoot());

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) notAvailableBinding.getRoot().getLayoutParams();

        params.setMargins(CALUtils.convertDpToPixel(30), (int) CALUtils.convertDpToPixel(42.5f), CALUtils.convertDpToPixel(30), 0);

        // When the session flag is set, a fixed no-suitable-card message is shown; otherwise the
        // text comes from the voucher eligibility content in the view model.
        if (CALApplication.sessionManager.isDidIsCreditProductsSuitablePopUpLoaded()) {
            notAvailableBinding.textView.setText(getString(R.string.digital_voucher_no_suitable_card_for_purchasing));
        } else {
            notAvailableBinding.textView.setText(viewModel.getContentFromVoucherEligibility());
        }
        notAvailableBinding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CALWatchDigitalVouchersActivity.class);
                // FLAG_ACTIVITY_NO_HISTORY keeps the opened voucher list activity out of the back
                // stack once the user leaves it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                getActivity().startActivity(intent);
            }
        });
    }

    /**
     * The tab grid calls this when CALL_PHONE is not yet granted; the answer arrives in
     * onRequestPermissionsResult under the same request code, 12.
     */
    @Override
    public void requestCallPermission() {
        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 12);
    }
}
