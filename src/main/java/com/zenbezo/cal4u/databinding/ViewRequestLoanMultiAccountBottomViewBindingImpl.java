/*
 * Builds the multi-account bottom view binding from a seven-slot array: the root LinearLayout at
 * slot 0 and six mapped views at slots 1 to 6. The private constructor hands the six to the
 * superclass in its parameter order and keeps the root here. invalidateAll then sets the dirty
 * flag and requests a rebind, whose only effect is to clear that flag.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewRequestLoanMultiAccountBottomViewBindingImpl extends ViewRequestLoanMultiAccountBottomViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order follows this table, not the superclass parameters. For example,
        // giving_up_link is slot 2 but the last argument.
        sViewsWithIds.put(R.id.account_view_pager, 1);
        sViewsWithIds.put(R.id.giving_up_link, 2);
        sViewsWithIds.put(R.id.bold_text_link, 3);
        sViewsWithIds.put(R.id.constantDebit_finish_comments_layout, 4);
        sViewsWithIds.put(R.id.commentsTitle, 5);
        sViewsWithIds.put(R.id.commentsContainer, 6);
    }
    
    
    public long mDirtyFlags = -1L;
    /**
     * The root view from slot 0, which the superclass does not hold.
     */
    public final LinearLayout rootLayout;
    
    public ViewRequestLoanMultiAccountBottomViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push to views, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private ViewRequestLoanMultiAccountBottomViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.account_viewpager.CubeViewPager) bindings[1]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[2]
            );
        // Assigned after super returns, because Java allows no field assignment before the
        // superclass constructor runs.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
