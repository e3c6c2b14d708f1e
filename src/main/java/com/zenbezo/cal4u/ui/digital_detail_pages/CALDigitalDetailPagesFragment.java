/*
 * Shows a card-report screen that switches between an all-cards list and a single-card list, with
 * a month picker strip, a digital-services join link and a no-report error view. The host context
 * is cast to the listener in onAttach. onCreateView inflates the binding and stores the inflater
 * and container. onViewCreated then passes those, an activity-scoped view model and an anonymous
 * FragmentView to CALDigitalDetailPagesFragmentLogic. The logic drives the screen only through
 * that FragmentView, whose methods toggle binding views, set adapters or forward navigation,
 * animation and error requests to the listener, so binding and listener must be set before the
 * logic calls back.
 */
package com.zenbezo.cal4u.ui.digital_detail_pages;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.digital_detail_pages.CALGetReportListData;
import com.zenbezo.cal4u.data.update_user_email.CALGetDigitalServicesData;
import com.zenbezo.cal4u.data.view_models.digital_detail_pages.CALDigitalDetailPagesViewModel;
import com.zenbezo.cal4u.databinding.FragmentDigitalDetailPagesMainBinding;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.monthpicker.logic.MonthPickerLogic;
import com.zenbezo.cal4u.ui.custom_views.scroll_view_selection_carousel.CALScrollSelectionViewAdapter;
import com.zenbezo.cal4u.ui.custom_views.scroll_view_selection_carousel.models.CALScrollSelectionItemViewModel;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;
import com.zenbezo.cal4u.utils.AnalyticsUtil;
import com.zenbezo.cal4u.utils.CALLog;

