/*
 * Maps the how-it-works dialog layout: twelve ids get slots 1 to 12 and the root ConstraintLayout
 * takes slot 0. The constructor casts each slot and passes the views in the parent's alphabetical
 * parameter order, so slot numbers and argument positions differ. Rebinding tracks one dirty bit
 * and does no other work, because the layout has no variables or observed fields.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ActivityDigitalVouchersHowItWorksDialogBindingImpl extends ActivityDigitalVouchersHowItWorksDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // For example, R.id.line1 is slot 3, and bindings[3] becomes the sixth constructor
        // argument, the parent's line1 field.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.firstBulletContainer, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.firstColumn, 4);
        sViewsWithIds.put(R.id.secondBulletContainer, 5);
        sViewsWithIds.put(R.id.line2, 6);
        sViewsWithIds.put(R.id.secondColumn, 7);
        sViewsWithIds.put(R.id.thirdBulletContainer, 8);
        sViewsWithIds.put(R.id.line3, 9);
        sViewsWithIds.put(R.id.button_view, 10);
        sViewsWithIds.put(R.id.buttonText, 11);
        sViewsWithIds.put(R.id.image, 12);
    }

    public ActivityDigitalVouchersHowItWorksDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus twelve mapped ids. The count must equal the largest slot
        // number plus one, or the array has no room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDigitalVouchersHowItWorksDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // rootLayout is slot 0, the root itself; its plain tag is cleared before setRootTag
        // attaches this binding to root.
        this.rootLayout.setTag(null);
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
                // Any nonzero flag means a rebind is queued; the check takes the same lock as
                // invalidateAll and executeBindings, so it sees their latest write.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;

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
