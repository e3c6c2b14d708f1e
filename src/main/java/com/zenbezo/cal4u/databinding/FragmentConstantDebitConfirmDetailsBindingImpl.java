/*
 * Wires the confirm-details layout, including a nested more-details layout, into the view fields
 * declared by its parent. mapBindings fills 17 slots from the id table and the include table, and
 * builds the nested binding into slot 2. The constructor then registers that nested binding as
 * contained by this one. invalidateAll, hasPendingBindings and executeBindings each handle this
 * binding's own flags and then pass the same step on to the nested binding, so both refresh in one
 * cycle.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentConstantDebitConfirmDetailsBindingImpl extends FragmentConstantDebitConfirmDetailsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 17 slots as the bindings array. setIncludes says the view in slot 1
        // holds frame_more_details_layout, and that layout's binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"frame_more_details_layout"},
            new int[] {2},
            new int[] {R.layout.frame_more_details_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 3 because slots 0 to 2 go to the root layout, the include container
        // and the nested binding, as the casts below show.
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.constantDebit_confirmDetails_mainLayout, 4);
        sViewsWithIds.put(R.id.constantDebit_confirmDetails_topLayout, 5);
        sViewsWithIds.put(R.id.constantDebit_confirmDetails_title, 6);
        sViewsWithIds.put(R.id.constantDebit_confirmDetails_amountTitle, 7);
        sViewsWithIds.put(R.id.constantDebit_confirmDetails_amountTxt, 8);
        sViewsWithIds.put(R.id.constantDebit_confirmDetails_editIcon, 9);
        sViewsWithIds.put(R.id.constantDebit_confirmDetails_note, 10);
        sViewsWithIds.put(R.id.constantDebitJoin_scrolledDistribution_layout, 11);
        sViewsWithIds.put(R.id.constantDebit_details_dataContainer, 12);
        sViewsWithIds.put(R.id.constantDebit_details_arrearNote, 13);
        sViewsWithIds.put(R.id.constantDebitJoin_empty_view, 14);
        sViewsWithIds.put(R.id.constantDebitJoin_bottom_sheet, 15);
        sViewsWithIds.put(R.id.distributionFloatingView, 16);
    }

    public FragmentConstantDebitConfirmDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentConstantDebitConfirmDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field. onFieldChange has no case for it and returns
        // false.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.zenbezo.cal4u.databinding.FrameMoreDetailsLayoutBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[15]
            , (android.view.View) bindings[14]
            , (com.zenbezo.cal4u.ui.custom_views.distribution.CALScrolledDistributionByMailOrSmsView) bindings[11]
            , (com.zenbezo.cal4u.ui.custom_views.distribution.CALFloatingDistributionByMailOrSmsView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[3]
            );
        this.moreDetailsContainer.setTag(null);
        // Marks the nested binding as contained here, so its rebind requests are passed up to this
        // binding.
        setContainedBinding(this.moreDetailsLayout);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value, here 0x2, makes hasPendingBindings report work until
                // executeBindings resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        // Also invalidating the nested binding carries a full refresh into the included views.
        moreDetailsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the nested binding is dirty. For example, own flags
        // of 0 with moreDetailsLayout still flagged gives true.
        if (moreDetailsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After this binding's flags are cleared, the nested binding runs its own pending
        // bindings.
        executeBindingsOn(moreDetailsLayout);
    }
    // dirty flag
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
