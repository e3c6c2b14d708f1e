/*
 * Binds the Google Pay card item layout by having mapBindings place its views into a fourteen-slot
 * array, then casting each slot into the parent's fields. Slot 0 is the root, and the static table
 * maps thirteen ids to slots 1 to 13. Rebind state is one flag word shared by invalidateAll,
 * hasPendingBindings and executeBindings; no expressions are bound, so a rebind only clears it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class GooglePayCardViewHolderBindingImpl extends GooglePayCardViewHolderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Initially -1, with every bit set; the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.default_icon_vertical_guideline, 1);
        sViewsWithIds.put(R.id.default_icon_horizontal_guideline, 2);
        sViewsWithIds.put(R.id.is_default_icon, 3);
        // The id cardview fills slot 4, which the constructor stores as cardView, a
        // ConstraintLayout.
        sViewsWithIds.put(R.id.cardview, 4);
        sViewsWithIds.put(R.id.card_image, 5);
        sViewsWithIds.put(R.id.status_layout, 6);
        sViewsWithIds.put(R.id.status_card_disabled, 7);
        sViewsWithIds.put(R.id.status_card_active, 8);
        sViewsWithIds.put(R.id.options_icon, 9);
        sViewsWithIds.put(R.id.gpay_icon_guideline, 10);
        sViewsWithIds.put(R.id.exists_in_wallet, 11);
        sViewsWithIds.put(R.id.addToGooglePayButton, 12);
        // Slot 13 is the highest index and fills statusPending, the final constructor argument.
        sViewsWithIds.put(R.id.status_pending, 13);
    }

    public GooglePayCardViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 14 covers slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private GooglePayCardViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.wallet.custome_views.AddToGooglePayButton) bindings[12]
                , (com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewMedium) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[13]
                );
        // Clears the plain tag used to find the root during mapping, before setRootTag attaches
        // this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value makes hasPendingBindings return true.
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
            // Resetting to 0 is the whole rebind, because nothing is bound.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }
}
