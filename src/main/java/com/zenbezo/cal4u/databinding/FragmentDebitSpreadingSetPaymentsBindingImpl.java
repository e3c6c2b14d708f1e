/*
 * Walks the inflated view tree once, puts each view with a listed id into a fixed array slot, and
 * hands the typed views to the parent constructor. No variables or observed fields exist, so
 * rebinding is only a dirty flag. invalidateAll sets it, requestRebind schedules executeBindings,
 * and executeBindings clears it without touching any view.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentDebitSpreadingSetPaymentsBindingImpl extends FragmentDebitSpreadingSetPaymentsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 1 to 13 and slot 0 is kept for the root view, which is why mapBindings below
     * is asked for 13 + 1 = 14 slots. An id added here without raising that count would point past
     * the array's end.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.debit_spreading_payments_main_layout, 1);
        sViewsWithIds.put(R.id.TitleLayout, 2);
        sViewsWithIds.put(R.id.Title, 3);
        sViewsWithIds.put(R.id.SubTitle, 4);
        sViewsWithIds.put(R.id.SumNote, 5);
        sViewsWithIds.put(R.id.PaymentsSlider, 6);
        sViewsWithIds.put(R.id.OnePaymentNote, 7);
        sViewsWithIds.put(R.id.Barrier, 8);
        sViewsWithIds.put(R.id.CalLottie, 9);
        sViewsWithIds.put(R.id.MonthlyRepaymentsLayout, 10);
        sViewsWithIds.put(R.id.MonthlyRepaymentsTitle, 11);
        sViewsWithIds.put(R.id.MonthlyRepaymentsValue, 12);
        sViewsWithIds.put(R.id.YearlyInterest, 13);
    }

    public FragmentDebitSpreadingSetPaymentsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDebitSpreadingSetPaymentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so slot 8 comes first.
        // Zero local fields matches the empty onFieldChange. Each cast throws ClassCastException
        // during construction if the view behind that id has a different type in the layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (com.zenbezo.cal4u.ui.custom_views.amount_slider.CALAmountSliderView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            );
        // In this layout the root in slot 0 is the scroll view. Its marker tag is cleared first,
        // and then setRootTag stores this binding on the root so it can later be looked up from
        // that view.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending in hasPendingBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings(){
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
