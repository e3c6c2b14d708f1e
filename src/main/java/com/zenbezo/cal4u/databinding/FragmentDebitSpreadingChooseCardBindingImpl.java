/*
 * Builds the choose-card binding from a view tree whose root is a CALScrollView. It maps twenty
 * id-tagged views into slots 1 to 20 and passes them in the superclass parameter order. There is
 * no rootLayout field, because the root itself becomes the scrollView field. As the layout
 * declares no variables, the class only tracks whether a rebind is due: the constructor and
 * invalidateAll set mDirtyFlags, hasPendingBindings tests it and executeBindings clears it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentDebitSpreadingChooseCardBindingImpl extends FragmentDebitSpreadingChooseCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots come from the order of this list. For example, R.id.CalLottie takes slot 19 and
     * becomes loadingSpinner, and R.id.CardPagerView takes slot 20 and becomes cardsCarousel.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.MainLayout, 1);
        sViewsWithIds.put(R.id.Title, 2);
        sViewsWithIds.put(R.id.ChooseCard, 3);
        sViewsWithIds.put(R.id.ToReplace, 4);
        sViewsWithIds.put(R.id.CardEligibilitySuccessLayout, 5);
        sViewsWithIds.put(R.id.CardEligibilitySuccessLastChargeLayout, 6);
        sViewsWithIds.put(R.id.LastChargeValue, 7);
        sViewsWithIds.put(R.id.LastChargeDate, 8);
        sViewsWithIds.put(R.id.LastChargeTitle, 9);
        sViewsWithIds.put(R.id.CardEligibilitySuccessNextChargeLayout, 10);
        sViewsWithIds.put(R.id.NextChargeValue, 11);
        sViewsWithIds.put(R.id.NextChargeDate, 12);
        sViewsWithIds.put(R.id.NextChargeTitle, 13);
        sViewsWithIds.put(R.id.HowItWorksLink, 14);
        sViewsWithIds.put(R.id.CardEligibilityBarrier, 15);
        sViewsWithIds.put(R.id.CardEligibilityFailedLayout, 16);
        sViewsWithIds.put(R.id.noteImage, 17);
        sViewsWithIds.put(R.id.CardEligibilityFailedNote, 18);
        sViewsWithIds.put(R.id.CalLottie, 19);
        sViewsWithIds.put(R.id.CardPagerView, 20);
    }

    /**
     * Starts non-zero, so a new instance reports pending bindings at once.
     */
    public long mDirtyFlags = -1L;

    public FragmentDebitSpreadingChooseCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 slots: the root at 0 plus the twenty ids above. The count must cover the highest slot
        // number used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentDebitSpreadingChooseCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match its parameter position. Slot 1, R.id.MainLayout, lands in
        // errorNoteLayout, and slot 0, the root, lands in scrollView. Mismatched views of the same
        // type would still compile.
        super(bindingComponent, root, 0 ,(com.airbnb.lottie.LottieAnimationView) bindings[19]

                , (androidx.constraintlayout.widget.Barrier) bindings[15]

                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]

                , (android.widget.TextView) bindings[18]

                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]

                , (android.widget.LinearLayout) bindings[5]

                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]

                , (com.zenbezo.cal4u.ui.custom_views.cards_carousel.CALCardsCarouselView) bindings[20]

                , (android.widget.TextView) bindings[3]

                , (android.widget.TextView) bindings[14]

                , (android.widget.TextView) bindings[8]

                , (android.widget.TextView) bindings[9]

                , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[7]

                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]

                , (android.widget.TextView) bindings[12]

                , (android.widget.TextView) bindings[13]

                , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[11]

                , (android.widget.LinearLayout) bindings[2]

                , (android.widget.TextView) bindings[4]

                , (android.widget.ImageView) bindings[17]

                , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
        );
        // Clears the root's tag through scrollView, since the root and that field are the same
        // view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, whose executeBindings call clears the initial dirty state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
            // There are no expressions to evaluate, so only the flags are reset.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the superclass, nothing is observed and the result is
        // always false.
        switch (localFieldId) {
        }
        return false;
    }
}
