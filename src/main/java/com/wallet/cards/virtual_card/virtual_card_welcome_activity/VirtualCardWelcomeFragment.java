/*
 * Shows the virtual-card welcome screen: a bulleted benefit list, a bottom order button, a details
 * link and an exit button. In onViewCreated the fragment builds a VirtualCardWelcomeLogic and acts
 * as its listener. The logic reads the benefit strings and sends the start-issuing request through
 * the activity-scoped wallet view model. It then calls back here to stop the loader and either
 * pass the result to the activity listener or switch to the error fragment. The theme is set to
 * light pink on attach and on view creation, and reset to blue on detach.
 */
package com.wallet.cards.virtual_card.virtual_card_welcome_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.start_issuing_card.output.StartIssuingCardOutputResult;
import com.zenbezo.cal4u.databinding.ActivityVirtualCardWelcomeLayoutBinding;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.CALCommentView;
import com.zenbezo.cal4u.utils.CALUtils;
import com.wallet.cards.CALWalletCardsViewModel;
import com.wallet.cards.virtual_card.virtual_card_details_activity.VirtualCardDetailsActivity;

import java.util.List;

public class VirtualCardWelcomeFragment extends CALBaseWizardFragmentNew implements VirtualCardWelcomeLogic.VirtualCardWelcomeLogicListener {

    /**
     * Created anew in each onViewCreated; it is null before then, so onButtonClicked needs the
     * view to exist first.
     */
    private VirtualCardWelcomeLogic logic;
    private ActivityVirtualCardWelcomeLayoutBinding binding;
    /**
     * Set only through newInstance, and every use checks it for null.
     */
    private VirtualCardWelcomeFragmentListener activityListener;

    /**
     * The listener is stored on the instance, not in the bundle, so a fragment recreated by the
     * system has no activityListener and the result callbacks are then not delivered.
     */
    public static VirtualCardWelcomeFragment newInstance(VirtualCardWelcomeFragmentListener listener){
        Bundle bundle = new Bundle();
        VirtualCardWelcomeFragment fragment = new VirtualCardWelcomeFragment();
        fragment.setArguments(bundle);
        fragment.setListener(listener);
        return fragment;
    }

    private void setListener(VirtualCardWelcomeFragmentListener listener) {
        activityListener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // listener is the inherited base-class field, distinct from activityListener; the same
        // theme is applied again in onCreateView.
        listener.setTheme(CALUtils.CALThemeColorsNew.LIGHT_PINK_WHITE_LOADER);
    }

    @Override
    public void onDetach() {
        // The null check lets detach go ahead if the inherited listener is absent.
        if(listener != null){
            listener.setTheme(CALUtils.CALThemeColorsNew.BLUE);
        }
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
        // The binding is inflated without a parent and is placed inside the base-class root by
        // setContentView, which is why rootView, not the binding root, is returned.
        binding = ActivityVirtualCardWelcomeLayoutBinding.inflate(LayoutInflater.from(getActivity()));

        listener.setTheme(CALUtils.CALThemeColorsNew.LIGHT_PINK_WHITE_LOADER);

        setContentView(binding.getRoot());
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.linkToAllDetails.setOnClickListener(new OnDetailsLinkClickListener());
        binding.exitButton.setOnClickListener(new ExitButtonClickListener());

        // The bottom button belongs to the wizard base class, and its clicks arrive in
        // onButtonClicked.
        setButtonText(getString(R.string.virtual_card_click_to_order));
        setButtonEnable(true);

        // Scoped to the activity, so this is the same view model instance that the activity and
        // any other fragment in it get.
        CALWalletCardsViewModel viewModel = new ViewModelProvider(getActivity()).get(CALWalletCardsViewModel.class);
        // The view is the lifecycle owner, so observers stop with it; the fragment is the listener.
        logic = new VirtualCardWelcomeLogic(getActivity(),getViewLifecycleOwner(),viewModel,this);
        // initUI calls back initVirtualCardBenefitList at once, so the binding must already be
        // inflated here.
        logic.initUI();
    }

