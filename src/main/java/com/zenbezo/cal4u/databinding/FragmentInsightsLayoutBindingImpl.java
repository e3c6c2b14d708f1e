/*
 * Finds the views of the insights layout: eleven ids take slots 1 to 11, mapBindings returns a
 * 12-entry array with the root at slot 0, and the private constructor passes slots 1 to 11 to the
 * superclass while keeping slot 0 in its own rootLayout field. Nothing is bound into the views;
 * dirtyFlags, guarded by this object's monitor, is the only state, set by invalidateAll, cleared
 * by executeBindings and tested by hasPendingBindings.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentInsightsLayoutBindingImpl extends FragmentInsightsLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIndexById;

    static {
        // Ids do not always match field names; for example, talviraBetaIv fills slot 2 and
        // becomes talviraBetaIcon. Slot 0 is the root.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.betaContainer, 1);
        viewIndexById.put(R.id.talviraBetaIv, 2);
        viewIndexById.put(R.id.talviraBetaTitle, 3);
        viewIndexById.put(R.id.talviraInfoIv, 4);
        viewIndexById.put(R.id.betaSepView, 5);
        viewIndexById.put(R.id.comment_layout, 6);
        viewIndexById.put(R.id.comment_guideline, 7);
        viewIndexById.put(R.id.comment_layout_comment, 8);
        viewIndexById.put(R.id.comment_layout_close_button, 9);
        viewIndexById.put(R.id.commentSepView, 10);
        viewIndexById.put(R.id.talvira_view_container, 11);
    }

    /**
     * Declared here because the superclass has no field for the root; it is the same view as the
     * root passed to the constructor.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public FragmentInsightsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is slot 0 plus the eleven ids in viewIndexById.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIndexById));
    }

    private FragmentInsightsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: betaSepView at slot 5 is second, the comment
        // guideline at slot 7 third, and the close button at slot 9 fifth, ahead of the comment
        // text at slot 8.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[8]
                , (android.view.View) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.FrameLayout) bindings[11]
        );
        // Set after super returns, as Java allows no use of this before that; setTag below needs
        // it assigned.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the first rebind sees all fields; it turns the starting -1 into 1.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
