/*
 * Fills the name-card binding by walking the inflated tree once and placing each listed view in
 * its array slot. The constructor casts the slots into the superclass fields, clears the root's
 * tag, links itself to the root and requests a first rebind. The layout has no expressions, so the
 * dirty flag only marks a pending rebind until executeBindings clears it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewCardDisplayWithNameBindingImpl extends ViewCardDisplayWithNameBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps 17 view ids to slots 1 to 17; slot 0 is the root. For example, R.id.card_number maps to
     * slot 11, which becomes last4Digits, and R.id.debitDateValue1 maps to slot 15, which becomes
     * debitDateMonthText.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_view_layout, 1);
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(R.id.brandLogo, 4);
        sViewsWithIds.put(R.id.clubLogo, 5);
        sViewsWithIds.put(R.id.cardDetailsLayout, 6);
        sViewsWithIds.put(R.id.cardDots1, 7);
        sViewsWithIds.put(R.id.cardDots2, 8);
        sViewsWithIds.put(R.id.cardDots3, 9);
        sViewsWithIds.put(R.id.cardDots4, 10);
        sViewsWithIds.put(R.id.card_number, 11);
        sViewsWithIds.put(R.id.card_owner_name, 12);
        sViewsWithIds.put(R.id.debitDateLayout, 13);
        sViewsWithIds.put(R.id.debitDateTitle, 14);
        sViewsWithIds.put(R.id.debitDateValue1, 15);
        sViewsWithIds.put(R.id.current_debit_day, 16);
        sViewsWithIds.put(R.id.card_bottom_shadow_iv, 17);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ViewCardDisplayWithNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus 17 listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewCardDisplayWithNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ConstraintLayout argument is read from slot 2, which the map gives to
        // R.id.card_view. The CardView argument is read from slot 1, R.id.card_view_layout. The
        // views under those ids must have those types, or the casts throw.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the library set on the root, then links this binding to the view before
        // the first rebind is requested.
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
            // True while any dirty bit is set, from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view changes on rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
