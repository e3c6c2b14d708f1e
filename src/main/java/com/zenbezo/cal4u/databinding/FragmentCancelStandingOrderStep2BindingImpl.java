/*
 * Finds the second cancellation step's views by id and passes them to the superclass fields. With
 * no variables or observed fields, its binding cycle is one dirty flag that invalidateAll sets to
 * 1 and executeBindings clears. The scroll view at slot 0 is handed to the superclass as rootView
 * instead of being kept in a field of this class.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentCancelStandingOrderStep2BindingImpl extends FragmentCancelStandingOrderStep2Binding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray idIndexMap;
    static {
        includedLayouts = null;
        idIndexMap = new SparseIntArray();
        // Twelve ids take slots 1 to 12, leaving slot 0 for the root. Adding a view means a new
        // unused slot and a larger count in the constructor below.
        idIndexMap.put(R.id.cancelSO_step2_main_layout, 1);
        idIndexMap.put(R.id.cancelSO_step2_title_layout, 2);
        idIndexMap.put(R.id.cancelSO_step2_title_part1, 3);
        idIndexMap.put(R.id.cancelSO_step2_title_part2, 4);
        idIndexMap.put(R.id.cancelSO_card_display_view, 5);
        idIndexMap.put(R.id.cancelSO_step2_content_layout, 6);
        idIndexMap.put(R.id.cancelSO_step2_content, 7);
        idIndexMap.put(R.id.cancelSO_step2_content_merchant, 8);
        idIndexMap.put(R.id.cancelSO_step2_separator1, 9);
        idIndexMap.put(R.id.noteTitle, 10);
        idIndexMap.put(R.id.cancelSO_step2_comments_container, 11);
        idIndexMap.put(R.id.cancelSO_step2_separator2, 12);
    }
    public FragmentCancelStandingOrderStep2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the array size: twelve mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, idIndexMap));
    }
    private FragmentCancelStandingOrderStep2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so the first argument is the card display
        // at slot 5 and the last is the root at slot 0. A slot whose view does not match its cast
        // type fails with ClassCastException at construction.
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewSmall) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            );
        // Clears the root's tag before setRootTag records this binding on the same view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flag value, including the all-ones value set at field
                // initialization, with 1; requestRebind then schedules executeBindings.
                mDirtyFlags = 1;
        }
        requestRebind();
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
