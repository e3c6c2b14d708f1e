/*
 * Hosts the pager of quick look debit cards, with dot tabs under it. In onCreate it takes the
 * activity-scoped CALQuickViewViewModel and builds CALQuickLookLogic. onCreateView inflates the
 * binding and then asks the logic to load data. The logic calls back through LogicView to set the
 * adapter, hide the tabs or remove the view. Each page change writes the selected account id into
 * the view model and notifies the host activity through QuickLookListener.
 */
package com.zenbezo.cal4u.ui.quick_view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.QuickDebitsLayoutBinding;
import com.zenbezo.cal4u.utils.CALLog;

import java.util.ArrayList;

public class CALQuickLookFragment extends Fragment implements CALQuickLookLogic.LogicView {


    public CALQuickLookFragment.QuickLookListener listener;
    public CALQuickViewViewModel viewModel;
    public CALQuickLookLogic logic;
    public QuickDebitsLayoutBinding binding;

    public CALQuickLookFragment() {

    }

    public static CALQuickLookFragment newInstance() {
        Bundle args = new Bundle();
        CALQuickLookFragment fragment = new CALQuickLookFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // If the host activity does not implement QuickLookListener, the cast throws, the
            // error is logged and listener stays null.
            listener = (CALQuickLookFragment.QuickLookListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement QuickLookFragmentListener");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoping to the activity returns the same view model instance to every component that
        // asks with this activity, so the debit list and the selected account are shared.
        viewModel = new ViewModelProvider(getActivity()).get(CALQuickViewViewModel.class);
        logic = new CALQuickLookLogic(this, getContext(), viewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding has to exist before initData runs, because the LogicView callbacks it may
        // trigger use binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.quick_debits_layout, container, false);
        logic.initData();
        // The activity, not the fragment's view, is the lifecycle owner, so this observer stays
        // registered until the activity is destroyed.
        viewModel.isHasSwipe().observe(getActivity(), aBoolean -> setViewPagerInputEnabled(aBoolean));
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface QuickLookListener {
        void removeQuickLookView();
        void onDebitAccountChanged();
    }

    public final void setupPager(ArrayList<CALQuickLookDebitItemData> debitItems,CALQuickDebitsAdapter adapter){

        // Keeps the list in the view model so that OnPageDebitChanged can map a page position back
        // to its item.
        viewModel.setDebits(debitItems);

        binding.viewPager.setAdapter(adapter);
        // ViewPager2 clamps the index to the last page, so with three items, asking for 3 shows
        // page 2, the last element of the adapter's list.
        binding.viewPager.setCurrentItem(adapter.getItemCount(), false);
        binding.viewPager.registerOnPageChangeCallback(new OnPageDebitChanged());

        // The mediator makes one tab dot per page and keeps the selected dot in step with the
        // pager; configureTab sets nothing on the tabs.
        new TabLayoutMediator(binding.tabDots, binding.viewPager, (tab, position) -> configureTab(tab, position))
                .attach();
    }

    public static void configureTab(TabLayout.Tab tab, int position) {
    }

    public final void hideTabLayout() {
        binding.tabDots.setVisibility(View.GONE);
    }

    @Override
    public void hideTabs() {
        // The isAdded check skips the call once the fragment is detached, when requireActivity
        // would throw; runOnUiThread lets callers off the main thread reach the views.
        if (isAdded()) {
            requireActivity().runOnUiThread(() -> hideTabLayout());
        }
    }

    @Override
    public void removeQuickViewFromScreen() {
            listener.removeQuickLookView();
    }

    @Override
    public void setAdapter(CALQuickDebitsAdapter adapter, ArrayList<CALQuickLookDebitItemData> debitItems) {
        if (isAdded()) {
            requireActivity().runOnUiThread(() -> setupPager(debitItems,adapter));
        }
    }
    public final void setViewPagerInputEnabled(Boolean value) {
        if (binding.viewPager != null) {
            binding.viewPager.setUserInputEnabled(value);
        }
    }

    public class OnPageDebitChanged extends ViewPager2.OnPageChangeCallback
    {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            // Position indexes the view model's list, so that list must be in the same order as
            // the adapter's pages or the wrong account id is stored.
            ArrayList<CALQuickLookDebitItemData> debits = viewModel.getDebits();
            if (debits != null) {
                CALQuickLookDebitItemData selected =  debits.get(position);
                // The id may be null for items made with the constructor that takes no unique id.
                viewModel.setSelectedAccountID(selected.getBankAccountUniqueId());

                if (listener!=null){
                    listener.onDebitAccountChanged();
                }
            }
           
        }
    }

}
