/*
 * Builds the choose-card binding from one pass of mapBindings over the inflated tree. Slot 0 is
 * the root CALScrollView and slots 1 to 9 come from sViewsWithIds. The private constructor casts
 * each slot and forwards it to the parent in the parent's parameter order. Because the layout has
 * no variables, the rebind cycle only sets and clears mDirtyFlags while holding the object's lock.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public class FragmentPaymentChooseCardBindingImpl extends FragmentPaymentChooseCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry gives the slot that mapBindings fills for that id. For example, cardsCarousel
        // at slot 9 is read back as bindings[9].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top, 1);
        sViewsWithIds.put(R.id.choose_card_fragment_image_view, 2);
        sViewsWithIds.put(R.id.choose_card_fragment_carousel_header_tv, 3);
        sViewsWithIds.put(R.id.choose_card_fragment_no_cards_header_tv, 4);
        sViewsWithIds.put(R.id.choose_card_fragment_header_tv, 5);
        sViewsWithIds.put(R.id.choose_card_fragment_card_name_tv, 6);
        sViewsWithIds.put(R.id.guideline_bottom, 7);
        sViewsWithIds.put(R.id.choose_card_fragment_sub_title_tv, 8);
        sViewsWithIds.put(R.id.cardsCarousel, 9);
    }

    public FragmentPaymentChooseCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: the root plus nine ids in slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentChooseCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and becomes mainScrollView, so the layout's top element must be
        // a CALScrollView.
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.cards_carousel.payment.CALPaymentCardsCarouselView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            );
        // Removes the root's marker tag once mapping is done.
        this.mainScrollView.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty so that the first pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the one flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reports pending work while the flag is nonzero.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // Returns false because no observable fields exist to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole binding pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
