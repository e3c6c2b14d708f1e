/*
 * Builds a FragmentBlockCardStep2MainBinding by mapping the inflated tree into sixteen slots: the
 * LinearLayout root at slot 0 and fifteen id-tagged views at 1 to 15. The constructor passes
 * fourteen of those views and the root-less list in the superclass order, keeps the root in
 * rootLayout, tags it with this binding and requests the first rebind. There are no variables or
 * observed fields, so each rebind only clears the dirty bits.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentBlockCardStep2MainBindingImpl extends FragmentBlockCardStep2MainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Indexes 1 to 15 fill the sixteen slots after the root. Adding a view means adding a new
        // index here and raising the count in the mapBindings call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.block_card_explanation_text_top, 2);
        sViewsWithIds.put(R.id.block_card_explanation_text_bottom, 3);
        sViewsWithIds.put(R.id.reasonListView, 4);
        sViewsWithIds.put(R.id.otherReasonLayout, 5);
        sViewsWithIds.put(R.id.otherReasonAnimation, 6);
        sViewsWithIds.put(R.id.stolenLayout, 7);
        sViewsWithIds.put(R.id.stolenAnimation, 8);
        sViewsWithIds.put(R.id.lostLayout, 9);
        sViewsWithIds.put(R.id.lostAnimation, 10);
        sViewsWithIds.put(R.id.virtualCardReasonListView, 11);
        sViewsWithIds.put(R.id.phoneStolenReasonLayout, 12);
        sViewsWithIds.put(R.id.phoneStolenReasonAnimation, 13);
        sViewsWithIds.put(R.id.virtualCardDetailsRevealedReasonLayout, 14);
        sViewsWithIds.put(R.id.cardDetailsRevealedAnimation, 15);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentBlockCardStep2MainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentBlockCardStep2MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments follow the superclass parameter order, not the slot numbers. For
        // example, cardDetailsRevealedAnimation is third but comes from slot 15, and title comes
        // from slot 1 but is passed thirteenth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // The root is kept here because the superclass has no root field. Slot 0 is the
        // LinearLayout that mapBindings returns for the root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set all 64 dirty bits, so the call narrows
        // them to 0x1L and schedules the first rebind.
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
        // This is true from construction until the next executeBindings, because invalidateAll
        // sets the bits and executeBindings clears them.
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
