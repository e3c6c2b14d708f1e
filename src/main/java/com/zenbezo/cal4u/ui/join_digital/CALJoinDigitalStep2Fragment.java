/*
 * Shows step 2 of the join-digital wizard: a list of comment lines describing the services to be
 * enabled, two links that open an info screen, and a continue button that sends the
 * digital-services request. The fragment takes the shared view model from its activity and creates
 * CALJoinDigitalStep2Logic once the view exists. Step2LogicListener implements that logic's
 * callbacks and builds the comment list for the customer type. Navigation, analytics and the
 * waiting animation go to the hosting activity through Step2Listener, which the context the
 * fragment attaches to is expected to implement.
 */
package com.zenbezo.cal4u.ui.join_digital;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.data.view_models.join_digital.CALJoinDigitalViewModel;
import com.zenbezo.cal4u.databinding.FragmentJoinDigitalStep2Binding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.CALCommentView;
import com.zenbezo.cal4u.ui.custom_views.CALLinkView;
import com.zenbezo.cal4u.ui.custom_views.more_info.CALMoreInfoActivity;
import com.zenbezo.cal4u.utils.CALLog;
import com.zenbezo.cal4u.utils.CALSpanUtil;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALJoinDigitalStep2Fragment extends CALBaseWizardFragmentNew {

    public CALJoinDigitalViewModel viewModel;
    public Step2Listener listener;

    public FragmentJoinDigitalStep2Binding binding;
    public Context context;

    public CALJoinDigitalStep2Logic logic;


    /**
     * The arguments bundle is empty; all step data comes from the activity-scoped view model.
     */
    public static CALJoinDigitalStep2Fragment newInstance() {
        Bundle args = new Bundle();
        CALJoinDigitalStep2Fragment fragment = new CALJoinDigitalStep2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement Step2Listener, the cast failure is only logged and
            // listener stays null.
            listener = (Step2Listener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), "must implement JoinDigitalStep2Listener");
        }
    }

    @Override
    public void onButtonClicked() {
        // Analytics is sent before the request starts; the request's result comes back through
        // Step2LogicListener.
        listener.sendAprroveAnalytics();
        logic.sendUpdateDigitalRequest();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        context = getActivity();
        // The binding is inflated here, before onViewCreated creates the logic whose constructor
        // immediately adds comment views to binding.commentsContainer.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_join_digital_step2, container, false);
        // The close button goes on the left and back on the right, and both are set on the host
        // each time the view is created.
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
        setContentView(binding.getRoot());
        setButtonText(getString(R.string.join_digital_step2_continue_button));

        // This returns the base class's view; the inflated layout is handed to it through
        // setContentView.
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to the activity, so this is the same instance step 1 used,
        // holding the user and the wizard data item.
        viewModel = new ViewModelProvider(getActivity()).get(CALJoinDigitalViewModel.class);
        // Constructing the logic fills the comment list right away, and passing this makes the
        // fragment the lifecycle owner of the request observer.
        logic = new CALJoinDigitalStep2Logic(viewModel, new Step2LogicListener(), this);
        binding.qaLink.setLinkText(getString(R.string.qa_link));
        binding.qaLink.setLinkIcon(R.drawable.icon_chat);
        binding.qaLink.setOnLinkClickedListener(new OnQALinkClicked());
        binding.policyLinkText.setOnClickListener(new OnPolicyLinkClicked());
        binding.qaLink.alignTextToTheRight();
        binding.qaLink.setButtonBackground(CALLinkView.CALLinkViewBackgroundTheme.DARK_BLUE);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the activity after it detaches.
        listener = null;
    }

    //========================================================================================================
    // LOGIC LISTENER
    // ========================================================================================================
    public class Step2LogicListener implements CALJoinDigitalStep2Logic.Step2Callbacks {

        /**
         * The list is built in this order: the first comment line, the line with the bolded email,
         * the checkbox-dependent line and its optional extra line, the generic comment, then the
         * two notes. An unchecked checkbox takes priority over any poalimEmail. Otherwise a
         * non-empty poalimEmail picks the mail wording, and anything else picks the phone wording
         * plus a second line.
         */
        @Override
        public void setCombinedView(boolean isCheckboxChecked, String email, String poalimEmail, String phoneNumber) {
            String extraDescriptionLine, descriptionLine;

            if (!isCheckboxChecked) {
                descriptionLine = getResources().getString(R.string.join_digital_step2_combined_no_checkbox_comment);
                extraDescriptionLine = "";
            } else if (poalimEmail != null && !poalimEmail.isEmpty()) {
                descriptionLine = getResources().getString(R.string.join_digital_step2_combined_mail_comment, poalimEmail);
                extraDescriptionLine = "";
            } else {
                descriptionLine = getResources().getString(R.string.join_digital_step2_combined_phone_comment, phoneNumber);
                extraDescriptionLine = getResources().getString(R.string.join_digital_step2_combined_phone_comment2);
            }

            String generalDescription = getResources().getString(R.string.join_digital_step2_generic_comment);
            String note1 = getResources().getString(R.string.digital_services_access_note1);
            String note2 = getResources().getString(R.string.digital_services_access_note2);

            String calCommentLine = getResources().getString(R.string.join_digital_step2_cal_comment2, email);
            String notBoldText = getResources().getString(R.string.join_digital_step2_cal_comment2_non_bold_part);
            // This assumes the formatted line begins with the non-bold resource text. For example,
            // with a 30-character line whose non-bold part is 22 characters, the last 8 characters
            // are bolded. A non-bold text longer than the line makes substring throw.
            String boldText = calCommentLine.substring(notBoldText.length());

            CALCommentView calTextView = new CALCommentView(requireActivity());
            calTextView.setComment(CALSpanUtil.setSpannableStringBold(boldText, calCommentLine));

            addComments(getResources().getString(R.string.join_digital_step2_cal_comment1));
            binding.commentsContainer.addView(calTextView);
            addComments(descriptionLine, extraDescriptionLine, generalDescription, note1, note2);
        }

        @Override
        public void setCalView(String email) {
            String calTextCommentLine2 = getResources().getString(R.string.join_digital_step2_cal_comment2, email);

            CALCommentView calTextView = new CALCommentView(requireActivity());
            // Here only the email itself is bolded within the line, rather than the whole tail as
            // in setCombinedView.
            calTextView.setComment(CALSpanUtil.setSpannableStringBold(email, calTextCommentLine2));

            addComments(getResources().getString(R.string.join_digital_step2_cal_comment1));
            binding.commentsContainer.addView(calTextView);
            addComments(getResources().getString(R.string.join_digital_step2_generic_comment),
                    getResources().getString(R.string.digital_services_access_note1),
                    getResources().getString(R.string.digital_services_access_note2));
        }

        @Override
        public void setPoalimView(String poalimEmail) {
            String extraCommentLine;


            // The extra line is shown only when there is no poalim email; the "" in the other
            // branch is dropped by addComments.
            if (poalimEmail == null || poalimEmail.isEmpty()) {
                extraCommentLine = getString(R.string.join_digital_step2_poalim_comment2);
            } else {
                extraCommentLine = "";
            }

            // The extra line sits between the generic comment and the two notes.
            addComments(getResources().getString(R.string.join_digital_step2_poalim_comment1),
                    getResources().getString(R.string.join_digital_step2_generic_comment),
                    extraCommentLine,
                    getResources().getString(R.string.digital_services_access_note1),
                    getResources().getString(R.string.digital_services_access_note2));
        }


        @Override
        public void startNextStep() {
            listener.onStep2NextButtonClicked();
        }

        @Override
        public void playWaitingAnimation() {
            listener.playWaitingAnimation();
        }

        @Override
        public void stopWaitingAnimation() {
            listener.stopWaitingAnimation();
        }

        @Override
        public void displayPopupError(CALErrorData errorData) {
            // The wizard listener inherited from the base fragment shows the popup.
            CALJoinDigitalStep2Fragment.super.listener.displayPopupError(errorData);
        }
    }

    public class OnQALinkClicked implements CALLinkView.OnLinkClickedListener {

        @Override
        public void onLinkClicked() {
            listener.sendQAAnalytics();
            Intent intent = new Intent(getContext(), CALMoreInfoActivity.class);
            // The enum's ordinal is put as an int extra, not its name.
            intent.putExtra("topBarTitle", CALMetaDataModules.DIGITAL_BREAKDOWN_PAGES.ordinal());
            intent.putExtra("analyticsScreenName", getString(R.string.qa_screen_name));
            intent.putExtra("analyticsSubjectName", getString(R.string.join_digital_process_name));
            startActivity(intent);
        }
    }

    public class OnPolicyLinkClicked implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            listener.sendPolicyAnalytics();
            Intent intent = new Intent(getContext(), CALMoreInfoActivity.class);
            // This opens the same screen as the QA link, but for a different module and with the
            // terms analytics names.
            intent.putExtra("topBarTitle", CALMetaDataModules.DIGITAL_BREAKDOWN_PAGES_TERMS.ordinal());
            intent.putExtra("analyticsScreenName", getString(R.string.terms_screen_name));
            intent.putExtra("analyticsSubjectName", getString(R.string.join_digital_process_name));
            startActivity(intent);
        }
    }

    /**
     * Empty strings are skipped, so callers can pass "" for lines that should not appear; a null
     * entry would throw NullPointerException. Each view is appended, so calling again adds rows
     * rather than replacing them.
     */
    private void addComments(String... comments) {
        for (String comment : comments) {
            if (!comment.isEmpty()) {
                CALCommentView commentView = new CALCommentView(getActivity());
                commentView.setComment(comment);
                binding.commentsContainer.addView(commentView);
            }
        }
    }


    /**
     * The button-type, waiting-animation and other methods the fragment calls on listener but that
     * are not declared here come from WizardCallback.
     */
    public interface Step2Listener extends WizardCallback {
        void onStep2NextButtonClicked();

        void sendAprroveAnalytics();

        void sendQAAnalytics();

        void sendPolicyAnalytics();
    }

}
