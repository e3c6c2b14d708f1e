/*
 * Maps the spread-debit welcome layout into twelve slots and hands them to
 * FragmentSpreadDebitWelcomeBinding in that class's parameter order. The slots are one root
 * ConstraintLayout plus eleven views with ids. The binding has no data expressions, so the
 * synchronized dirty word is its only state: construction and invalidateAll set it,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentSpreadDebitWelcomeBindingImpl extends FragmentSpreadDebitWelcomeBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from the scroll view inward to the bullets, each image before its text: image
        // 6 with text 7, then 8 with 9, then 10 with 11.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.featureTitle, 4);
        sViewsWithIds.put(R.id.featureSubTitle, 5);
        sViewsWithIds.put(R.id.imageView_Bullet1, 6);
        sViewsWithIds.put(R.id.textViewBullet1, 7);
        sViewsWithIds.put(R.id.imageView_Bullet2, 8);
        sViewsWithIds.put(R.id.textViewBullet2, 9);
        sViewsWithIds.put(R.id.imageView_Bullet3, 10);
        sViewsWithIds.put(R.id.textViewBullet3, 11);
    }

    public FragmentSpreadDebitWelcomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the eleven ids above plus the root in slot 0. The casts below index up to slot 11,
        // so the array must be at least this long.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSpreadDebitWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass's: container 2, subtitle 5, title 4, icon 3, the three
        // bullet images, scroll view 1, the three bullet texts, then the root from slot 0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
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
        // Nothing is stored for any id, and the method still reports true.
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
