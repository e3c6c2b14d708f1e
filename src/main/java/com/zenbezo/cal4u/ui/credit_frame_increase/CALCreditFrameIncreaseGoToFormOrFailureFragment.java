/*
 * Shows the last step of the credit frame increase wizard in one of five forms, chosen by an
 * integer frame type passed in the arguments: four failure screens and one screen that leads to an
 * online form. onCreateView reads the type and builds a logic object. That object's constructor at
 * once calls back into the anonymous listener here to set texts and visibility. onButtonClicked
 * either asks the logic to fetch the form link or tells the hosting activity to close. The host
 * must implement the listener interface below; it is held from onAttach to onDetach and also
 * receives error popups, animation stops and analytics calls.
 */
package com.zenbezo.cal4u.ui.credit_frame_increase;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.credit_frame_increase.CALCreditFrameIncreaseViewModel;
import com.zenbezo.cal4u.databinding.FragmentCreditFrameIncreaseGoToFormBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.utils.ExternalBrowserHelper;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALCreditFrameIncreaseGoToFormOrFailureFragment extends CALBaseWizardFragmentNew
{

    /**
     * Shared with other fragments of the same activity, because onCreateView gets it from a
     * provider scoped to the activity.
     */
    public CALCreditFrameIncreaseViewModel viewModel;
    public CALCreditFrameIncreaseGoToFormOrFailureListener listener;
    public FragmentCreditFrameIncreaseGoToFormBinding binding;
    /**
     * Key under which newInstance stores the frame type and onCreateView reads it back.
     */
    private static final String FRAME_TYPE = "IncreaseFrameType";

    /**
     * Set from the arguments in onCreateView. It is 0 before that, or when there are no arguments,
     * and 0 matches no case in any switch here.
     */
    public int frameType;

    /**
     * Stays null until onCreateView finds arguments; only case 3 of onButtonClicked uses it.
     */
    public CALCreditFrameIncreaseGoToFormOrFailureLogic logic = null;

    public CALCreditFrameIncreaseGoToFormOrFailureFragment()
    {
    }

    /**
     * The frame type travels in the arguments bundle rather than a field, so it is read again
     * whenever onCreateView runs.
     */
    public static CALCreditFrameIncreaseGoToFormOrFailureFragment newInstance(int frameType)
    {

        Bundle params = new Bundle();
        CALCreditFrameIncreaseGoToFormOrFailureFragment fragment = new CALCreditFrameIncreaseGoToFormOrFailureFragment();
        params.putInt(FRAME_TYPE, frameType);
        fragment.setArguments(params);
        return fragment;
    }

    @Override
    public String getAnalyticsScreenName()
    {
        String screenName = "";

        // Only types 2 and 3 have a screen name. Any other type, including 0 before onCreateView
        // has run, yields the empty string.
        switch (frameType) {
            case 2: // general failure
                screenName = getContext().getString(R.string.credit_card_increase_form_fail_screen_name);
                break;
            case 3: // go to form
                screenName = getContext().getString(R.string.credit_card_increase_form_screen_name);
                break;
        }
        return screenName;
    }
    @Override
    public void onAttach(@NonNull Context context)
    {
        super.onAttach(context);

        // Failing at attach time lets every later use of listener rely on the host implementing
        // these callbacks.
        if (context instanceof CALCreditFrameIncreaseGoToFormOrFailureListener) {
            listener = (CALCreditFrameIncreaseGoToFormOrFailureListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement CALCreditFrameIncreaseFormFragmentListener");
        }
    }

    @Override
    public void onButtonClicked()
    {
        // listener is null after onDetach, so a late click does nothing.
        if (listener != null) {

            // Type 3 is the only one that does not close: it starts the form request, and the
            // result comes back through the logic listener below. Types 1, 2, 4 and 5 all close
            // the flow, and any other value is ignored.
            switch (frameType) {
                 case 1:
                     listener.onCloseButtonClicked();
                     break;
                case 3: // go to form
                   logic.goToForm();
                   break;
                case 5:
                    listener.onCloseButtonClicked();
                    break;
                case 4: // card is limited fail - close as well
                  listener.onCloseButtonClicked();
                    break;
                case 2:
                    listener.onCloseButtonClicked();
                    break;
            }

        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root = super.onCreateView(inflater, container, savedInstanceState);

        // Inflated without a parent because the base class hosts it through setContentView below,
        // while the root from super is what gets returned. It must exist before the logic is
        // built, since the logic's constructor calls show methods that write to binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_credit_frame_increase_go_to_form, null, false);
        listener.setLastStep();
        viewModel = new ViewModelProvider(getActivity()).get(CALCreditFrameIncreaseViewModel.class);

        // Without arguments no logic is created and the layout keeps its default texts.
        if (getArguments() != null) {
            frameType = getArguments().getInt(FRAME_TYPE);
            // The constructor dispatches on frameType at once, so for types 1 to 5 one of the show
            // methods below runs during this call.
            logic = new CALCreditFrameIncreaseGoToFormOrFailureLogic(
                    getContext(), viewModel, this, new CALCreditFrameIncreaseGoToFormOrFailureLogic.CALCreditFrameIncreaseGoToFormOrFailureLogicListener() {
                @Override
                public void showFailure500() {
                    setButtonText(getString(R.string.failure_error_500_fragment_bottom_button));
                    binding.enlargementTitleTextView.setText(getString(R.string.credit_card_enlargement_fail_500_title));
                    binding.enlargementExplainTextView.setText(getString(R.string.credit_card_enlargement_fail_500_text));
                    binding.lightIcon.setVisibility(View.GONE);
                    binding.prepareIdTextView.setVisibility(View.GONE);

                    listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);

                    // The bottom comment appears only when the view model data, its comments
                    // object and the comment are all present. Otherwise the bottom views keep
                    // their layout visibility.
                    if (viewModel.getIncreaseFrameForAccountData() != null && viewModel.getIncreaseFrameForAccountData().getBdiComments() != null && viewModel.getIncreaseFrameForAccountData().getBdiComments().getComment() != null) {
                        binding.bottomFormText.setText(viewModel.getIncreaseFrameForAccountData().getBdiComments().getComment());
                        binding.bottomFormTitle.setVisibility(View.VISIBLE);
                        binding.bottomFormText.setVisibility(View.VISIBLE);

                    }
                }

                @Override
                public void showFailure() {
                    listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
                    setButtonText(getString(R.string.failure_error_fragment_bottom_button));

                    binding.enlargementTitleTextView.setText(getString(R.string.wizard_fail_try));
                    binding.enlargementExplainTextView.setText(getString(R.string.credit_card_enlargement_fail_try_again));

                    binding.lightIcon.setVisibility(View.GONE);
                    binding.prepareIdTextView.setVisibility(View.GONE);


                    // Same guarded bottom comment as in showFailure500.
                    if (viewModel.getIncreaseFrameForAccountData() != null && viewModel.getIncreaseFrameForAccountData().getBdiComments() != null && viewModel.getIncreaseFrameForAccountData().getBdiComments().getComment() != null) {
                        binding.bottomFormText.setText(viewModel.getIncreaseFrameForAccountData().getBdiComments().getComment());
                        binding.bottomFormTitle.setVisibility(View.VISIBLE);
                        binding.bottomFormText.setVisibility(View.VISIBLE);

                    }

                }

                @Override
                public void showFailureBdiRefusal() {
                    listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);

                    setButtonText(getString(R.string.exit_btn));
                    binding.enlargementTitleTextView.setText(getString(R.string.credit_card_enlargement_fail_bdi_refusal_title));

                    // If the refusal comment is missing, the explanation view keeps whatever text
                    // the layout gave it.
                    if (viewModel.getIncreaseFrameForAccountData() != null
                            && viewModel.getIncreaseFrameForAccountData().getBdiComments() != null
                            && viewModel.getIncreaseFrameForAccountData().getBdiComments().getBdiRefusalComment() != null) {
                        binding.enlargementExplainTextView.setText(viewModel.getIncreaseFrameForAccountData().getBdiComments().getBdiRefusalComment());
                    }

                    //No need to be displayed
                    binding.lightIcon.setVisibility(View.GONE);
                    binding.prepareIdTextView.setVisibility(View.GONE);

                    if (viewModel.getIncreaseFrameForAccountData() != null && viewModel.getIncreaseFrameForAccountData().getBdiComments() != null && viewModel.getIncreaseFrameForAccountData().getBdiComments().getComment() != null) {
                        binding.bottomFormText.setText(viewModel.getIncreaseFrameForAccountData().getBdiComments().getComment());
                        binding.bottomFormTitle.setVisibility(View.VISIBLE);
                        binding.bottomFormText.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void showFailureCardLimited() {
                    // Unlike the other failure variants, this one leaves the left button type
                    // unchanged and adds no bottom comment.
                    setButtonText(getString(R.string.failure_error_fragment_bottom_button));

                    binding.enlargementTitleTextView.setText(getString(R.string.credit_card_enlargement_fail_limited_title));
                    binding.enlargementExplainTextView.setText(getString(R.string.credit_card_enlargement_fail_limited_content));

                    binding.lightIcon.setVisibility(View.GONE);
                    binding.prepareIdTextView.setVisibility(View.GONE);

                }

                @Override
                public void showFillForm() {
                    // The only variant that makes lightIcon and prepareIdTextView visible; every
                    // failure variant hides them.
                    setButtonText(getString(R.string.credit_card_increase_frame_fill_form));
                    binding.enlargementTitleTextView.setText(getString(R.string.credit_card_enlargement_go_to_form_title));
                    binding.enlargementExplainTextView.setText(getString(R.string.credit_card_enlargement_go_to_form_explain_text));
                    binding.lightIcon.setVisibility(View.VISIBLE);
                    binding.prepareIdTextView.setVisibility(View.VISIBLE);


                }

                @Override
                public void showGoToFormInBrowser(String url) {
                    // Reached from the logic's goToForm after a status code of 1. The analytics
                    // call is made before the external browser opens the built URL.
                    listener.sendFormClickedAnalytics(url);
                    ExternalBrowserHelper.Companion.openBrowserWithUrl(getActivity(), url);
                }

                @Override
                public void stopWaitingAnimation() {
                    listener.stopWaitingAnimation();
                }


                @Override
                public void displayPopupError(CALErrorData errorData) {
                   listener.displayPopupError(errorData);
                }

            }, frameType);
        }

        setContentView(binding.getRoot());
        return root;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // Clearing the reference makes the null check in onButtonClicked ignore clicks once the
        // fragment has left its host.
        listener = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The title has to be focusable in touch mode before requestFocus can give it focus when
        // the view appears.
        binding.enlargementTitleTextView.setFocusableInTouchMode(true);
        binding.enlargementTitleTextView.requestFocus();
    }



    /**
     * Implemented by the host activity, which besides the wizard callbacks closes the flow and
     * records the form click.
     */
    public interface CALCreditFrameIncreaseGoToFormOrFailureListener extends WizardCallback
    {
        public void onCloseButtonClicked();
        public void sendFormClickedAnalytics(String data);
    }
}
