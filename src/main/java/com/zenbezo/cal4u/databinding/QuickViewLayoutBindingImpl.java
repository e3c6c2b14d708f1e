/*
 * Builds a QuickViewLayoutBinding over an inflated view tree. The public constructor has
 * mapBindings gather the root and the sixteen id'd views into a seventeen-slot array keyed by
 * viewIds. The private constructor casts each slot to the field type its parent expects and keeps
 * the RelativeLayout root for itself. There are no variables or observed fields, so a rebind only
 * sets the dirty flag back to zero.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout;

import androidx.databinding.DataBindingComponent;

public class QuickViewLayoutBindingImpl extends QuickViewLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Gives the slot number for each view id. For example, R.id.enter_account_btn maps to 15, so
     * objArr[15] is cast to Button and becomes enterAccountButton.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    /**
     * Holds the layout's root from slot 0, kept here because the parent class has no field for it.
     */
    public final RelativeLayout rootView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.main_layout, 1);
        viewIds.put(R.id.scrollView, 2);
        viewIds.put(R.id.quick_look_view, 3);
        viewIds.put(R.id.frames_container, 4);
        viewIds.put(R.id.actions_container, 5);
        viewIds.put(R.id.benefits_container, 6);
        viewIds.put(R.id.join_quick_look_link, 7);
        viewIds.put(R.id.joinQuickLook_note, 8);
        viewIds.put(R.id.bottomBarrier, 9);
        viewIds.put(R.id.cal_layout, 10);
        viewIds.put(R.id.logo, 11);
        viewIds.put(R.id.title, 12);
        viewIds.put(R.id.subtitle, 13);
        viewIds.put(R.id.enter_account_btnShadow, 14);
        viewIds.put(R.id.enter_account_btn, 15);
        viewIds.put(R.id.quickView_loadingAnimationLayout, 16);
    }

    public QuickViewLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The count 17 is slot 0 for the root plus the sixteen ids in viewIds. The private
        // constructor reads up to objArr[16], so the count must stay one above the largest slot.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, includedLayouts, viewIds));
    }

    // No bound variables; only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private QuickViewLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[5], (FrameLayout) objArr[6], (Barrier) objArr[9], (ConstraintLayout) objArr[10], (Button) objArr[15], (ShadowWithRadiusLayout) objArr[14], (FrameLayout) objArr[4], (TextView) objArr[7], (TextView) objArr[8], (ImageView) objArr[11], (ConstraintLayout) objArr[1], (FrameLayout) objArr[3], (LottieAnimationView) objArr[16], (ScrollView) objArr[2], (TextView) objArr[13], (TextView) objArr[12]);
        // The value -1 sets every bit. invalidateAll below narrows it to 1 and requests the first
        // rebind.
        this.dirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootView = relativeLayout;
        // Drops the layout tag left on the root. setRootTag then stores this binding on the root
        // view, so the binding can later be looked up from that view.
        relativeLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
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
