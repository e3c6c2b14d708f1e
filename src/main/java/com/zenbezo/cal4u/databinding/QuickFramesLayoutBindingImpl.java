/*
 * Builds a QuickFramesLayoutBinding from a view tree that has already been inflated. The public
 * constructor asks mapBindings to collect the root and the five id'd views into a six-slot array.
 * The private constructor then casts each slot to the field type its parent expects. No data is
 * bound: the dirty flag only records whether a rebind was requested, and executeBindings resets
 * it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class QuickFramesLayoutBindingImpl extends QuickFramesLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view resource id to its slot in the array that mapBindings returns, with slot 0
     * left for the root. For example, the view with id buttonContainer lands in slot 1 and becomes
     * the buttonContainer field.
     */
    public static final SparseIntArray viewIds;
    /**
     * A nonzero value means a rebind is pending. After construction, the methods below read or
     * write it only inside synchronized(this).
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.buttonContainer, 1);
        viewIds.put(R.id.list_icon, 2);
        viewIds.put(R.id.text, 3);
        viewIds.put(R.id.cal_lottie, 4);
        viewIds.put(R.id.framesLayout, 5);
    }

    public QuickFramesLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includedLayouts, viewIds));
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

    private QuickFramesLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[1], (LottieAnimationView) objArr[4], (LinearLayout) objArr[5], (ImageView) objArr[2], (LinearLayout) objArr[0], (TextView) objArr[3]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag((Object) null);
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
