/*
 * Concrete binding for the second unblock step. Six ids map to slots 1 to 6, and mapBindings fills
 * a seven-slot array from the inflated tree. The private constructor hands over slot 0 as the root
 * scroll view and the rest in base-class order. It then resets the root tag, links the binding to
 * the root and requests a first rebind, which only clears the dirty flag because the layout has no
 * expressions.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentUnblockCardStep2BindingImpl extends FragmentUnblockCardStep2Binding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    // Maps view ids to their binding slots
    static {
        SparseIntArray s = new SparseIntArray();
        s.put(R.id.main_layout, 1);
        s.put(R.id.mainTitle, 2);
        // Slots 3 and 4 are the two explanation texts; swapping them here would swap
        // explanationTextP1 and explanationTextP2, since the constructor reads bindings[3] then
        // bindings[4].
        s.put(R.id.unblock_card_explanation_text_p1, 3);
        s.put(R.id.unblock_card_explanation_text_p2, 4);
        s.put(R.id.cvv_form, 5);
        s.put(R.id.card_back_side_image, 6);
        sViewsWithIds = s;
    }
    public long dirtyFlags = -1L;
    public FragmentUnblockCardStep2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root in 0 plus card_back_side_image at 6, the highest mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUnblockCardStep2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes bindings[6] first because the base constructor takes cardBackSideImage first,
        // then the CVV form from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.zenbezo.cal4u.ui.custom_views.cvv_form.CALCardCvvFormView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
        );
        // Clears the tag on the scroll view root before linking the binding to it.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist for this layout, so any id returns true without storing anything.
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
