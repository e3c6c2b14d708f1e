/*
 * Creates the address-information row binding. mapBindings collects ten views: the root
 * ConstraintLayout at slot 0 and nine ids at slots 1 to 9, as set in viewIndexMap. The private
 * constructor reorders the slots into the base parameter order and keeps the root in rootLayout.
 * Only a dirty flag is tracked because no data is bound: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemTranasctionAddressInformationBindingImpl extends ItemTranasctionAddressInformationBinding{
    
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    
    static {
        // The slot numbers here are what the private constructor's casts read; for example,
        // barrier is 4 and verticalBarrier is 5, and they go to the first and last base arguments.
        viewIndexMap.put(R.id.value, 1);
        viewIndexMap.put(R.id.title, 2);
        viewIndexMap.put(R.id.seperator2, 3);
        viewIndexMap.put(R.id.barrier, 4);
        viewIndexMap.put(R.id.verticalBarrier, 5);
        viewIndexMap.put(R.id.guideline, 6);
        viewIndexMap.put(R.id.mapCardView, 7);
        viewIndexMap.put(R.id.mapFrame, 8);
        viewIndexMap.put(R.id.calLottie, 9);
    }


    
    public ItemTranasctionAddressInformationBindingImpl(DataBindingComponent bindingComponent, View root) {

        // 10 slots: nine mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIndexMap));
    }


    
    private ItemTranasctionAddressInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Order follows the base constructor: barrier (4), Lottie view (9), guideline (6), card
        // (7), frame (8), separator (3), title (2), value (1), vertical barrier (5).
        super(bindingComponent, root, 0, (Barrier) bindings[4], (LottieAnimationView) bindings[9], (Guideline) bindings[6], (CardView) bindings[7], (FrameLayout) bindings[8], (View) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (Barrier) bindings[5]);
        // Overwritten by invalidateAll at the end of the constructor, which sets the flag to 1 and
        // schedules a rebind.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag is cleared once lookup is done, and setRootTag then ties this binding to the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    
    // Nothing is bound here; only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }


    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored, and true is returned for any id.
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
