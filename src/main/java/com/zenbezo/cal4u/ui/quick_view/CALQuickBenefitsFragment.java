/*
 * Shows the quick-view benefits section: benefit cards, a balance note and promotional banners.
 * Taps on these become analytics events and navigation requests to the host activity. Once the
 * view exists, init gets the activity-scoped CALQuickViewViewModel and builds
 * CALQuickBenefitsLogic with a LogicListener, and the logic pushes the adapter and note back
 * through that listener. Banners come from the session's general metadata and are added as views
 * by showBanners. Browser, web view, lobby and banner navigation all go out through
 * QuickBenefitsFragmentListener, which the host implements and which is held from onAttach until
 * onDetach.
 */
package com.zenbezo.cal4u.ui.quick_view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.CALLinkTypes;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.request_loan.CALSetDataData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.databinding.QuickBenefitsLayoutBinding;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.custom_views.banner.logic.CALModularBannerViewLogic;
import com.zenbezo.cal4u.ui.custom_views.banner.views.CALModularBannerView;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes;
import com.zenbezo.cal4u.ui.web_view.CALWebViewActivity;
import com.zenbezo.cal4u.ui.web_view.CALWebViewExtras;
import com.zenbezo.cal4u.utils.CALLog;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.UrlUtils;

import java.util.List;

public class CALQuickBenefitsFragment extends Fragment {

    /**
     * Taken from the activity's ViewModelProvider in init, so it is the same instance other
     * fragments of that activity get from that provider.
     */
    public CALQuickViewViewModel viewModel;
    public CALQuickBenefitsLogic logic;
    public QuickBenefitsFragmentListener listener;
    public QuickBenefitsLayoutBinding binding;

    /**
     * Receives the logic's callbacks and applies them to this fragment's binding and host
     * listener; setAdapter and setBenefitsNote skip the view work when the fragment is no longer
     * added.
     */
    public class LogicListener implements CALQuickBenefitsLogic.BenefitsLogicListener {
        @Override
        public void onBenefitCardClicked(CALQuickViewBenefitItemData data) {

            String subjectName = getString(R.string.dashboard_banner_subject_name);
            String processName = getString(R.string.dashboard_banner_process_name);
            // The card title fills the placeholder of the action-name resource, so each card
            // reports its own action name.
            String actionName = getString(R.string.dashboard_banner_action_name,data.getTitle());

            CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(viewModel.getScreenName(), subjectName, processName, actionName);
            CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);

            // Maps the card's numeric link type to a CALLinkTypes value; link types other than the
            // three handled below trigger nothing beyond the analytics event.
            CALLinkTypes linkType = CALUtils.getLinkTypeForId(data.getLinkType());

            switch (linkType) {
                case INTERNAL_BROWSER:
                    openWebView(data);
                    break;
                case EXTERNAL_BROWSER:
                    openExternalBenefit(data);
                    break;
                case Activity:
                    // false marks this as an ordinary card, unlike the start-benefits image, which
                    // passes true.
                    openLobbyBenefit(data, false);
                    break;
            }
        }

        @Override
        public void setAdapter(CALBenefitsAdapter adapter) {
            if(isAdded()) {
                binding.salesLayout.setVisibility(View.VISIBLE);
                binding.salesLayout.setAdapter(adapter);
            }
        }

        @Override
        public void setBenefitsNote(String note) {
            if(isAdded()){
                binding.benefitsNote.setVisibility(View.VISIBLE);
                binding.benefitsNote.setText(note);
            }
        }

