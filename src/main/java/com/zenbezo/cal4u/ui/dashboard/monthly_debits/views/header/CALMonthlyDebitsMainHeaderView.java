/*
 * Header for the monthly debits screen, combining a month picker, a future-debits link and a
 * month-totals view, and passing user actions up to one listener. The layout is inflated in the
 * constructor, but initialize must run before any click or delayed callback, because those read
 * the stored view model and listener. Every bindMonthData call, from initialize or from a picker
 * click, posts notifyLayoutReady 300 ms later. That callback measures the children, sets both
 * scroll ranges and tells the listener the heights and the chosen month. handleCollapsing then
 * turns scroll offsets into the fade of the totals view and the picker's collapse.
 */
package com.zenbezo.cal4u.ui.dashboard.monthly_debits.views.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.data.dashboard.CALMonthlyDebitsSummaryData;
import com.zenbezo.cal4u.databinding.ViewMonthlyDebitsMainViewHeaderBinding;
import com.zenbezo.cal4u.ui.custom_views.month_picker.models.CALMonthPickerItemViewModel;
import com.zenbezo.cal4u.ui.custom_views.month_picker.views.CALMonthPickerView;
import com.zenbezo.cal4u.ui.dashboard.monthly_debits.views.CALMonthlyDebitsHeaderMonthTotalDebitsViewModel;
import com.zenbezo.cal4u.utils.CALUtils;

import test.hcesdk.mpay.header.MonthlyDebitsHeaderListener;
import test.hcesdk.mpay.totaldebits.MonthTotalDebitsListener;

public class CALMonthlyDebitsMainHeaderView extends FrameLayout {
    /**
     * Both ranges are 0 until notifyLayoutReady runs, and then both hold the picker height minus
     * 70dp.
     */
    private int headerScrollRange;
    private int headerCollapseRange;

    private ViewMonthlyDebitsMainViewHeaderBinding binding;
    private MonthlyDebitsHeaderListener listener;
    private CALMonthlyDebitsMainHeaderViewModel viewModel;

    /**
     * Forwards clicks on another bank account from the month-totals view to the listener given in
     * initialize.
     */
    public class TotalDebitsHeaderListener implements MonthTotalDebitsListener {
        @Override
        public void onOtherBankAccountClicked(CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount otherBankAccount, String accountKey, String digitIdentityKey, String digitIdentityType) {
            listener.onOtherBankAccountClicked(otherBankAccount, accountKey, digitIdentityKey, digitIdentityType);
        }
    }

    public class FutureDebitsLinkListener implements CALMonthlyDebitsHeaderFutureDebitsLinkView.FutureDebitsLinkListener{

        @Override
        public void onFutureDebitsLinkClicked() {
            listener.onFutureDebitsLinkClicked();
        }
    }

    /**
     * Handles picker clicks by updating the shared view model, rebuilding the totals view and
     * informing the listener.
     */
    public class MonthPickerItemListener implements CALMonthPickerView.MonthPickerListener {

        @Override
        public void onItemClicked(CALMonthPickerItemViewModel item) {
            // The index and month must be set before the totals view model is built, since
            // getTotalDebitsForCurrentMonth reads the chosen index; setChosenMonthIndex also turns
            // the picker position into an account month index.
            viewModel.setChosenMonthIndex(item.getIndex());
            viewModel.setChosenMonth(item.getServiceMonthName());
            CALMonthlyDebitsHeaderMonthTotalDebitsViewModel monthlyDebitsHeaderMonthTotalDebitsViewModel = new CALMonthlyDebitsHeaderMonthTotalDebitsViewModel(viewModel.getTotalDebitsForCurrentMonth(), viewModel.getOtherAccounts(), viewModel.getChosenMonth());
            bindMonthData(monthlyDebitsHeaderMonthTotalDebitsViewModel);
            listener.newMonthChosen(item);
        }

        @Override
        public void onContainerClicked() {

        }
    }

    public CALMonthlyDebitsMainHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    private void inflateBinding() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ViewMonthlyDebitsMainViewHeaderBinding.inflate(inflater, this, true);
    }

    private float scrollFraction(float offset) {
        // This is a float division, so a range still at 0 gives Infinity for a positive offset and
        // NaN for offset 0; both fail the "< 1.0f" test in handleCollapsing and take the fully
        // collapsed branch.
        return offset / headerScrollRange;
    }

    private float collapseFraction(float offset) {
        return offset / headerCollapseRange;
    }

    private void updateFadeAlpha(float percentage) {
        // For example, percentage 0.25 gives alpha 0.75. The view is hidden only at exactly 1,
        // which the fully collapsed branch passes.
        float alpha = 1 - percentage;
        binding.monthTotalDebitsView.setAlpha(alpha);
        if (alpha == 0) {
            binding.monthTotalDebitsView.setVisibility(View.GONE);
        } else {
            binding.monthTotalDebitsView.setVisibility(View.VISIBLE);
        }
        binding.monthTotalDebitsView.setTranslationY(-1);
    }

    public void handleCollapsing(int offset) {
        float scrollFraction = scrollFraction(offset);
        float collapseFraction = collapseFraction(offset);
        // For example, with range 200 and offset 50 both fractions are 0.25, so the totals view
        // fades to alpha 0.75. The two ranges are computed the same way, so the inner check passes
        // whenever this one does.
        if (scrollFraction < 1.0f) {
            updateFadeAlpha(scrollFraction);
            if (collapseFraction < 1.0f) {
                binding.monthPicker.handleCollapsing(offset, collapseFraction);
            }
        } else {
            // Past the range, the fade and the picker are held at their fully collapsed state,
            // with the picker given the full range as its offset.
            float percentage = 1;
            updateFadeAlpha(percentage);
            binding.monthPicker.handleCollapsing(headerScrollRange, percentage);
        }
    }

    private void setUp() {
        inflateBinding();
    }

    public void initialize(CALMonthlyDebitsMainHeaderViewModel viewModel, MonthlyDebitsHeaderListener listener) {
        this.listener = listener;
        this.viewModel = viewModel;

        // Built from the month that was chosen when the view model was constructed.
        CALMonthlyDebitsHeaderMonthTotalDebitsViewModel tempViewModel = new CALMonthlyDebitsHeaderMonthTotalDebitsViewModel(this.viewModel.getTotalDebitsForCurrentMonth(), this.viewModel.getOtherAccounts(), this.viewModel.getChosenMonth());

        setupMonthPicker();
        setupFutureDebitsLink();
        // Binding last means the picker and link are set up before the delayed layout callback
        // reports to the listener.
        bindMonthData(tempViewModel);
    }

    private void bindMonthData(CALMonthlyDebitsHeaderMonthTotalDebitsViewModel monthTotalDebitsViewModel) {
        // Allow totalDebitsHeader to pass data to father according to user's actions
        binding.monthTotalDebitsView.initialize(monthTotalDebitsViewModel, new TotalDebitsHeaderListener());
        // Measure the header only after it has been laid out
        postDelayed(this::notifyLayoutReady,300);
    }

    private void notifyLayoutReady() {
        int headerHeight = getHeight();
        int tabsHeight = binding.monthTotalDebitsView.getHeight();
        int monthPickerHeight = binding.monthPicker.getHeight();

        // For example, a picker 300 px tall with 70dp converted to 140 px gives ranges of 160 px;
        // a shorter picker gives a negative range.
        int  additionalSpaceFromTab = CALUtils.convertDpToPixel(70);
        headerCollapseRange =monthPickerHeight  - additionalSpaceFromTab;
        headerScrollRange = monthPickerHeight - additionalSpaceFromTab;

        listener.notifyReady(headerHeight, headerScrollRange, tabsHeight);

        try {
            // Any exception from mapping the chosen index back to a picker item, such as an index
            // outside the picker's list, is logged and does not stop the view.
            listener.newMonthChosen(viewModel.getChosenMonthItemViewModelReverse());
        } catch (Exception e) {
            CALLogger.LogException("General",e);
        }
    }

    private void setupFutureDebitsLink() {
        binding.futureDebitsLinkView.initialize(new FutureDebitsLinkListener());
    }

    private void setupMonthPicker() {
        binding.monthPicker.initialize(viewModel.getMonthPickerViewModel());
        binding.monthPicker.setListener(new MonthPickerItemListener());
    }

    public void playColumnAnimation(){
        binding.monthPicker.displayColumnWithAnimation();
    }

    public void setShouldLoadWithAnimation(boolean shouldLoadWithAnimation) {
        binding.monthPicker.setShouldLoadWithAnimation(true);
    }
}