import java.util.ArrayList;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALDigitalDetailPagesFragment extends CALBaseWizardFragmentNew {

    /**
     * Set in onCreateView and handed to the logic in onViewCreated; null before the view is
     * created.
     */
    public ViewGroup container;
    public LayoutInflater layoutInflater;
    /**
     * Read only once, when onCreateView builds the all-cards divider, so changing it later has no
     * effect on an existing view.
     */
    public float dividerSize = 50;

    /**
     * The host activity implements this. playWaitingAnimation, stopWaitingAnimation and
     * displayFullScreenError are called on it below but not declared here, so they come from
     * WizardCallback.
     */
    public interface DigitalDetailPagesListener extends WizardCallback {
        void showDigitalPages(CALGetReportListData.CALGetReportListDataResult.Cards.Reports report);

        void showDiscountAndCoupon(String cardNumber);

        void setChooserCardsList();
        void openJoinDigitalServices(CALGetDigitalServicesData.CALGetDigitalServicesDataResult digitalServicesData, String customerType);

        @Override
        void setSubTitle(CharSequence title, String subTitle);
    }

    /**
     * Null until onCreateView, so every method that touches views needs the view to exist.
     */
    public FragmentDigitalDetailPagesMainBinding binding;
    /**
     * Null before onAttach, after onDetach, and when the host does not implement the interface.
     */
    public DigitalDetailPagesListener listener;
    public CALDigitalDetailPagesViewModel viewModel;
    /**
     * Null until onViewCreated, which is why the selection handlers check it.
     */
    public CALDigitalDetailPagesFragmentLogic logic;

    public CALDigitalDetailPagesFragment() {
        // Required empty public constructor
    }

    /**
     * The bundle is empty and nothing in this class reads arguments.
     */
    public static CALDigitalDetailPagesFragment newInstance() {
        Bundle args = new Bundle();
        CALDigitalDetailPagesFragment fragment = new CALDigitalDetailPagesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing if called before onViewCreated has built the logic.
     */
    public void handleAllCardsSelected() {
        if(logic!=null)
            logic.setBottomMultipleCardsAdapter();
    }

    /**
     * Shows the month strip before asking the logic for the single-card adapter. If the logic then
     * calls setBottomSpecificCardRecyclerViewAdapter, showSpecificCardLayout hides the strip
     * again.
     */
    public void handleSingleCardSelected() {
      binding.monthsHorizontalView.setVisibility(View.VISIBLE);
        if(logic!=null)
            logic.setBottomSpecificCardAdapter();
    }


    /**
     * Leaves digitalServiceNote as it is and sets an empty subtitle under the all-cards title. It
     * needs an attached context and a non-null listener.
     */
    public final void showAllCardsLayout() {
        binding.bottomAllCardRecyclerView.setVisibility(View.VISIBLE);
        binding.bottomSpecificCardRecyclerView.setVisibility(View.GONE);
        binding.monthsHorizontalView.setVisibility(View.VISIBLE);
        binding.noReportErrorView.setVisibility(View.GONE);
        listener.setSubTitle(getContext().getString(R.string.digital_detail_all_cards_title),"");
    }

    /**
     * Unlike the all-cards layout, this also hides the join link and the month strip, and it
     * leaves the subtitle unchanged.
     */
    public final void showSpecificCardLayout() {
        binding.bottomSpecificCardRecyclerView.setVisibility(View.VISIBLE);
        binding.bottomAllCardRecyclerView.setVisibility(View.GONE);
        binding.digitalServiceNote.setVisibility(View.GONE);
        binding.monthsHorizontalView.setVisibility(View.GONE);
        binding.noReportErrorView.setVisibility(View.GONE);
    }

    /**
     * Called only from the click handler of the second join link, before that link opens the join
     * flow.
     */
    public final void sendChargeListSelectionAnalytics(){
        AnalyticsUtil.sendActionTaken(getString(R.string.digital_pages_charge_list_selection), getString(R.string.service_value), getString(R.string.digital_pages_charge_lists_process), getString(R.string.digital_pages_join_link_click_analytics),true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // If the host does not implement the interface, the ClassCastException is caught and only
        // logged, so listener stays null.
        try {
            listener = (DigitalDetailPagesListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CALDigitalDetailPagesStep1FragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        layoutInflater = inflater;
        this.container = container;
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_digital_detail_pages_main, container, false);

        final RecyclerView bottomAllCardRecyclerView = binding.bottomAllCardRecyclerView;
        // Fixed size lets the RecyclerView skip relayout when adapter contents change.
        bottomAllCardRecyclerView.setHasFixedSize(true);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        bottomAllCardRecyclerView.setLayoutManager(mLayoutManager);
        // Only the all-cards list gets this divider; the specific-card list below gets none.
        DigitalPagesCardsDivider digitalPagesCardsDivider =  new DigitalPagesCardsDivider(ResourcesCompat.getDrawable(getResources(), R.drawable.divider, null),dividerSize);
        bottomAllCardRecyclerView.addItemDecoration(digitalPagesCardsDivider);

        final RecyclerView bottomSpecificCardRecyclerView = binding.bottomSpecificCardRecyclerView;
        bottomSpecificCardRecyclerView.setHasFixedSize(true);

        LinearLayoutManager specificCardRecyclerViewLayoutManager = new LinearLayoutManager(getContext());
        bottomSpecificCardRecyclerView.setLayoutManager(specificCardRecyclerViewLayoutManager);


        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the detached activity. After this, any FragmentView callback that
        // forwards to the listener would dereference null.
        listener = null;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Scoping the view model to the activity means other fragments in the same activity get
        // the same instance.
        viewModel = new ViewModelProvider(requireActivity()).get(CALDigitalDetailPagesViewModel.class);

        // A new logic object and callback set are created every time the view is created.
        logic = new CALDigitalDetailPagesFragmentLogic(viewModel, requireActivity(), getContext(), layoutInflater, container, new CALDigitalDetailPagesFragmentLogic.FragmentView() {
            @Override
            public void setMonthsScrollViewAdapter(ArrayList monthPickerList, CALScrollSelectionViewAdapter.OnItemClickListener listener) {

                MonthPickerLogic monthPickerLogic = new MonthPickerLogic(listener, monthPickerList, MonthPickerLogic.OriginOfMonthPicker.DIGITAL_PAGES);
                // 18 is passed through unchanged. The list and default position come from
                // MonthPickerLogic, which wraps the click listener supplied by the logic.
                binding.monthsHorizontalView.initialize(getContext(), monthPickerLogic,18, monthPickerLogic.getMonthPickerList(getContext()),monthPickerLogic.getDefaultMonthPosition());
            }

            @Override
            public void playAnimation() {
                // Goes through this object's own playWaitingAnimation, which forwards to the host
                // listener; stopAnimation does the same.
                playWaitingAnimation();
            }

            @Override
            public void stopAnimation() {
                stopWaitingAnimation();
            }

            @Override
            public void stopWaitingAnimation() {
                listener.stopWaitingAnimation();
            }

            @Override
            public void setBottomAllCardsRecyclerViewAdapter(RecyclerView.Adapter adapter) {
                binding.bottomAllCardRecyclerView.setAdapter(adapter);
            }

            @Override
            public void setBottomAllCardRecyclerViewVisibility(int visibility) {
                binding.bottomAllCardRecyclerView.setVisibility(visibility);
            }

            @Override
            public void setBottomSpecificCardRecyclerViewVisibility(int visibility) {
                binding.bottomSpecificCardRecyclerView.setVisibility(visibility);
            }

            @Override
            public void setBottomSpecificCardRecyclerViewAdapter(RecyclerView.Adapter adapter) {
                binding.bottomSpecificCardRecyclerView.setAdapter(adapter);
                // Setting this adapter also switches the screen to the single-card layout, hiding
                // the join link, months and error view.
                showSpecificCardLayout();
            }

            @Override
            public void setChooseCardsTitle() {
                // The logic's request for a card-chooser title is forwarded to
                // setChooserCardsList.
                listener.setChooserCardsList();

            }

            @Override
            public void showDiscountAndCoupon(String CardName) {
                listener.showDiscountAndCoupon(CardName);
            }

            @Override
            public void showDigitalPages(CALGetReportListData.CALGetReportListDataResult.Cards.Reports reports) {
                listener.showDigitalPages(reports);
            }

            @Override
            public void setCalDigitalReportServiceRegisteredLink(CALGetDigitalServicesData.CALGetDigitalServicesDataResult digitalServicesData, String customerType) {

                String underlinedTitle = getString(R.string.join_to_cal_digital_services);
                SpannableString content = new SpannableString(underlinedTitle);
                // The underline spans the whole text from index 0 to its length, with no span
                // flags.
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                binding.digitalServiceNote.setText(content);
                binding.digitalServiceNote.setVisibility(View.VISIBLE);
                // The click handler keeps the digital services data and customer type passed to this
                // call. Calling it again replaces the handler with the new values.
                binding.digitalServiceNote.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.openJoinDigitalServices(digitalServicesData, customerType);
                    }
                });
            }

            @Override
            public void setPoalimDigitalReportServiceRegisteredLink(CALGetDigitalServicesData.CALGetDigitalServicesDataResult digitalServicesData, String customerType) {

                // Same as the link above but with a different label, and the click also sends
                // charge-list analytics before opening the join flow.
                String underlinedTitle = getString(R.string.join_to_poalim_digital_services);
                SpannableString content = new SpannableString(underlinedTitle);
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                binding.digitalServiceNote.setText(content);
                binding.digitalServiceNote.setVisibility(View.VISIBLE);
                binding.digitalServiceNote.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sendChargeListSelectionAnalytics();
                        listener.openJoinDigitalServices(digitalServicesData, customerType);
                    }
                });
            }

            @Override
            public void onOpenMainLink(DeepLinkManager.CALMainLinkModel mainLinkModel) {
                // A null link model is ignored, so no deep link is started.
                if(mainLinkModel!=null)
                    DeepLinkManager.initMainLink(requireActivity(), mainLinkModel);
            }

            @Override
            public void displayFullScreenError(CALErrorData calErrorData) {
                // The host listener decides how the full-screen error is shown.
                listener.displayFullScreenError(calErrorData);
            }

            @Override
            public void setDigitalServiceNoteVisibility(int visibility) {
                // Only the visibility changes; any text and click handler set earlier stay in
                // place.
                binding.digitalServiceNote.setVisibility(visibility);
            }

            @Override
            public void setMonthsHorizontalViewVisibility(int visibility) {
                // Overrides whatever showAllCardsLayout or showSpecificCardLayout last set for the
                // strip.
                binding.monthsHorizontalView.setVisibility(visibility);
            }

            @Override
            public void showAllCardsAdapter() {
                showAllCardsLayout();
            }

            @Override
            public void showNoDigitalDetailPagesError() {
                // This method and the two that follow all act on the same noReportErrorView.
                binding.noReportErrorView.setVisibility(View.VISIBLE);
            }

            @Override
            public void hideNoDigitalDetailPagesError() {
                binding.noReportErrorView.setVisibility(View.GONE);
            }

            @Override
            public void setErrorContainerVisibility(int visibility) {
               // Takes any View visibility constant, so it can do the work of either method above.
               binding.noReportErrorView.setVisibility(visibility);
            }

            @Override
            public void initScreenWithSelectedCard() {
                // Shows the month strip and asks the logic for the single-card adapter, then stops
                // the waiting animation through the listener.
                handleSingleCardSelected();
                stopAnimation();
            }

            @Override
            public void playWaitingAnimation() {
                // Forwards to the host's WizardCallback implementation, so it needs the fragment
                // to be attached.
                listener.playWaitingAnimation();
            }
        });


    }
}
