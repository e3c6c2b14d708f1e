/*
 * Holds the six views of the card display layout and binds no variables. The constructor gathers
 * the views into an array of six slots, passes them to the base class in its parameter order
 * rather than slot order, clears the root card view's tag, then marks the binding dirty and
 * requests a rebind. The only state shared by the methods is the dirty-flag field, which
 * invalidateAll sets, hasPendingBindings tests and executeBindings resets.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewCardDisplayBindingImpl extends ViewCardDisplayBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.card_type_image_view, 3);
        sViewsWithIds.put(R.id.card_number, 4);
        // Slots: card_view 1, background 2, card_type_image_view 3, card_number 4, all_cards_title
        // 5. With the root in slot 0, mapBindings needs 6.
        sViewsWithIds.put(R.id.all_cards_title, 5);
    }
    // All bits set: everything counts as dirty until the first rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ViewCardDisplayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewCardDisplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced: card_number is slot 4, cast to TextView and passed third as cardNumber, so it
        // ends up in last4Digits. all_cards_title is slot 5 and is passed first, so it becomes
        // allCardsTitle.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // rootCardView is slot 0, the root cast to CardView. Its tag is cleared once the views are
        // mapped.
        this.rootCardView.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound here; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // True is returned for any id, and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
