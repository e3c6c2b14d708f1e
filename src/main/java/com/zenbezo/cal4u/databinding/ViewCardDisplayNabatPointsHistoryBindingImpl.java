/*
 * Fills the points-history card binding by walking the inflated tree once and dropping each view
 * with a listed id into its own array slot. The constructor casts each slot to its field type,
 * passes the views to the superclass, tags the root and requests a first rebind. The layout has no
 * binding expressions, so the dirty flag only records whether a rebind is pending. invalidateAll
 * sets it, requestRebind schedules executeBindings, and executeBindings clears it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewCardDisplayNabatPointsHistoryBindingImpl extends ViewCardDisplayNabatPointsHistoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root.
     * For example, R.id.background maps to slot 4, which the constructor casts to ImageView and
     * passes as background.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.cardViewContent, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.background, 4);
        sViewsWithIds.put(R.id.logosContainer, 5);
        sViewsWithIds.put(R.id.companyLogo, 6);
        sViewsWithIds.put(R.id.clubLogo, 7);
        sViewsWithIds.put(R.id.infoContainer, 8);
        sViewsWithIds.put(R.id.cardDots1, 9);
        sViewsWithIds.put(R.id.cardDots2, 10);
        sViewsWithIds.put(R.id.cardDots3, 11);
        sViewsWithIds.put(R.id.cardDots4, 12);
        sViewsWithIds.put(R.id.cardNumber, 13);
        sViewsWithIds.put(R.id.ownerName, 14);
        sViewsWithIds.put(R.id.cardClubComment, 15);
        sViewsWithIds.put(R.id.cashbackBalanceContainer, 16);
        sViewsWithIds.put(R.id.cashbackBalanceTitle, 17);
        sViewsWithIds.put(R.id.cashbackBalanceAmount, 18);
        sViewsWithIds.put(R.id.blockCardAlertContainer, 19);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ViewCardDisplayNabatPointsHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: 19 ids in slots 1 to 19 plus the root in slot 0. A listed index of
        // 20 or more would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ViewCardDisplayNabatPointsHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here is observed. Each cast reads its slot by
        // index, so the view under that id must have the cast type, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[19]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag, which the library reads while mapping the layout. setRootTag then
        // links this binding to root so the library can find it from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with 1 and schedules the first executeBindings.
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
            // Any non-zero flag means a rebind is still pending; the lock matches the writes in
            // invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because there is no expression to evaluate and no view to
            // update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable as set and stores nothing; the class holds no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every change returns false and causes no rebind, which matches the 0
        // local fields given to the superclass.
        switch (localFieldId) {
        }
        return false;
    }
}
