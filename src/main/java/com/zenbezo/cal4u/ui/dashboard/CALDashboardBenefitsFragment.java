/*
 * Shows the customer's benefits on the dashboard: once the view exists, it creates a
 * CALDashboardBenefitsLogic with the activity-scoped dashboard view model and an inner listener,
 * and the logic pushes a subtitle and a list of benefit items back through that listener. The
 * listener fills the subtitle text view and a horizontal RecyclerView whose list is reversed and
 * stacked from the end. Card actions either open a link in the browser, wait on the shared
 * set-data result to build a link with an index, or pass an Intent to the host activity through
 * the listener captured in onAttach.
 */
package com.zenbezo.cal4u.ui.dashboard;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.request_loan.CALSetDataData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.dashboard.CALDashboardViewModel;
import com.zenbezo.cal4u.databinding.FragmentCustomerBenefitsBinding;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.quick_view.CALQuickViewBenefitItemData;
import com.zenbezo.cal4u.utils.CALLog;
import com.zenbezo.cal4u.utils.ExternalBrowserHelper;
import com.zenbezo.cal4u.utils.UrlUtils;

import java.util.Collections;
import java.util.List;

public class CALDashboardBenefitsFragment extends CALBaseWizardFragmentNew {

    /**
     * Implemented by the host activity so that cards can launch activities without this fragment
     * starting them itself.
     */
    public interface BenefitsFragmentListener{
        void startNewActivity(Intent intent);
    }

    public FragmentCustomerBenefitsBinding binding;
    public CALDashboardViewModel viewModel;

    public CALDashboardBenefitsLogic logic;

    public BenefitsFragmentListener listener;

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.dashboard_billing_schedule_screen_name);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the host does not implement the interface, the cast throws and is caught here, so
        // listener stays null and later startNewActivity requests from cards are silently dropped.
        try {
            listener = (BenefitsFragmentListener) context;
        } catch (Exception ex) {
            ex.printStackTrace();
            CALLog.d(context.toString(), " must implement CALDashboardBenefitsFragmentListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            // Scoping to the activity makes this the same view-model instance other fragments of
            // the activity use, which is where the logic reads its already-loaded benefits data.
            viewModel = new ViewModelProvider(getActivity()).get(CALDashboardViewModel.class);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_benefits, container, false);
        return binding.getRoot().getRootView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a card tapped after detach cannot call back into an activity the
        // fragment no longer belongs to.
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The logic's constructor loads the data at once, so both listener callbacks can run
        // inside this call; the binding from onCreateView must already exist.
        logic = new CALDashboardBenefitsLogic(viewModel, new onBenefitsLogicListener(), this, getActivity());

    }

    public class onBenefitsLogicListener implements CALDashboardBenefitsLogic.BenefitsLogicListener {

        @Override
        public void setSubtitle(String subtitle) {
            // An empty subtitle means no rule in the logic matched; the text view then keeps the
            // visibility its layout gives it.
            if (!subtitle.isEmpty()) {
                binding.benefitsSubtitleTextView.setVisibility(View.VISIBLE);
                binding.benefitsSubtitleTextView.setText(subtitle);
            }
        }

        @Override
        public void setBenefitCardsAdapter(List<CALQuickViewBenefitItemData> data) {
            CALBenefitCardsAdapter.BenefitActionListener adapterListener = new CALBenefitCardsAdapter.BenefitActionListener() {
                @Override
                public void openBrowser(String url) {
                    ExternalBrowserHelper.Companion.openBrowserWithUrl(getActivity(), url);
                }

                @Override
                public void sendSetDataRequest(CALQuickViewBenefitItemData benefitItem) {
                    // Observes with the activity as lifecycle owner; success appends the sid part,
                    // the result's index and the force-refresh part to the item's link, while
                    // failure opens the item's link unchanged.
                    viewModel.getSetDataLiveData().observe(
                            getActivity(), new CALObserver<>(new CALObserver.ChangeListener<CALSetDataData.CALSetDataResult>() {
                                @Override
                                public void onSuccess(CALSetDataData.CALSetDataResult data) {
                                    String defaultCardIndex = data.getIndex();

                                    String link = benefitItem.getLink();
                                    // The pieces are joined in a fixed order: link, then the sid
                                    // part built from that link, then the card index, then the
                                    // force-refresh part.
                                    String urlWithSid = link + UrlUtils.addSidToUrl(link);
                                    String urlReadyToOpen = urlWithSid + defaultCardIndex + UrlUtils.addForceRefreshToUrl(false);
                                    ExternalBrowserHelper.Companion.openBrowserWithUrl(getActivity(), urlReadyToOpen, 1211);
                                }

                                @Override
                                public void onFail(CALErrorData data) {
                                    String link = benefitItem.getLink();
                                    ExternalBrowserHelper.Companion.openBrowserWithUrl(getActivity(), link, 1211);
                                }
                            })
                    );
                }

                @Override
                public void startNewActivity(Intent intent) {
                    if (listener != null) {
                        listener.startNewActivity(intent);
                    }
                }
            };

            RecyclerView recyclerView = binding.benefitsRecycler;
            // Item offsets are in pixels, so every card gets 5 px at the top, left and bottom.
            RecyclerView.ItemDecoration marginDecoration = new MarginItemDecoration(5);
            recyclerView.addItemDecoration(marginDecoration);
            LinearLayoutManager myLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            // Reverses the logic's list in place; with stackFromEnd the layout anchors to the end
            // edge, so [A, B, C] becomes [C, B, A] and A, the logic's first item, sits at that
            // edge.
            Collections.reverse(data);
            myLayoutManager.setStackFromEnd(true);

            CALBenefitCardsAdapter adapter = new CALBenefitCardsAdapter(getActivity(), data, adapterListener);

            recyclerView.setLayoutManager(myLayoutManager);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Adds a fixed gap around each card; only the card at adapter position 0 also gets a right
     * gap, so neighbouring cards are separated by the left gap alone.
     */
    public class MarginItemDecoration extends RecyclerView.ItemDecoration {
        public int margin;

        public MarginItemDecoration(int margin) {
            this.margin = margin;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // getChildAdapterPosition returns NO_POSITION (-1) for views being removed, so those
            // never get the right offset.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.right = margin;
            }
            outRect.top = margin;
            outRect.left = margin;
            outRect.bottom = margin;
        }
    }
}
