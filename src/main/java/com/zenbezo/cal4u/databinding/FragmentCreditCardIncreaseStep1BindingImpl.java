/*
 * Builds the step-one binding by mapping ten view ids to slots 1 to 10. It lets mapBindings fill
 * an 11-slot array from the inflated tree, with the root scroll view in slot 0, and passes the
 * cast slots to the base constructor. A single dirtyFlags long, read and written under the
 * instance lock, records whether a rebind is pending. With no variables or observed fields,
 * executeBindings only clears it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentCreditCardIncreaseStep1BindingImpl extends FragmentCreditCardIncreaseStep1Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * invalidateAll overwrites this with 1 in the constructor; 0 means no rebind is pending.
     */
    public long dirtyFlags = -1L;

    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds.put(R.id.credit_frame_increase_info_layout, 1);
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.title_part_1_text_view, 3);
        sViewsWithIds.put(R.id.current_frame_text_view, 4);
        sViewsWithIds.put(R.id.card_list, 5);
        sViewsWithIds.put(R.id.card_in_same_frame_with_partner_text_view, 6);
        sViewsWithIds.put(R.id.card_with_partner_list, 7);
        sViewsWithIds.put(R.id.important_to_know_layout, 8);
        sViewsWithIds.put(R.id.important_to_know_title_text_view, 9);
        sViewsWithIds.put(R.id.important_to_know_list, 10);
    }

    public FragmentCreditCardIncreaseStep1BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is slot 0 for the root plus the ten ids above; an id added at slot 11 needs this
        // raised to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the base constructor's parameter order, not index order, so bindings[6],
     * the partner text view, goes first.
     */
    private FragmentCreditCardIncreaseStep1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings returns true until the scheduled rebind
        // calls executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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

    /**
     * Returns true for any variable id without storing anything; the class has no variable fields.
     */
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
