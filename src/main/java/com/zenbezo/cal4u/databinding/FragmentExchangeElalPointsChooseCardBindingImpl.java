/*
 * Resolves the card-selection layout's fifteen views in one tree walk and passes them to
 * FragmentExchangeElalPointsChooseCardBinding. sViewsWithIds assigns each layout id a slot,
 * mapBindings fills an array of those slots with the root in slot 0, and the private constructor
 * casts every slot into the base field of matching type. No variables are bound, so the dirty flag
 * is set once at construction and cleared by the scheduled executeBindings.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentExchangeElalPointsChooseCardBindingImpl extends FragmentExchangeElalPointsChooseCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fourteen ids map to slots 1 to 14, and the root is slot 0, giving the array size of 15
        // passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.MainLayout, 1);
        // R.id.Title and R.id.title are distinct ids that differ only in case. Slot 2 (Title)
        // becomes titleLayout, a LinearLayout, and slot 3 (title) becomes the title TextView.
        sViewsWithIds.put(R.id.Title, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        // Field names differ from these ids. cardPositivePointsAmountLayout in slot 5 becomes
        // positivePointsLayout, and cardNegativeOrZeroPointsAmountLayout in slot 8 becomes
        // negativeOrZeroPointsLayout.
        sViewsWithIds.put(R.id.cardPositivePointsAmountLayout, 5);
        sViewsWithIds.put(R.id.positiveTitle, 6);
        sViewsWithIds.put(R.id.positiveAmountText, 7);
        sViewsWithIds.put(R.id.cardNegativeOrZeroPointsAmountLayout, 8);
        sViewsWithIds.put(R.id.negativeOrZeroTitle, 9);
        // The id is spelled negativeOrZeroSubTitle with a capital T, and slot 10 feeds the field
        // negativeOrZeroSubtitle.
        sViewsWithIds.put(R.id.negativeOrZeroSubTitle, 10);
        sViewsWithIds.put(R.id.notGoodCardLayout, 11);
        sViewsWithIds.put(R.id.noteImage, 12);
        sViewsWithIds.put(R.id.notGoodCardText, 13);
        // CardPagerView, the last slot, becomes carouselView, the first constructor argument.
        sViewsWithIds.put(R.id.CardPagerView, 14);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public FragmentExchangeElalPointsChooseCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A wrong slot count here would leave views out of the array, since every slot up to 14
        // must fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentExchangeElalPointsChooseCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view type in the layout. For example, bindings[14] must be
        // a CALCardsCarouselView and bindings[0] a CALScrollView, or the cast throws
        // ClassCastException at construction.
        super(bindingComponent, root, 0
            , (com.zenbezo.cal4u.ui.custom_views.cards_carousel.CALCardsCarouselView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the layout tag that marked the root for mapBindings.
        this.rootScrollView.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with 1. Any non-zero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observed change can request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
