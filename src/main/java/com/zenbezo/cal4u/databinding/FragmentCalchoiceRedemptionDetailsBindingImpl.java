/*
 * Builds the redemption details binding. Fifteen view ids map to slots 1 to 15, and mapBindings
 * fills a sixteen-slot array from the inflated tree. The private constructor casts each slot into
 * the superclass fields and keeps slot 0, the root scroll view, in its own field. It then clears
 * the root's mapping tag, registers the binding on the root and schedules a first pass. The
 * remaining methods only set and clear a dirty flag, because the layout declares no variables and
 * no observed fields.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentCalchoiceRedemptionDetailsBindingImpl extends FragmentCalchoiceRedemptionDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts detailsIncludedLayouts;
    /**
     * Example: R.id.main_details_layout maps to 1, so bindings[1] becomes the superclass field
     * mainDetailsLayout. Slots run from 1 to 15 without gaps, which is why the public constructor
     * asks mapBindings for 16 entries.
     */
    public static final SparseIntArray detailsIdIndexMap;

    static {
        // Set to null, so mapBindings has no included layouts to bind separately.
        detailsIncludedLayouts = null;
        detailsIdIndexMap = new SparseIntArray();
        detailsIdIndexMap.put(R.id.main_details_layout, 1);
        detailsIdIndexMap.put(R.id.Title, 2);
        detailsIdIndexMap.put(R.id.calchoiceRedemptionTitle1, 3);
        detailsIdIndexMap.put(R.id.calchoiceRedemptionTitle2, 4);
        detailsIdIndexMap.put(R.id.redemptionCard, 5);
        detailsIdIndexMap.put(R.id.redemptionNote, 6);
        detailsIdIndexMap.put(R.id.sumTitle, 7);
        detailsIdIndexMap.put(R.id.sumValue, 8);
        detailsIdIndexMap.put(R.id.interestLayout, 9);
        detailsIdIndexMap.put(R.id.interestTitle, 10);
        detailsIdIndexMap.put(R.id.interestValue, 11);
        detailsIdIndexMap.put(R.id.personalInterestTitle, 12);
        detailsIdIndexMap.put(R.id.personalInterestValue, 13);
        detailsIdIndexMap.put(R.id.seperator, 14);
        detailsIdIndexMap.put(R.id.commentsContainer, 15);
    }

    /**
     * The initial -1 is replaced with 1 by invalidateAll before construction finishes.
     */
    public long dirtyFlags = -1L;
    /**
     * Slot 0, the root of the layout, typed as CALScrollView. The cast in the constructor fails if
     * the inflated root is some other type.
     */
    public final com.zenbezo.cal4u.ui.custom_views.CALScrollView rootScrollView;

    public FragmentCalchoiceRedemptionDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and places each view whose id is in detailsIdIndexMap at its
        // mapped slot. The resulting array is then handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, detailsIncludedLayouts, detailsIdIndexMap));
    }

    private FragmentCalchoiceRedemptionDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example,
        // commentsContainer comes fourth but is read from slot 15. A wrong type at any slot fails
        // here with a ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewSmall) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        this.rootScrollView = (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0];
        // Clears the tag that mapBindings read from the root. The next line stores this binding as
        // the root's tag.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Flags a pending pass, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
        }
        // Called after the lock is released, so scheduling does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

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
