/*
 * Wires the credit frame info panel. mapBindings walks the inflated tree into a 31-slot array, the
 * constructor casts 30 id-mapped slots to their view types for the parent, and the root
 * ConstraintLayout from slot 0 is kept here. No variables or observable fields exist, so the
 * binding only tracks through mDirtyFlags whether a requested rebind has run, and each rebind just
 * marks it clean.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewFrameInfoQuickViewBindingImpl extends ViewFrameInfoQuickViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 30; slot 0 is the root. For example, usage_bar maps to 11; the
     * constructor passes slot 11 as the usageBar argument, and the parent stores it as
     * progressBar.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.framesOptionsContainer, 2);
        sViewsWithIds.put(R.id.multiFrameLayout, 3);
        sViewsWithIds.put(R.id.multiTitle, 4);
        sViewsWithIds.put(R.id.multiAmountView, 5);
        sViewsWithIds.put(R.id.frameLayout, 6);
        sViewsWithIds.put(R.id.freeFrameDetails, 7);
        sViewsWithIds.put(R.id.noticeIcon, 8);
        sViewsWithIds.put(R.id.freeFrameAmount, 9);
        sViewsWithIds.put(R.id.freeFrameTitle, 10);
        sViewsWithIds.put(R.id.usage_bar, 11);
        sViewsWithIds.put(R.id.totalAndUsageFrameDetails, 12);
        sViewsWithIds.put(R.id.usageFrameDetails, 13);
        sViewsWithIds.put(R.id.usageFrameAmount, 14);
        sViewsWithIds.put(R.id.usageFrameTitle, 15);
        sViewsWithIds.put(R.id.totalFrameDetails, 16);
        sViewsWithIds.put(R.id.totalFrameAmount, 17);
        sViewsWithIds.put(R.id.totalFrameTitle, 18);
        sViewsWithIds.put(R.id.moreDetailsFrame, 19);
        sViewsWithIds.put(R.id.loginLink, 20);
        sViewsWithIds.put(R.id.clearnaceLayout, 21);
        sViewsWithIds.put(R.id.clearnaceText, 22);
        sViewsWithIds.put(R.id.clearnaceIcon, 23);
        sViewsWithIds.put(R.id.frameControlsButton, 24);
        sViewsWithIds.put(R.id.frameInfo, 25);
        sViewsWithIds.put(R.id.frameOwerDrawText, 26);
        sViewsWithIds.put(R.id.frameWizardButton, 27);
        sViewsWithIds.put(R.id.remainingToUse, 28);
        sViewsWithIds.put(R.id.remainingToUseFrameTitle, 29);
        sViewsWithIds.put(R.id.statusIconContainer, 30);
    }
    public long mDirtyFlags = -1L;
    /**
     * The root view, held here because the parent class has no field for it.
     */
    public final ConstraintLayout mboundView0;

    public ViewFrameInfoQuickViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 31 is the root slot plus the 30 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ViewFrameInfoQuickViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to follow the parent's parameter order, so the first argument,
        // clearnaceIcon, is slot 23. Adding a view takes a new map entry, a larger count, a new
        // parent parameter and a matching cast in the same position here.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[12]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[17]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (com.zenbezo.cal4u.ui.credit_frame_info.views.CALCreditFrameInfoUsageBar) bindings[11]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[14]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag stores this binding on the root, then
        // schedules the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to copy into the views, so a rebind only marks the binding clean
            // and hasPendingBindings turns false.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the clearing in executeBindings from interleaving;
        // requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 observable fields, so no id can match and false requests no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
