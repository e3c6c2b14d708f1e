/*
 * Shows the terms-and-conditions HTML held by the activity-scoped wallet view model in a web view,
 * and reports the user's approve or decline to the listener passed at creation. Two listeners are
 * in play: super.listener is the base wizard host, which handles the header buttons and the
 * waiting animation, and the fragment's own listener receives the decision. onCreateView inflates
 * the binding and wires the buttons. After that, onViewCreated runs init, which reads the view
 * model and stops the waiting animation.
 */
package com.wallet.cards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.FragmentPaymentTermsAndConditionsBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;

public class CALWalletTermsAndConditionsFragment extends CALBaseWizardFragmentNew
{
    /**
     * Created in onCreateView; setClickListeners and init both rely on it being set first.
     */
    private FragmentPaymentTermsAndConditionsBinding binding;
    /**
     * Set only through getInstance and not kept in the arguments bundle, so it is null on an
     * instance the framework re-creates. It shadows the base class's listener, which is reached as
     * super.listener.
     */
    private CALWalletTermsAndConditionsFragmentListener listener;
    private CALWalletCardsViewModel viewModel;

    /**
     * Use this factory rather than the constructor so the decision listener is attached.
     */
    public static CALWalletTermsAndConditionsFragment getInstance (CALWalletTermsAndConditionsFragmentListener listener)
    {
        CALWalletTermsAndConditionsFragment cardRenameFragment = new CALWalletTermsAndConditionsFragment();
        cardRenameFragment.listener = listener;
        return cardRenameFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentPaymentTermsAndConditionsBinding.inflate(inflater);
        // The inflated layout goes into the base fragment's content area, while the view returned
        // to the framework is the base one from super.
        setContentView(binding.getRoot());
        setBase();
        setClickListeners();
        return view;
    }

    @Override
    protected String getAnalyticsScreenName ()
    {
        return getString(R.string.pay_legal_and_terms);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void setBase ()
    {
        // Configures the wizard header: no subtitle, close on the left and back on the right.
        super.listener.clearSubTitle();
        super.listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        super.listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
    }

    private void setClickListeners ()
    {
        binding.buttonSubmit.setOnClickListener(new TermsAndConditionsApproveListener());
        binding.buttonDisagree.setOnClickListener(new TermsAndConditionsDeclineListener());
    }

    private void init ()
    {
        // The view model is scoped to the activity, so it holds the terms response loaded earlier
        // by the same activity; getActivity is non-null here because this runs from onViewCreated.
        viewModel = new ViewModelProvider(getActivity()).get(CALWalletCardsViewModel.class);
        // The page is loaded only when the response and its text are non-null and the text is
        // non-empty; otherwise the web view stays blank.
        if (viewModel.getTermsAndConditionsResponse() != null && viewModel.getTermsAndConditionsResponse().getText() != null && !viewModel.getTermsAndConditionsResponse().getText().isEmpty())
        {
            // loadDataWithBaseURL takes the text as-is, and the encoding argument tells the web view
            // to read it as UTF-8.
            binding.termsNCondsWebView.loadDataWithBaseURL(null, viewModel.getTermsAndConditionsResponse().getText(), "text/html", "utf-8", null);
        }
        // Runs whether or not text was loaded, so the screen is not left behind the waiting
        // animation when the terms are missing.
        super.listener.stopWaitingAnimation();
    }

    private class TermsAndConditionsDeclineListener implements View.OnClickListener
    {
        @Override
        public void onClick (View view)
        {
            // Like approve, this is null-checked, so a re-created fragment ignores the decline.
            if (listener != null)
            {
                listener.termsAndConditionsDecline();
            }
        }
    }

    private class TermsAndConditionsApproveListener implements View.OnClickListener
    {

        @Override
        public void onClick (View view)
        {
            if (listener != null)
            {
                // The listener is told first, then a click event is sent with the confirm action
                // name and an empty flow-error type.
                listener.onSubmit();
                String actionName = getString(R.string.general_action_name_confirm);
                String process = getString(R.string.pay_process_value);
                listener.sendAnalytics(getAnalyticsScreenName(), process, true, actionName, "");
            }
        }
    }

    /**
     * Host contract for this screen: the user's decision plus the analytics call used on approval.
     */
    public interface CALWalletTermsAndConditionsFragmentListener
    {
        void sendAnalytics(String screenName, String process, boolean isClick, String clickActionType, String flowErrorType);
        void termsAndConditionsDecline();
        void onSubmit ();
    }
}
