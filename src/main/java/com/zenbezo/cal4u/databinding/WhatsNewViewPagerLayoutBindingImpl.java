/*
 * Builds one what's-new pager page binding from an inflated tree with twelve slots: eleven are
 * chosen by view id, and the root ConstraintLayout sits at slot 0. The private constructor casts
 * each slot into the parent's field order, clears the root's mapping tag, registers itself on the
 * root and requests a first rebind. Beyond that only a dirty flag changes, since the layout has no
 * variables or observed fields.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class WhatsNewViewPagerLayoutBindingImpl extends WhatsNewViewPagerLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * centerGuideline gets the last slot, 11, even though it is the parent's fourth field.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundShadow, 1);
        sViewsWithIds.put(R.id.backgroundColor, 2);
        sViewsWithIds.put(R.id.backgroundIv, 3);
        sViewsWithIds.put(R.id.loading_animation_view, 4);
        sViewsWithIds.put(R.id.whatsNew_img, 5);
        sViewsWithIds.put(R.id.whatsNew_title, 6);
        sViewsWithIds.put(R.id.whatsNew_content, 7);
        sViewsWithIds.put(R.id.whatsNew_bottomBtn, 8);
        sViewsWithIds.put(R.id.whatsNew_bottomMoreBtn, 9);
        sViewsWithIds.put(R.id.whatsNew_legalNote, 10);
        sViewsWithIds.put(R.id.centerGuideline, 11);
    }

    public WhatsNewViewPagerLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the highest slot, 11, plus one, so each cast below indexes inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WhatsNewViewPagerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 goes sixth, into rootLayout. Putting a slot whose view has an
        // incompatible type here would throw ClassCastException at runtime.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.zenbezo.cal4u.utils.shadow.ShadowView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.zenbezo.cal4u.ui.custom_views.CALAnimationView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[8]
            , (com.zenbezo.cal4u.ui.custom_views.CALUnderlinedButtonView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This runs after the field initializer's all-ones value, so from construction on
                // exactly this bit marks the binding dirty.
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
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id while storing nothing.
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
