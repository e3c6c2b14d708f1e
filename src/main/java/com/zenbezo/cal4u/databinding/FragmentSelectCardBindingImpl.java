/*
 * Turns an inflated card-selection tree into a FragmentSelectCardBinding by mapping nine slots and
 * passing them, cast to their view types, to the superclass. The root is the superclass's
 * rootLayout, so no root field is declared here. Binding state is a single dirty word:
 * construction and invalidateAll set it and request a rebind, executeBindings clears it, and no
 * variable or observable field changes it.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentSelectCardBindingImpl extends FragmentSelectCardBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Eight ids fill slots 1 through 8, and slot 0 holds the root, which gives the count of 9
        // passed to mapBindings.
        sViewsWithIds.put(R.id.contentContainer, 1);
        sViewsWithIds.put(R.id.title_container, 2);
        sViewsWithIds.put(R.id.title_part_1, 3);
        sViewsWithIds.put(R.id.title_part_2, 4);
        sViewsWithIds.put(R.id.cardsPager, 5);
        sViewsWithIds.put(R.id.bottom_note_layout, 6);
        sViewsWithIds.put(R.id.bottom_note_text, 7);
        sViewsWithIds.put(R.id.errorContainer, 8);
    }

    public FragmentSelectCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSelectCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so slots are taken out of sequence:
        // note layout 6, note text 7, carousel 5, root 0, content 1, error 8, title container 2,
        // then title parts 3 and 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[7]
            , (com.zenbezo.cal4u.ui.custom_views.cards_carousel.CALCardsCarouselView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // rootLayout is already set by the superclass constructor call above, which is why it can
        // be used here.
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
    // pending rebind flags; all bits set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;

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
