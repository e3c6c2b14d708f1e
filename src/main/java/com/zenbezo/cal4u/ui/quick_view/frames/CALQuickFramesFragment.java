/*
 * Hosts the quick view credit frames section: a request button, a loading animation and a
 * container that receives one CALFrameDetailsView per returned card group. Requests go through
 * CALQuickFramesLogic, created in onViewCreated with the activity-scoped CALQuickViewViewModel.
 * Results come back through FrameLogicListener, which builds the detail views and posts them into
 * the container. A per-account cache flag in the view model decides whether frames load on their
 * own after an account change and whether the button shows on resume. Wizard navigation and
 * analytics go to the host activity through FragmentListener.
 */
package com.zenbezo.cal4u.ui.quick_view.frames;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.quick_view.CALGetQuickInfoTotalFrameStatusData;
import com.zenbezo.cal4u.databinding.QuickFramesLayoutBinding;
import com.zenbezo.cal4u.network.requests.quick_view.CALGetQuickInfoTotalFrameStatusRequest;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.ui.quick_view.CALQuickViewViewModel;
import com.zenbezo.cal4u.utils.CALLog;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.Objects;

public class CALQuickFramesFragment extends Fragment   {

    public static CALQuickFramesFragment newInstance() {
        Bundle args = new Bundle();
        CALQuickFramesFragment fragment = new CALQuickFramesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set in onAttach from the host context and cleared in onDetach; it stays null when the host
     * does not implement FragmentListener.
     */
    public FragmentListener listener;
    public CALQuickViewViewModel viewModel;
    public QuickFramesLayoutBinding binding;
    public CALQuickFramesLogic logic;
    /**
     * Set when the user taps the request button and cleared by clearRequestCache; while it is
     * true, an account change refetches without a tap.
     */
    public boolean frameRequested = false;

    /**
     * Must run after onCreateView, because it uses binding and getViewLifecycleOwner, which are
     * valid only once the view exists.
     */
    private void init() {
        viewModel = new ViewModelProvider(getActivity()).get(CALQuickViewViewModel.class);
        // The activity is the context and the fragment view is the lifecycle owner, so the request
        // observer lives only as long as the fragment view.
        logic = new CALQuickFramesLogic(getActivity(), getViewLifecycleOwner(), viewModel, new FrameLogicListener());
        binding.buttonContainer.setOnClickListener(new OnButtonClickedListener());
    }

    public void handleAccountChanged() {
        String currentAccountID = viewModel.getSelectedAccountID();
        Boolean currentAccountPreviouslyCached = viewModel.getAccountCacheValue(currentAccountID);

        // Only a stored Boolean true counts as cached; null and false both count as not cached.
        boolean isCurrentAccountCached = (currentAccountPreviouslyCached != null && currentAccountPreviouslyCached);

        // Expects framesLayout to carry a LayoutTransition; turning off DISAPPEARING lets the
        // removeAllViews calls drop old frames without an exit animation.
        binding.framesLayout.getLayoutTransition().disableTransitionType(LayoutTransition.DISAPPEARING);

        // For example, a new account with no request made clears the frames and shows the button,
        // while an account flagged as cached reloads without the loading animation.
        if (!frameRequested && !isCurrentAccountCached) {
            binding.framesLayout.removeAllViews();
            binding.buttonContainer.setVisibility(View.VISIBLE);
        }
        else {
            //getting the frames info automatically if the account was previously cached OR if the user already made a request
            requestFrames(isCurrentAccountCached);
        }
    }

    /**
     * Hides the button and the animation, then adds the view on the main thread after 250 ms. The
     * 10 dp top margin is applied only when the container already holds a child at the moment this
     * method runs.
     */
    public final void showFrameView(View newFrameLayout)   {
        binding.buttonContainer.setVisibility(View.GONE);
        binding.calLottie.setVisibility(View.GONE);

        boolean hasOtherFrames = binding.framesLayout.getChildCount() > 0;

        if(hasOtherFrames) {
            //initiating the layout params to change the margins for the next item (after the first loaded item)
            ViewGroup.MarginLayoutParams marginLayoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            marginLayoutParams.setMargins(0, CALUtils.convertDpToPixel(10), 0, 0);
            newFrameLayout.setLayoutParams(marginLayoutParams);
        }

        //show frame after a short delay
        new Handler(Looper.getMainLooper()).postDelayed(() -> addToContainer(newFrameLayout), 250);
    }

    public final void requestFrames(boolean currentAccountCached) {
        // Old frames are cleared first so the response does not stack on them.
        binding.framesLayout.removeAllViews();

        if (!currentAccountCached) {
            // Shown only for uncached accounts and hidden again by stopLottieAnimation once a
            // result arrives.
            binding.calLottie.setVisibility(View.VISIBLE);
        }

        binding.buttonContainer.setVisibility(View.GONE);
        logic.sendGetFramesInfoRequest();
    }

    public final void addToContainer(View view)    {
        binding.framesLayout.addView(view);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // If the cast fails, the exception is logged and listener stays null.
            listener = (FragmentListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CALQuickFramesFragmentListener");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.quick_frames_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // viewModel is already set here, because init runs from onViewCreated, which comes before
        // onResume.
        String currentAccountID = viewModel.getSelectedAccountID();
        Boolean currentAccountPreviouslyCached = viewModel.getAccountCacheValue(currentAccountID);

        // This only shows the button for uncached accounts; it never hides it for cached ones.
        boolean isCurrentAccountNotCached = (currentAccountPreviouslyCached == null || !currentAccountPreviouslyCached);

        //we show the request button only if the account wasn't cached previous to that request
        if (isCurrentAccountNotCached) {
            binding.buttonContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public interface FragmentListener {
        void goToMainFramesWizard(boolean isBankCards);
        void sendAnalyticsEvent(boolean eventType, String ItemName, String ItemNumber);
    }

    public class OnButtonClickedListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Marks the request as user-made so later account changes refetch without a tap, then
            // starts the request and reports the show credit limit analytics event.
            frameRequested = true;
            binding.buttonContainer.setVisibility(View.GONE);
            binding.calLottie.setVisibility(View.VISIBLE);
            logic.sendGetFramesInfoRequest();
            listener.sendAnalyticsEvent(true, getString(R.string.quick_view_show_credit_limit_action_name), "");
        }
    }

    /**
     * Given to each CALFrameDetailsView; it forwards wizard taps to the activity and opens the
     * temporary frame popup.
     */
    public class OnOpenMainWizardClickedListener implements CALFrameDetailsView.FrameDetailsListener  {

        @Override
        public void goToMainFramesWizard(boolean bankCard) {
            listener.goToMainFramesWizard(bankCard);
        }

        @Override
        public void displayTemporaryPopUp(String popupText) {
            // Opens CALPopupDialogActivity with a title, the indicator text as content, a confirm
            // label and an icon resource, each under its own extra key.
            Intent intent = new Intent(getActivity(), CALPopupDialogActivity.class);
            intent.putExtra("popupTitle", getString(R.string.credit_frame_info_starting_frame_alert_title));
            intent.putExtra("contentText", popupText);
            intent.putExtra("positiveButtonText", getString(R.string.popup_button_confirm));
            intent.putExtra("iconSrc", R.drawable.icon_notice_paper_circle);
            startActivity(intent);
        }
    }

    public class FrameLogicListener implements CALQuickFramesLogic.LogicListener    {
        @Override
        public void goToMainFramesWizard(boolean bankCard) {
            listener.goToMainFramesWizard(bankCard);
            // Along with the navigation, a credit limit analytics event is sent; this path serves
            // both failures and status 260 from the logic.
            listener.sendAnalyticsEvent(true, getString(R.string.quick_view_cal_credit_limit_action_name), "");
        }

        @Override
        public void clearRequestCache() {
            //in case of errors or immediate "neutral codes" that results in the main wizard, the cache flag needs to be set to false (request each time)
            String currentAccountID = viewModel.getSelectedAccountID();
            // The cache key is the request class's fully qualified name, an underscore and the
            // account ID, e.g. ending in CALGetQuickInfoTotalFrameStatusRequest_123 for account
            // 123, and that entry is cleared in the static network manager.
            String requestClassName = CALGetQuickInfoTotalFrameStatusRequest.class.getName();
            String requestType = requestClassName + "_" + currentAccountID;
            CALApplication.networkManager.clearCacheValue(requestType);

            //if the request was made but didn't complete for some reason - we clear it so the user will need to re-request the same frames information
            frameRequested = false;
        }

        @Override
        public void handleCalIssuedCards(CALGetQuickInfoTotalFrameStatusData.CALGetQuickInfoTotalFrameStatusDataResult.CalIssuedCards iCard) {
            // This local viewModel is the frame model and hides the field of the same name.
            // requireNonNull throws if the fragment is no longer attached to an activity.
            CALQuickFramesModel viewModel = logic.createCalFrameLayoutDetailsModel(iCard);
            FragmentActivity activity = getActivity();
            Objects.requireNonNull(activity);
            CALFrameDetailsView view = new CALFrameDetailsView(activity, viewModel);
            view.setListener(new OnOpenMainWizardClickedListener());
            showFrameView(view);
        }

        @Override
        public void handleBankIssuedCards(CALGetQuickInfoTotalFrameStatusData.CALGetQuickInfoTotalFrameStatusDataResult.CalIssuedCards bCard) {
            //the bCard holds the data for the bank cards frame, that is needed in order to fill the needed data (same object type as iCard - CalIssuedCards)
            CALQuickFramesModel viewModel = logic.createBankFrameLayoutDetailsModel(bCard);
            FragmentActivity activity = getActivity();
            Objects.requireNonNull(activity);
            CALFrameDetailsView view = new CALFrameDetailsView(activity, viewModel);
            view.setListener(new OnOpenMainWizardClickedListener());
            showFrameView(view);
        }

        @Override
        public void stopLottieAnimation() {
            // Called after every result, so the animation is hidden whether or not any frame view
            // is added.
            binding.calLottie.setVisibility(View.GONE);
        }
    }
}