        @Override
        public void stopAnimation() {
            // The logic calls this at the end of initData whether or not any data was found, so
            // the host learns that the section finished loading.
            listener.onBenefitsUILoaded();
        }
    }

    /**
     * Must run after onCreateView, because the logic's callbacks and showBanners write to binding;
     * the logic is built before showBanners so that getIsHideAllBannersLogic can be asked.
     */
    private void init() {
        viewModel = new ViewModelProvider(requireActivity()).get(CALQuickViewViewModel.class);
        logic = new CALQuickBenefitsLogic(new LogicListener(), getContext(), viewModel);
        logic.initData();
        showBanners();
        binding.benefitsPic.setOnClickListener(view -> onStartBenefitsClicked(view));
    }

    private void showBanners() {
        CALMetaDataGeneralData metaData = CALApplication.sessionManager.getGeneralMetaData();
        if (metaData != null) {
            CALMetaDataGeneralData.BannersForApp banners = metaData.getBannersForApp();
            // Nothing is added when the metadata, its banners object or the banner array is
            // missing.
            if (banners != null && banners.getBannersForAppArray() != null) {

                boolean isHideAllBanners = logic.getIsHideAllBannersLogic();

                // Narrows the app-wide banner list to the ones for the quick view screen, also
                // given the hide-all flag derived from the quick info result.
                List<CALMetaDataGeneralData.BannersForAppObj> filteredBanners = CALModularBannerViewLogic.getBanners(CALMainMenuActionsTypes.QUICK_VIEW, banners.getBannersForAppArray(), isHideAllBanners);

                boolean shouldDisplayLegalNote = false;

                // Each banner is styled for this screen (rounded corners, bottom shadow,
                // quick-view action type) and appended as its own view, in the order of the
                // filtered list.
                for (CALMetaDataGeneralData.BannersForAppObj appObj : filteredBanners) {
                    if (appObj.getLegalNoteInd())
                        shouldDisplayLegalNote = true;
                    appObj.setMenuActionsType(CALMainMenuActionsTypes.QUICK_VIEW);
                    appObj.setRoundedCorners(true);
                    appObj.setBottomShadowVisible(true);
                    CALModularBannerView modularBannerView = new CALModularBannerView(requireContext());
                    modularBannerView.initialize(appObj, getString(R.string.quick_view_quick_look_screen_name));
                    modularBannerView.setListener((banner, action) -> onBannerActionClicked(banner, action));
                    binding.pinkBenefitsLayout.addView(modularBannerView);
                }

                // The legal note is set up once, if at least one shown banner asks for it.
                if (shouldDisplayLegalNote) {
                    binding.salesLayout.initLegalNoteView();
                }
            }
        }

    }

    /**
     * Builds a menu object for the lobby item behind the start-benefits image and sends it with
     * isStartBenefits true.
     */
    private void onStartBenefitsClicked(View view) {
        CALMetaDataGeneralData.MenuObject obj = new CALMetaDataGeneralData.MenuObject();
        obj.setLinkType(1);
        obj.setLink("3001");
        obj.setText(getString(R.string.analytics_action_start_benefits));
        listener.onLobbyBenefitClicked(obj, true);
    }


    private void onBannerActionClicked(CALMetaDataGeneralData.BannersForAppObj banner, CALMetaDataGeneralData.MenuObject action) {
        // Only the action is forwarded, with false as shouldCloseMainMenu; the banner argument is
        // not used.
        listener.onActionClicked(action, false);
    }


    /**
     * SSO benefits try to build an SSO link first; all others open their link as it is.
     */
    private void openExternalBenefit(CALQuickViewBenefitItemData benefit) {
        boolean isSso = benefit.getSso();
        if (isSso) {
            fetchSsoLinkAndOpen(benefit);
        } else {
            openLinkInBrowser(benefit);
        }
    }

    /**
     * Observes with this fragment as lifecycle owner, so the callback fires only while the
     * fragment is at least started; a failed result falls back to opening the plain link.
     */
    private void fetchSsoLinkAndOpen(CALQuickViewBenefitItemData benefit) {
        viewModel.getSetDataLiveData().observe(this, new CALObserver<>(new CALObserver.ChangeListener<CALSetDataData.CALSetDataResult>() {
            @Override
            public void onSuccess(CALSetDataData.CALSetDataResult data) {

                String index = data.getIndex();
                String linkUrl = benefit.getLink();

                // link, then the separator returned for it, then the SSO index
                String linkUrlWithSid = UrlUtils.addSidToUrl(linkUrl);
                String finalUrl = linkUrl + linkUrlWithSid + index;

                listener.openBrowser(finalUrl);

            }

            @Override
            public void onFail(CALErrorData errorData) {
                openLinkInBrowser(benefit);
            }
        }));
    }


    /**
     * Does nothing when no listener is attached.
     */
    private void openLinkInBrowser(CALQuickViewBenefitItemData benefit) {
        if (listener != null) {
            listener.openBrowser(benefit.getLink());
        }
    }

    /**
     * Packs link, link type and title into CALWebViewExtras under a fixed extras key and leaves
     * starting the activity to the host.
     */
    private void openWebView(CALQuickViewBenefitItemData benefit) {
        Intent intent = new Intent(getActivity(), CALWebViewActivity.class);
        CALWebViewExtras extras = new CALWebViewExtras.Builder()
                .setUrl(benefit.getLink())
                .setLinkType(benefit.getLinkType())
                .setTitle(benefit.getTitle())
                .build();
        intent.putExtra("web_view_extras_key", extras);
        if (listener != null) {
            listener.openActivity(intent);
        }
    }

    /**
     * If the host does not implement the interface, the cast throws, the error is only logged and
     * listener stays null.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            listener = (CALQuickBenefitsFragment.QuickBenefitsFragmentListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement QuickBenefitsFragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.quick_benefits_layout, container, false);

        return binding.getRoot();
    }

    /**
     * Drops the reference to the host on detach; callers after this see listener as null.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Turns a benefit card into a menu object with its link, link type and text and SSO switched
     * off, then hands it to the host.
     */
    public final void openLobbyBenefit(CALQuickViewBenefitItemData data, boolean isStartBenefits) {
        CALMetaDataGeneralData.MenuObject obj = new CALMetaDataGeneralData.MenuObject();
        obj.setLink(data.getLink());
        obj.setLinkType(data.getLinkType());
        obj.setSso(false);
        obj.setText(data.getText());
        listener.onLobbyBenefitClicked(obj, isStartBenefits);
    }

    /**
     * Implemented by the host activity; it carries out all navigation requested by this fragment
     * and learns when the section has loaded.
     */
    public interface QuickBenefitsFragmentListener {
        void onBenefitsUILoaded();

        void openBrowser(String url);

        void openActivity(Intent intent);

        void onActionClicked(CALMetaDataGeneralData.MenuObject obj, boolean shouldCloseMainMenu);

        void onLobbyBenefitClicked(CALMetaDataGeneralData.MenuObject object, boolean isStartBenefits);
    }
}
