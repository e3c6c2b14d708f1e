/*
 * Supplies the concrete binding for the loan-request layout. A static table maps eight ids to
 * slots 1 to 8, and mapBindings fills a nine-slot array with the root at 0. The parent gets slots
 * 1 to 8, and this class keeps the ConstraintLayout root in its own field. A dirty flag under the
 * instance lock records pending work: invalidateAll sets it and calls requestRebind, and
 * executeBindings resets it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout;

import androidx.databinding.DataBindingComponent;

public class FragmentCreditSolutionsRequestLoanBindingImpl extends FragmentCreditSolutionsRequestLoanBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices here are what the constructor casts; the title is slot 2 and the content slot 3,
        // passed to the parent in reverse order to match its parameter list.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.loanCreditSolution_title, 2);
        sViewsWithIds.put(R.id.loanCreditSolution_content, 3);
        sViewsWithIds.put(R.id.featuresContainer, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.buttonFrame, 6);
        sViewsWithIds.put(R.id.button_shadow_view, 7);
        sViewsWithIds.put(R.id.button, 8);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentCreditSolutionsRequestLoanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: root at 0 plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCreditSolutionsRequestLoanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] becomes contentTextView and bindings[2] becomes titleTextView; both are
        // TextViews, so mixing them up would not fail at runtime.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (FrameLayout) bindings[6]
            , (ShadowWithRadiusLayout) bindings[7]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (CALScrollView) bindings[1]
            );
        // Set after super, as required for this class's own final field; slot 0 is the root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Flag goes from all ones to 1, and requestRebind schedules the pass that clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No bound expressions, so a pass only marks the binding clean.
            mDirtyFlags = 0x0L;
        }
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

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id is reported as set and its value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so the empty switch falls through to false.
        switch (localFieldId) {
        }
        return false;
    }
}
