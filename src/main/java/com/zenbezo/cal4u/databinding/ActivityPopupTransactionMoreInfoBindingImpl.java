/*
 * Links the transaction more-info popup layout to its binding. mapBindings walks the tree once
 * into nine slots, with the root in slot 0 and eight id'd views in the rest. The private
 * constructor distributes these into the parent's fields by slot number. Afterwards the class only
 * tracks a dirty flag, which invalidateAll sets and executeBindings clears under the object lock.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ActivityPopupTransactionMoreInfoBindingImpl extends ActivityPopupTransactionMoreInfoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight ids fill slots 1 to 8, which is why mapBindings is asked for 9 slots. For example,
        // R.id.closeButton at 8 becomes the Button passed as the second argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainPopupContainer, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.informationLayout, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.infoCommentText, 5);
        sViewsWithIds.put(R.id.infoCommentTitle, 6);
        sViewsWithIds.put(R.id.centerButtonShadowView, 7);
        sViewsWithIds.put(R.id.closeButton, 8);
    }

    public ActivityPopupTransactionMoreInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPopupTransactionMoreInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameters, not the slot order. The shadow view
        // comes first from slot 7, and the two TextViews come from slots 5 and 6 as comment text
        // and title.
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // rootLayout was filled from bindings[0] by the parent. Clearing its tag and tagging root
        // ties this binding to the inflated view.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Nothing is stored, and the result is true for any variableId.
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
