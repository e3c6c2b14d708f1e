/*
 * Shows the closing page of the credit frame increase wizard, which explains that the request
 * continues through a form and opens that form's URL in an external browser. newInstance stores
 * the URL in the arguments under "urlFromKycKey", and onCreateView reads it back and builds a
 * CALCreditFrameIncreaseSofteningLogic, whose constructor immediately calls showFillForm to fill
 * the texts. A wizard button click goes through logic.goToForm back to showGoToFormInBrowser,
 * which sends analytics to the host and then launches the browser. The hosting context must
 * implement FragmentListener, which is set in onAttach and cleared in onDetach.
 */
package com.zenbezo.cal4u.ui.credit_frame_increase;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.credit_frame_increase.CALCreditFrameIncreaseViewModel;
import com.zenbezo.cal4u.databinding.FragmentCreditFrameIncreaseSofteningBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.utils.ExternalBrowserHelper;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALCreditFrameIncreaseSofteningFragment extends CALBaseWizardFragmentNew {

    private FragmentCreditFrameIncreaseSofteningBinding binding = null;
    /**
     * Host callbacks, non-null only between onAttach and onDetach; onCreateView calls them without
     * a check.
     */
    private CALCreditFrameIncreaseSofteningFragment.FragmentListener listener = null;
    private CALCreditFrameIncreaseViewModel viewModel;
    private String url;
    private CALCreditFrameIncreaseSofteningLogic logic = null;

    public static CALCreditFrameIncreaseSofteningFragment newInstance(String urlToGo) {

        CALCreditFrameIncreaseSofteningFragment fragment = new CALCreditFrameIncreaseSofteningFragment();
        Bundle args = new Bundle();
        args.putString("urlFromKycKey", urlToGo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throwing here makes a host without these callbacks fail on attach rather than later,
        // inside onCreateView.
        if (context instanceof CALCreditFrameIncreaseSofteningFragment.FragmentListener) {
            listener = (CALCreditFrameIncreaseSofteningFragment.FragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement CALCreditFrameIncreaseSofteningFragmentListener");
        }
    }

    @Override
    public void onButtonClicked() {
        if (listener != null) {
            logic.goToForm(url);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parent = super.onCreateView(inflater, container, savedInstanceState);
        // Inflated before the logic is built, because the logic's constructor calls showFillForm
        // synchronously and that writes into binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_credit_frame_increase_softening, null, false);
        listener.setLastStep();
        listener.clearSubTitle();
        listener.setMainTitle(getString(R.string.your_credit_card_enlargement));
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        // Scoped to the activity, so this is the same view model instance that Step1Fragment
        // obtains from that activity.
        viewModel = new ViewModelProvider(getActivity()).get(CALCreditFrameIncreaseViewModel.class);
        if (getArguments() != null) {
            url = getArguments().getString("urlFromKycKey");
            logic = new CALCreditFrameIncreaseSofteningLogic(getContext(), viewModel, this, new CALCreditFrameIncreaseSofteningLogic.Listener() {
                @Override
                public void showFillForm() {
                    setButtonText(getString(R.string.credit_card_enlargement_softening_page_go_to_form));
                    binding.titleTextView.setText(getString(R.string.credit_card_enlargement_softening_page_title));
                    binding.explainTextView.setText(getString(R.string.credit_card_enlargement_softening_page_subtitle));
                }

                @Override
                public void showGoToFormInBrowser(String urlToGo) {
                    // Analytics are sent before the browser takes the foreground.
                    listener.sendFormClickedAnalytics(urlToGo);
                    ExternalBrowserHelper.Companion.openBrowserWithUrl(getActivity(), urlToGo);
                }
            }, url);
        }
        setContentView(binding.getRoot());
        return parent;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "";
    }


    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Giving the title focus puts it first when the page appears; requestFocus is ignored in
        // touch mode unless setFocusableInTouchMode is enabled.
        binding.titleTextView.setFocusableInTouchMode(true);
        binding.titleTextView.requestFocus();
    }

    /**
     * The URL passed here lets the host attach the opened form to its analytics event.
     */
    public interface FragmentListener extends WizardCallback {
        void sendFormClickedAnalytics(String url);
    }
}
