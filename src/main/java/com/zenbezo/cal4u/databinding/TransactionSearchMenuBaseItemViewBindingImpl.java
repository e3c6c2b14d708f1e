/*
 * Maps a search menu row into thirteen slots: the root ConstraintLayout, then twelve id-tagged
 * views. Those twelve go to the superclass constructor, and the root is kept as rootLayout. Like
 * the other bindings here, it starts pending and becomes idle once executeBindings zeroes the
 * flag. It pushes no data and tracks no variables.
 */
package com.zenbezo.cal4u.databinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unchecked")
public class TransactionSearchMenuBaseItemViewBindingImpl extends TransactionSearchMenuBaseItemViewBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0 and top_layout slot 1. The icon area fills 2 to 4, the title area
        // 5 to 7, the separator 8, and the shadowed extension 9 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenbezo.cal4u.R.id.top_layout, 1);
        sViewsWithIds.put(R.id.icon_item_layout, 2);
        sViewsWithIds.put(R.id.icon_item, 3);
        sViewsWithIds.put(R.id.extension_item_button, 4);
        sViewsWithIds.put(R.id.title_item_layout, 5);
        sViewsWithIds.put(R.id.subTitle_item, 6);
        sViewsWithIds.put(R.id.title_item, 7);
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.extension_with_shadow_layout, 9);
        sViewsWithIds.put(R.id.shadow_top, 10);
        sViewsWithIds.put(R.id.extension_layout, 11);
        sViewsWithIds.put(R.id.shadow_bottom, 12);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public TransactionSearchMenuBaseItemViewBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The array size 13 is the root plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TransactionSearchMenuBaseItemViewBindingImpl(DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The order follows the superclass parameters. extension_item_button (slot 4) comes first
        // and top_layout (slot 1) last; for example, slot 11 becomes the FrameLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, and setRootTag then binds this object to the root view for
        // later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the rebind never runs on a partly built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag bit is set under the lock; a new binding starts at -1, which
                // already counts as dirty.
                mDirtyFlags = 0x1L;
        }
        // Outside the lock; the library schedules executeBindings in response.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero, whether -1 or 1, means pending; only executeBindings returns it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing reaches the views; clearing the flag ends the rebind.
            mDirtyFlags = 0;
        }
    }

    

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports true for every variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields the switch is empty and the answer is always false.
        switch (localFieldId) {
        }
        return false;
    }
}
