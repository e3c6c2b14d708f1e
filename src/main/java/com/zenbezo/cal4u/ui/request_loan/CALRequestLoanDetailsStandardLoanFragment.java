/*
 * Shows the standard loan details screen: an arrear note with a bold returned-amount line, and a
 * collapsible "more details" area holding bullet comments, key/value detail rows and disclosure
 * metadata texts. Once the view is created, the fragment gets the activity-scoped view model and
 * constructs the loan logic. That logic pushes all content back synchronously through the
 * LogicListener callbacks. Views are only ever appended to their containers. The more-details link
 * toggles the comments container and the metadata layout together, and sends an analytics event
 * each time it expands.
 */
package com.zenbezo.cal4u.ui.request_loan;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.zenbezo.cal4u.databinding.FrameStandardLoanDetailsLayoutBinding;
import com.zenbezo.cal4u.databinding.ItemDetailsViewLayoutBinding;
import com.zenbezo.cal4u.databinding.MetadataTextItemBinding;
import com.zenbezo.cal4u.ui.custom_views.CALCommentView;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.zenbezo.cal4u.utils.CALSpanUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CALRequestLoanDetailsStandardLoanFragment extends Fragment {

    /**
     * Read and flipped only by OnMoreDetailsLinkClicked; because it starts false, the first click
     * takes the expand branch.
     */
    public boolean expanded = false; // More details expanded

    public CALRequestLoanViewModel viewModel;  // View model
    /**
     * Set in onCreateView; every other method reaches the views through it, so none of them may
     * run before the view exists.
     */
    public FrameStandardLoanDetailsLayoutBinding binding;  // UI

    public CALRequestLoanDetailsStandardLoanFragment() {

    }

    /**
     * Initialize more details link.
     */
    private void init() {
        binding.moreDetailsBinding.linkLayout.setOnClickListener(new OnMoreDetailsLinkClicked());
    }

    public final void showDisclosure(String title, List data) {
        // A null or empty title leaves the title view with whatever visibility the layout gives
        // it.
        if (title != null && !title.isEmpty()) {
            binding.moreDetailsBinding.metaDataTitle.setVisibility(View.VISIBLE);
            binding.moreDetailsBinding.metaDataTitle.setText(title);
        }

        if (data != null && !data.isEmpty()) {
            LayoutInflater layoutInflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            for (Object t : data) {
                // One row is inflated per metadata comment and appended; calling this again adds
                // further rows rather than replacing the existing ones.
                MetadataTextItemBinding metaBinding = DataBindingUtil.inflate(layoutInflater, R.layout.metadata_text_item, null, false);
                // Each element must be a CALMetaDataContentModel.Comment; any other type throws
                // ClassCastException here.
                CALMetaDataContentModel.Comment comment = (CALMetaDataContentModel.Comment) t;
                metaBinding.metadataText.setText(comment.getComment());
                binding.moreDetailsBinding.metaDataCommentsContainer.addView(metaBinding.getRoot());
            }
        }
    }

    /**
     * Display more details
     */
    public final void showMoreDetails(List comments, String title, List data) {
        // Bullet comments enter the container before the detail rows, because the logic calls this
        // callback before setLoanDetails appends its rows to the same container.
        if (comments != null && !comments.isEmpty()) {
            addCommentViews(comments);
        }

        showDisclosure(title, data);
    }

    public final void addCommentViews(List data) {
        // Unchecked cast: elements are read as Strings, so a non-String element throws
        // ClassCastException inside the loop.
        for (String comment : (List<String>) data) {
            CALCommentView commentView = new CALCommentView(requireActivity());
            commentView.setCommentTextSize(17);
            commentView.setCommentTextColor(R.color.black);
            commentView.setBulletColor(R.color.light_blue);
            commentView.setComment(comment);
            // The content description equals the visible comment text, so accessibility services
            // read the same words that are shown.
            commentView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            commentView.setContentDescription(comment);
            binding.moreDetailsBinding.personalCommentsContainer.addView(commentView);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflated without a parent; the binding is stored so that the callbacks and the click
        // listener can reach the views later.
        binding = DataBindingUtil.inflate(inflater, R.layout.frame_standard_loan_details_layout, null, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on binding, which onCreateView has already set by the time onViewCreated runs.
        init();
        // Scoped to the activity, so other fragments of the same activity get this same view model
        // instance.
        viewModel = new ViewModelProvider(requireActivity()).get(CALRequestLoanViewModel.class);
        // The constructor runs the whole data pipeline and delivers every result through
        // LogicListener before it returns; the logic object itself is not kept.
        new CALRequestLoanDetailsStandardLoanLogic(getActivity(), viewModel, new LogicListener(), getActivity());
    }

    /**
     * More details click listener
     */
    public class OnMoreDetailsLinkClicked implements View.OnClickListener {

        private OnMoreDetailsLinkClicked() {}

        @Override
        public void onClick(View v) {
            // Collapsing hides both containers and swaps the arrow icon; no analytics event is
            // sent.
            if (expanded) {
                expanded = false;
                binding.moreDetailsBinding.expandCollapseArrow.setImageResource(R.drawable.ic_black_arrow_down_expand);
                binding.moreDetailsBinding.personalCommentsContainer.setVisibility(View.GONE);
                binding.moreDetailsBinding.metaDataLayout.setVisibility(View.GONE);
            } else {
                // The event is sent only on expansion, and before the state changes.
                sendMoreDetailsEvent();
                expanded = true;
                binding.moreDetailsBinding.expandCollapseArrow.setImageResource(R.drawable.ic_black_arrow_up_collapse);
                binding.moreDetailsBinding.personalCommentsContainer.setVisibility(View.VISIBLE);
                binding.moreDetailsBinding.metaDataLayout.setVisibility(View.VISIBLE);
            }
        }

        public final void sendMoreDetailsEvent() {
            // The event carries screen, service, process and action names taken from resources,
            // plus one outbound-link extra parameter, and is sent under the actionTaken key.
            String actionTaken = CALAnalyticParametersKey.actionTaken;
            String loanProcess = getString(R.string.loan_process_value);
            String screenName = getString(R.string.loan_details_screen_name);
            String serviceName = getString(R.string.service_value);
            String actionNameValue = getString(R.string.loan_more_details_action_name);
            String outboundLinkKey = getString(R.string.outbound_link_key);
            String outboundLinkValue = getString(R.string.outbound_link_value);
            CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceName, loanProcess, actionNameValue);
            eventData.addExtraParameter(outboundLinkKey, outboundLinkValue);
            CALAnalyticManager.sendGoogleAnalyticsEvent(actionTaken, eventData);
        }
    }


    /**
     * Logic callbacks
     */
    public class LogicListener implements CALRequestLoanDetailsStandardLoanLogic.LoanLogicCallback {

        /**
         * Created only by this fragment, which hands it to the logic constructor; each callback
         * writes straight into binding.
         */
        private LogicListener() {}

        @Override
        public void setArrearNote(String note) {
            binding.arrearNoteText.setText(note);
        }

        @Override
        public void setArrearNoteBoldPart(String text, double value) {
            // The bold label and sum become visible only through this callback, which the logic
            // makes only for a non-zero returned amount.
            binding.boldArrearNoteText.setText(text);
            binding.boldArrearNoteText.setVisibility(View.VISIBLE);
            binding.boldArrearNoteSum.setText(value);
            binding.boldArrearNoteSum.setVisibility(View.VISIBLE);
        }

        @Override
        public void setMoreDetailsCommentsIn(List<String> comments, String title, List<CALMetaDataContentModel.Comment> data) {
            // The in-loan and out-loan variants render the same way; the logic decides which one
            // to call.
            showMoreDetails(comments, title, data);
        }

        @Override
        public void setMoreDetailsCommentsOut(List<String> comments, String title, List<CALMetaDataContentModel.Comment> data) {
            showMoreDetails(comments, title, data);
        }

        @Override
        public void setLoanDetails(LinkedHashMap<String, CALRequestLoanDetailsStandardCombinedBaseLogic.ValueItem> detailsMap) {
            // One row is inflated per map entry, in the map's insertion order, and appended after
            // the bullet comments in the same container.
            LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            for (Map.Entry<String, CALRequestLoanDetailsStandardCombinedBaseLogic.ValueItem> entry : detailsMap.entrySet()) {
                ItemDetailsViewLayoutBinding viewLayoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_details_view_layout, null, false);

                // Labels are matched by exact text against these three resource strings, and only
                // matching labels get the bold font.
                if (entry.getKey().equals(getResources().getString(R.string.request_loan_dtls_fix_interest))
                        || entry.getKey().equals(getResources().getString(R.string.request_loan_dtls_variable_interest))
                        || entry.getKey().equals(getResources().getString(R.string.request_loan_dtls_nominal_interest))) {
                    viewLayoutBinding.keyText.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.ploni_bold_aaa));
                }

                // Every row inflates the same layout, so the key and value views are given freshly
                // generated ids; the key's id is then passed to CALAccessibilityUtils together
                // with the value view.
                int generatedKey = View.generateViewId();
                viewLayoutBinding.keyText.setId(generatedKey);
                viewLayoutBinding.keyText.setText(entry.getKey());

                // Amount rows show the currency view set to NIS and hide the plain text view; all
                // other rows do the reverse.
                if (entry.getValue().isAmount()) {
                    viewLayoutBinding.textValue.setVisibility(View.GONE);
                    viewLayoutBinding.amountValue.setVisibility(View.VISIBLE);
                    viewLayoutBinding.amountValue.setCurrency(CALCurrencyUtil.NIS);
                    viewLayoutBinding.amountValue.setText(entry.getValue().getValue());
                    viewLayoutBinding.amountValue.setId(View.generateViewId());
                    CALAccessibilityUtils.setAccessibilityTraversalAction(viewLayoutBinding.amountValue, generatedKey, true);
                } else {
                    viewLayoutBinding.amountValue.setVisibility(View.GONE);
                    viewLayoutBinding.textValue.setVisibility(View.VISIBLE);
                    // Only the nominal-interest row gets partial bold formatting; other text rows
                    // show their value as is.
                    if (entry.getKey().equals(getResources().getString(R.string.request_loan_dtls_nominal_interest))) {
                        bindValueText(viewLayoutBinding, entry);
                    } else {
                        viewLayoutBinding.textValue.setText(entry.getValue().getValue());
                    }

                    viewLayoutBinding.textValue.setId(View.generateViewId());
                    CALAccessibilityUtils.setAccessibilityTraversalAction(viewLayoutBinding.textValue, generatedKey, true);
                }

                binding.moreDetailsBinding.personalCommentsContainer.addView(viewLayoutBinding.getRoot());
            }
        }

        /**
         * Bolds the first word when the value contains "(" and splitting on single spaces yields
         * exactly two parts. For "3% (x)" the parts are "3%" and "(x)", so "3%" is made bold
         * inside the full string. A value of three or more words is shown unchanged.
         */
        public final void bindValueText(ItemDetailsViewLayoutBinding viewLayoutBinding, Map.Entry<String, CALRequestLoanDetailsStandardCombinedBaseLogic.ValueItem> entry) {
            // A null item or null value sets no text, so the view keeps its inflated content.
            if (entry.getValue() != null && entry.getValue().getValue() != null) {
                if (entry.getValue().getValue().contains("(")) {
                    String[] value = entry.getValue().getValue().split(" ");

                    if (value.length == 2) {
                        SpannableString formattedString = CALSpanUtil.setSpannableStringBold(value[0],entry.getValue().getValue());
                        viewLayoutBinding.textValue.setText(formattedString);
                    } else {
                        viewLayoutBinding.textValue.setText(entry.getValue().getValue());
                    }
                } else {
                    viewLayoutBinding.textValue.setText(entry.getValue().getValue());
                }

            }
        }
    }
}
