/*
 * Shows the details screen for a combined loan, with a summary block and two loan panels that each
 * have an expandable "more details" section. In onViewCreated the fragment gets the
 * activity-scoped CALRequestLoanViewModel and builds a CALRequestLoanDetailsCombinedLoanLogic,
 * passing it a LogicListener. The logic pushes data back through that listener, whose callbacks
 * fill the views held by the shared binding. Clicks on the two links set firstLinkClicked and then
 * call toggleMoreDetails, which flips the matching expanded flag and shows or hides the panel's
 * content. binding must be inflated in onCreateView before any callback or click handler runs.
 */
package com.zenbezo.cal4u.ui.request_loan;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataContentModel;
import com.zenbezo.cal4u.data.view_models.request_loan.CALRequestLoanViewModel;
import com.zenbezo.cal4u.databinding.FrameCombinedLoanDetailsLayoutBinding;
import com.zenbezo.cal4u.databinding.FrameMoreDetailsLayoutBinding;
import com.zenbezo.cal4u.databinding.ItemDetailsViewLayoutBinding;
import com.zenbezo.cal4u.databinding.MetadataTextItemBinding;
import com.zenbezo.cal4u.ui.custom_views.CALCommentView;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.zenbezo.cal4u.utils.CALSpanUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CALRequestLoanDetailsCombinedLoanFragment extends Fragment {

    /**
     * Inflated in onCreateView and read by every callback and click handler; no code in this class
     * clears it.
     */
    public FrameCombinedLoanDetailsLayoutBinding binding;
    /**
     * Both panels start collapsed; toggleMoreDetails inverts these flags on each click.
     */
    public boolean firstMoreDetailsExpanded = false;
    public boolean secondMoreDetailsExpanded = false;
    /**
     * Set by the click listeners just before toggleMoreDetails runs, to tell it which expanded
     * flag to update.
     */
    public boolean firstLinkClicked = false;
    /**
     * Scoped to the activity, so other fragments that ask the same activity's provider get the
     * same instance.
     */
    public CALRequestLoanViewModel viewModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with a null parent and attachToRoot false; the fragment manager attaches the
        // returned root itself, so no layout params are taken from container.
        binding = DataBindingUtil.inflate(inflater, R.layout.frame_combined_loan_details_layout, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Assigned before the logic object is created, because LogicListener.setLoansDetails reads
        // viewModel.
        viewModel = new ViewModelProvider(requireActivity()).get(CALRequestLoanViewModel.class);
        // The logic instance is not kept in a field; it talks to the fragment only through the
        // listener and the fragment reference passed here.
        new CALRequestLoanDetailsCombinedLoanLogic(getActivity(), viewModel, new LogicListener(), this);
        init();
    }

    private void init() {
        // Each link gets its own listener class so the click can record which panel it belongs to.
        binding.firstLoanMoreDetails.linkLayout.setOnClickListener(new OnFirstMoreDetailsLinkClicked());
        binding.secondLoanMoreDetails.linkLayout.setOnClickListener(new OnSecondMoreDetailsLinkClicked());
    }

    /**
     * alreadyExpanded is the panel's current flag, and its inverse is stored in the flag that
     * firstLinkClicked selects. For example, if the first panel is collapsed (false), a click
     * stores true, shows the up arrow and both containers, and sends analytics. A second click
     * stores false and hides them again. Analytics is sent only when a panel expands.
     */
    public final void toggleMoreDetails(boolean alreadyExpanded, FrameMoreDetailsLayoutBinding binding) {
        if (firstLinkClicked) {
            firstMoreDetailsExpanded = !alreadyExpanded;
        } else {
            secondMoreDetailsExpanded = !alreadyExpanded;
        }
        if (alreadyExpanded) {
            binding.expandCollapseArrow.setImageResource(R.drawable.ic_black_arrow_down_expand);
            binding.personalCommentsContainer.setVisibility(View.GONE);
            binding.metaDataLayout.setVisibility(View.GONE);
        } else {
            sendMoreDetailsAnalytics();
            binding.expandCollapseArrow.setImageResource(R.drawable.ic_black_arrow_up_collapse);
            binding.personalCommentsContainer.setVisibility(View.VISIBLE);
            binding.metaDataLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the event from string resources for screen, service, process and action, plus one
     * extra outbound-link pair. The getString calls need the fragment to be attached.
     */
    public final void sendMoreDetailsAnalytics() {
        String actionValue = CALAnalyticParametersKey.actionTaken;
        String processValue = getString(R.string.loan_process_value);
        String screenName = getString(R.string.loan_details_screen_name);
        String serviceValue = getString(R.string.service_value);
        String actionName = getString(R.string.loan_more_details_action_name);
        String eventValue1Name = getString(R.string.outbound_link_key);
        String eventValue1 = getString(R.string.outbound_link_value);
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceValue, processValue, actionName);
        eventData.addExtraParameter(eventValue1Name, eventValue1);
        CALAnalyticManager.sendGoogleAnalyticsEvent(actionValue, eventData);
    }

    /**
     * Appends one row per entry in the LinkedHashMap's insertion order. It never clears container,
     * so calling it twice for the same container duplicates the rows.
     */
    public final void addSummaryItems(LinearLayout container, LinkedHashMap<String, CALRequestLoanDetailsStandardCombinedBaseLogic.ValueItem> map) {
        LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (Map.Entry<String, CALRequestLoanDetailsStandardCombinedBaseLogic.ValueItem> entry : map.entrySet()) {
            ItemDetailsViewLayoutBinding bind = DataBindingUtil.inflate(inflater, R.layout.item_details_view_layout, null, false);
            // An exact string match against the localized label, so the key must equal that
            // resource text for the bold key to apply.
            if (entry.getKey().equals(getResources().getString(R.string.request_loan_dtls_nominal_interest))) {
                bind.keyText.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.ploni_bold_aaa));
            }
            // The summary block is shown entirely in bold
            if (container.equals(binding.summaryContainer)) {
                bind.keyText.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.ploni_bold_aaa));
                bind.amountValue.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.ploni_bold_aaa));
                bind.textValue.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.ploni_bold_aaa));
            }
            bind.keyText.setText(entry.getKey());
            // Amount values go to the currency view with the NIS currency set; any other value is
            // shown as plain text.
            if (entry.getValue().isAmount()) {
                bind.textValue.setVisibility(View.GONE);
                bind.amountValue.setVisibility(View.VISIBLE);
                bind.amountValue.setCurrency(CALCurrencyUtil.NIS);
                bind.amountValue.setText(entry.getValue().getValue());
            } else {
                bind.amountValue.setVisibility(View.GONE);
                bind.textValue.setVisibility(View.VISIBLE);
                // In the text branch, the nominal-interest row gets the partial-bold formatting;
                // all other rows get plain text.
                if (entry.getKey().equals(getResources().getString(R.string.request_loan_dtls_nominal_interest))) {
                    formatValueText(bind, entry);
                } else {
                    bind.textValue.setText(entry.getValue().getValue());
                }
            }
            container.addView(bind.getRoot());
        }
    }

    /**
     * The title is shown only when it is non-null and non-empty; otherwise the title view keeps
     * the visibility it has in the layout.
     */
    public final void addMetadataComments(FrameMoreDetailsLayoutBinding binding, String metadataTitle, List<CALMetaDataContentModel.Comment> metadataComments) {
        if (metadataTitle != null && !metadataTitle.isEmpty()) {
            binding.metaDataTitle.setVisibility(View.VISIBLE);
            binding.metaDataTitle.setText(metadataTitle);
        }
        // A null or empty list adds nothing; each comment gets its own inflated row, appended
        // after any rows already present.
        if (metadataComments != null && !metadataComments.isEmpty()) {
            LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            for (CALMetaDataContentModel.Comment comment : metadataComments) {
                MetadataTextItemBinding bind = DataBindingUtil.inflate(inflater, R.layout.metadata_text_item, null, false);
                bind.metadataText.setText(comment.getComment());
                binding.metaDataCommentsContainer.addView(bind.getRoot());
            }
        }
    }

    /**
     * commentIn fills the first panel and commentsOut fills the second. Both lists must be
     * non-null, because the for-each loop dereferences them; an empty list adds nothing.
     */
    public final void addCommentViews(List<String> commentIn, List<String> commentsOut) {
        for (String comment : commentIn) {
            CALCommentView commentView = new CALCommentView(requireContext());
            commentView.setComment(comment);
            // The comment text is also set as the content description, so screen readers announce
            // it as one item.
            commentView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            commentView.setContentDescription(comment);
            commentView.setCommentTextSize(17);
            // Colors are passed as resource ids, not resolved color values.
            commentView.setCommentTextColor(R.color.black);
            commentView.setBulletColor(R.color.light_blue);
            binding.firstLoanMoreDetails.personalCommentsContainer.addView(commentView);
        }
        for (String comment: commentsOut){
            CALCommentView commentView = new CALCommentView(requireContext());
            commentView.setComment(comment);
            commentView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            commentView.setContentDescription(comment);
            commentView.setCommentTextSize(17);
            commentView.setCommentTextColor(R.color.black);
            commentView.setBulletColor(R.color.light_blue);
            binding.secondLoanMoreDetails.personalCommentsContainer.addView(commentView);
        }
    }

    // For values made of two words with a parenthesis, the first word is shown in bold
    public final void formatValueText(ItemDetailsViewLayoutBinding bind, Map.Entry<String, CALRequestLoanDetailsStandardCombinedBaseLogic.ValueItem> entry) {
        // If the entry or its value is null, the text view is left unchanged. Tracing "5%
        // (fixed)": it contains "(", and split(" ") gives ["5%", "(fixed)"], which has length 2,
        // so "5%" is bolded. "Prime + 1% (var)" splits into more than two parts and is shown
        // plain, as is any value without "(".
        if (entry.getValue() != null && entry.getValue().getValue() != null) {
            if (entry.getValue().getValue().contains("(")) {
                String[] textValues = entry.getValue().getValue().split(" ");
                if (textValues.length == 2) {
                    SpannableString fullString = CALSpanUtil.setSpannableStringBold(textValues[0], entry.getValue().getValue());
                    bind.textValue.setText(fullString);
                } else {
                    bind.textValue.setText(entry.getValue().getValue());
                }
            } else {
                bind.textValue.setText(entry.getValue().getValue());
            }
        }
    }

    /**
     * Receives the data produced by the logic and writes it into binding, using the fragment's
     * helper methods to build rows and comment views.
     */
    public class LogicListener implements CALRequestLoanDetailsCombinedLoanLogic.CombinedLoanView {

        @Override
        public void setArrearNote(String arrearNote) {
            binding.arrearNote.setText(arrearNote);
        }

        @Override
        public void setLoanSummary(LinkedHashMap<String, CALRequestLoanDetailsStandardCombinedBaseLogic.ValueItem> loanSummary) {
            // The summary goes into summaryContainer, which addSummaryItems renders fully in bold.
            addSummaryItems(binding.summaryContainer, loanSummary);
        }

        @Override
        public void setLoansDetails(boolean isFirstLoan, String title, String monthJoining, String totalAmount, String monthlyPay, String numOfPayments,
                                    String nominalIntersetLabel, LinkedHashMap<String, CALRequestLoanDetailsStandardCombinedBaseLogic.ValueItem> loanDetails,
                                    String interestTypeTitle, String interestTypeValue) {

            // Read once per call; in either panel it controls whether the timing note is shown.
            boolean highExposure = viewModel.getCalcMonthlyPaymentAndTermsData().getLoanOut().isHighExposure();
            // isFirstLoan chooses which panel's views are filled; the two branches do not behave
            // the same.
            if (isFirstLoan) {
                // monthJoining must be non-null. When it is empty, no subtitle is shown and the
                // title switches to the light font at 19sp instead.
                if (!monthJoining.isEmpty()) {
                    binding.firstLoanSubtitle.setVisibility(View.VISIBLE);
                    binding.firstLoanSubtitle.setText(monthJoining);
                } else {
                    binding.firstLoanTitle.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.ploni_light_aaa));
                    binding.firstLoanTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
                }
                // For a choice card, only the explanatory text is shown, and the payments layout
                // stays in its layout state.
                if(viewModel.isCalChoiceCard()){
                    binding.choiceLoanDetailsText.setVisibility(View.VISIBLE);
                } else {
                    binding.firstLoanPaymentsLayout.setVisibility(View.VISIBLE);
                    binding.firstLoanMonthlyPaymentValue.setCurrency(CALCurrencyUtil.NIS);
                    binding.firstLoanMonthlyPaymentValue.setText(monthlyPay);
                    // The monthly value text is always set, but the monthly label and the number
                    // of payments appear only when monthlyPay is non-empty.
                    if(!monthlyPay.isEmpty()){
                        binding.firstLoanNumOfPaymentsValue.setText(numOfPayments);
                        binding.firstLoanMonthlyPay.setVisibility(View.VISIBLE);
                        binding.firstLoanNumOfPaymentsValue.setVisibility(View.VISIBLE);
                    }
                }
                binding.firstLoanTotalAmountValue.setVisibility(View.VISIBLE);
                binding.firstLoanTotalAmountValue.setCurrency(CALCurrencyUtil.NIS);
                binding.firstLoanTotalAmountValue.setText(totalAmount);
                // When interestTypeValue is null, the interest layout stays hidden. Otherwise it
                // follows the same rule as formatValueText, bolding the first word of a two-word
                // value that contains "(".
                if (interestTypeValue != null) {
                    binding.interestTypeLayout.setVisibility(View.VISIBLE);
                    binding.loanInterestTypeText1.setText(interestTypeTitle);
                    if (interestTypeValue.contains("(")) {
                        String[] values = interestTypeValue.split(" ");
                        if (values.length == 2) {
                            SpannableString fullString = CALSpanUtil.setSpannableStringBold(values[0], interestTypeValue);
                            binding.loanInterestTypeValue1.setText(fullString);
                        } else {
                            binding.loanInterestTypeValue1.setText(interestTypeValue);
                        }
                    } else {
                        binding.loanInterestTypeValue1.setText(interestTypeValue);
                    }
                }
                if (highExposure) {
                    binding.firstLoanTimingNote.setVisibility(View.VISIBLE);
                }
                // Only the first panel's title is set here.
                binding.firstLoanTitle.setText(title);
                binding.firstLoanMoreDetails.circle1.setVisibility(View.VISIBLE);
                // circle1 is made visible and then filled; the rows are appended after any
                // existing ones.
                addSummaryItems(binding.firstLoanMoreDetails.circle1, loanDetails);
            } else {
                // The second panel has no choice-card branch and no empty check: its monthly value
                // and number of payments are always set.
                binding.secondLoanMonthlyPaymentValue.setCurrency(CALCurrencyUtil.NIS);
                binding.secondLoanMonthlyPaymentValue.setText(monthlyPay);
                binding.secondLoanNumOfPaymentsValue.setText(numOfPayments);
                binding.secondLoanTotalAmountValue.setVisibility(View.VISIBLE);
                binding.secondLoanTotalAmountValue.setCurrency(CALCurrencyUtil.NIS);
                binding.secondLoanTotalAmountValue.setText(totalAmount);
                if (interestTypeValue != null) {
                    binding.loanInterestTypeLayout2.setVisibility(View.VISIBLE);
                    binding.loanInterestTypeText2.setText(interestTypeTitle);
                    if (interestTypeValue.contains("(")) {
                        String[] values = interestTypeValue.split(" ");
                        if (values.length == 2) {
                            SpannableString fullString = CALSpanUtil.setSpannableStringBold(values[0], interestTypeValue);
                            binding.loanInterestTypeValue2.setText(fullString);
                        } else {
                            binding.loanInterestTypeValue2.setText(interestTypeValue);
                        }
                    } else {
                        binding.loanInterestTypeValue2.setText(interestTypeValue);
                    }
                }
                if (highExposure) {
                    binding.secondLoanTimingNote.setVisibility(View.VISIBLE);
                }
                binding.secondLoanMoreDetails.circle1.setVisibility(View.VISIBLE);
                addSummaryItems(binding.secondLoanMoreDetails.circle1, loanDetails);
            }
        }

        @Override
        public void setMoreDetailsComments(List<String> personalComments,List<String> personalCommentsOut ,
                                           String metadataTitles, List<CALMetaDataContentModel.Comment> metadataComments) {
            // Personal comments for each loan go to the matching panel's
            // personalCommentsContainer.
            addCommentViews(personalComments, personalCommentsOut);
        }

        @Override
        public void setMoreDetailsMetaDataComments(String MetadataTitles, List<CALMetaDataContentModel.Comment> metadataComments) {
            // The same title and comments are added to both panels, and each panel inflates its
            // own copies of the rows.
            addMetadataComments(binding.firstLoanMoreDetails, MetadataTitles, metadataComments);
            addMetadataComments(binding.secondLoanMoreDetails, MetadataTitles, metadataComments);
        }
    }

    public class OnFirstMoreDetailsLinkClicked implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Set to true before toggling so that toggleMoreDetails updates
            // firstMoreDetailsExpanded.
            firstLinkClicked = true;
            toggleMoreDetails(firstMoreDetailsExpanded, binding.firstLoanMoreDetails);
        }
    }

    public class OnSecondMoreDetailsLinkClicked implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Set to false so that toggleMoreDetails updates secondMoreDetailsExpanded instead.
            firstLinkClicked = false;
            toggleMoreDetails(secondMoreDetailsExpanded, binding.secondLoanMoreDetails);
        }
    }
}