    @Override
    public void initVirtualCardBenefitList(List<String> benefits) {
        // Clearing first keeps the list from doubling when the view is recreated and initUI runs
        // again.
        binding.benefitListLayout.removeAllViews();
        CALCommentView CALCommentView;

        // For three benefits, items 0 and 1 get a view size of 10 and item 2 gets 0; an empty list
        // adds nothing.
        for(int i=0; i<benefits.size(); i++){

            String currentBenefit = benefits.get(i);

            CALCommentView = new CALCommentView(getActivity());
            CALCommentView.setBulletIcon(R.drawable.ic_blue_triangle);
            CALCommentView.setBulletMargin(4,0,0,0);
            CALCommentView.setTextStyle(R.style.LargeContentBlackStyle);
            CALCommentView.setBulletSize(10,10);
            CALCommentView.setCommentTextSize(18);
            CALCommentView.setComment(currentBenefit);

            // The last item gets no bottom spacing
            if(i == (benefits.size()-1)){
                CALCommentView.setCommentViewSize(0);
            }else{
                CALCommentView.setCommentViewSize(10);
            }

            binding.benefitListLayout.addView(CALCommentView);

            // Each benefit line can take focus on its own.
            CALCommentView.setFocusable(true);
        }
    }

    @Override
    public void startLoadingAnimation() {
        // Starting uses the inherited listener's transparent animation, while stopping goes
        // through the base class's stopWaitingAnimation.
        listener.playTransparentWaitingAnimation();
    }

    @Override
    public void stopLoadingAnimation() {
        stopWaitingAnimation();
    }

    /**
     * Called by the logic when the issuing request succeeds, after which the logic stops the
     * loader.
     */
    @Override
    public void loadSigmaActivity(StartIssuingCardOutputResult output) {
        if(activityListener != null){
            activityListener.startSigmaActivity(output);
        }
    }

    /**
     * Called by the logic when the issuing request fails.
     */
    @Override
    public void showErrorFragment(CALErrorData errorData) {
        if(activityListener != null){
            activityListener.switchToErrorFragment(errorData);
        }
    }

    @Override
    protected void onButtonClicked() {
        // The request is sent before the event is logged, and the event is logged on every press,
        // whatever the response turns out to be.
        logic.onBottomButtonClick();
        sendSigmaPayStartAnalytics();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, so coming back to the screen logs it again.
        sendSigmaWelcomeScreenVisibleAnalytics();
    }

    private void sendSigmaWelcomeScreenVisibleAnalytics(){
        Bundle bundle = new Bundle();
        bundle.putString(CALAnalyticParametersKey.FULL_ACTION_NAME_KEY, "service - pay - sigma welcome");
        bundle.putString(CALAnalyticParametersKey.SCREEN_NAME_KEY, "sigma welcome");
        bundle.putString(CALAnalyticParametersKey.SUBJECT_KEY, "service");
        bundle.putString(CALAnalyticParametersKey.PROCESS_KEY, "pay");
        CALAnalyticManager.sendGoogleAnalyticsEvent(new CALAnalyticsEventData("screen_visible", bundle));
    }

    /**
     * Same parameters as the screen event; only the event name differs.
     */
    private void sendSigmaPayStartAnalytics(){
        Bundle bundle = new Bundle();
        bundle.putString(CALAnalyticParametersKey.FULL_ACTION_NAME_KEY, "service - pay - sigma welcome");
        bundle.putString(CALAnalyticParametersKey.SCREEN_NAME_KEY, "sigma welcome");
        bundle.putString(CALAnalyticParametersKey.SUBJECT_KEY, "service");
        bundle.putString(CALAnalyticParametersKey.PROCESS_KEY, "pay");
        CALAnalyticManager.sendGoogleAnalyticsEvent(new CALAnalyticsEventData("pay_start_sigma", bundle));
    }

    private class OnDetailsLinkClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            // Opens the details screen with no extras.
            Intent intent = new Intent(getActivity(), VirtualCardDetailsActivity.class);
            startActivity(intent);
        }
    }

    private class ExitButtonClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            // getActivity() can be null if the fragment is no longer attached when the click
            // arrives.
            if(getActivity() != null){
                getActivity().finish();
            }
        }
    }

    /**
     * Implemented by the host, which decides where to go next: the issuing flow on success or the
     * error fragment on failure.
     */
    public interface VirtualCardWelcomeFragmentListener{
        void startSigmaActivity(StartIssuingCardOutputResult output);
        void switchToErrorFragment(CALErrorData errorData);
    }
}
