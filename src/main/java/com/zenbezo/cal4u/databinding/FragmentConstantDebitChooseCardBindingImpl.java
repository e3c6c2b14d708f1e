/*
 * Connects the constant-debit card-choice layout to the view fields of its parent binding, with no
 * variables or expressions to apply. The static id table tells mapBindings which views to collect
 * and where each one goes in the array. The private constructor then casts each slot into the
 * parent's fields. The dirty-flag methods keep the rebind cycle running: the constructor calls
 * invalidateAll, which sets a flag and schedules executeBindings, and executeBindings only clears
 * the flag.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentConstantDebitChooseCardBindingImpl extends FragmentConstantDebitChooseCardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root scroll view, so
     * these ids fill slots 1 through 9.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.debit_chooseCard_mainLayout, 1);
        sViewsWithIds.put(R.id.debit_chooseCard_title_layout, 2);
        sViewsWithIds.put(R.id.debit_chooseCard_topTitle, 3);
        sViewsWithIds.put(R.id.debit_chooseCard_bottomTitle, 4);
        sViewsWithIds.put(R.id.debit_chooseCard_cardsPager, 5);
        sViewsWithIds.put(R.id.debit_cal_lottie, 6);
        sViewsWithIds.put(R.id.debit_chooseCard_cardErrorLayout, 7);
        sViewsWithIds.put(R.id.chooseCard_cardErrorTxt, 8);
        sViewsWithIds.put(R.id.chooseCardChangeSumLink, 9);
    }

    public FragmentConstantDebitChooseCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 10 is the array size: one slot for the root plus the nine mapped ids. A new mapped
        // view needs both a new entry above and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentConstantDebitChooseCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed. The casts follow the parent constructor's
        // parameter order, not slot order, so bindings[8] goes first as the card error text.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zenbezo.cal4u.ui.custom_views.cards_carousel.CALCardsCarouselView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            );
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as set and stores nothing.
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
