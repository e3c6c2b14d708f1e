/*
 * Turns the small amount-slider layout into a set of typed view references. The public constructor
 * walks the inflated tree once through mapBindings, which uses sViewsWithIds to put each view with
 * an id into a fixed slot of an Object array. The private constructor then casts those slots and
 * passes them to the superclass. The layout has no variables and no observable fields, so the
 * dirty-flag methods only record that a rebind was asked for and clear that record, and
 * executeBindings writes nothing to the views.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewAmountSliderSmallBindingImpl extends ViewAmountSliderSmallBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
     * five ids take slots 1 to 5.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.amountErrorLayout, 1);
        sViewsWithIds.put(R.id.amountErrorTxt, 2);
        sViewsWithIds.put(R.id.min_value_text, 3);
        sViewsWithIds.put(R.id.max_value_text, 4);
        sViewsWithIds.put(R.id.seek_bar, 5);
    }

    /**
     * Any non-zero value means a rebind is pending; starting at -1 makes a new binding count as
     * pending until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    public ViewAmountSliderSmallBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is one slot for the root plus the five mapped ids, so seek_bar, mapped to 5, ends up
        // in bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewAmountSliderSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass parameter order, not slot order: bindings[4] (max_value_text)
        // comes before bindings[3] (min_value_text), and the root in slot 0 comes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.zenbezo.cal4u.ui.custom_views.amount_slider.CALCustomSeekBar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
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
