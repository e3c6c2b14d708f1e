/*
 * Builds the insights binding by mapping an inflated root and twenty id-tagged views into a
 * 21-slot array. Each slot is cast to the type its parent constructor parameter expects and passed
 * in that order. The root, slot 0, has no parent field and is kept here as rootContainer. As the
 * layout binds no variables or observables, rebinding amounts to setting one dirty bit at
 * construction and clearing it in executeBindings.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentTalviraInsightsLayoutBindingImpl extends FragmentTalviraInsightsLayoutBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Entries cover slots 1 to 20, including two Guideline views; the size 21 given to mapBindings
     * counts slot 0 for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.betaContainer, 1);
        sViewsWithIds.put(R.id.talviraBetaIv, 2);
        sViewsWithIds.put(R.id.talviraBetaTitle, 3);
        sViewsWithIds.put(R.id.betaSepView, 4);
        sViewsWithIds.put(R.id.institutionsContainer, 5);
        sViewsWithIds.put(R.id.guideline_end, 6);
        sViewsWithIds.put(R.id.guideline_begin, 7);
        sViewsWithIds.put(R.id.institutionsTitleTv, 8);
        sViewsWithIds.put(R.id.institutionsScrollView, 9);
        sViewsWithIds.put(R.id.institutionsItemsLayout, 10);
        sViewsWithIds.put(R.id.noInstitutionsMessageContainer, 11);
        sViewsWithIds.put(R.id.noInstitutionsTv, 12);
        sViewsWithIds.put(R.id.noInstitutionsIv, 13);
        sViewsWithIds.put(R.id.institutionsAddMoreTv, 14);
        sViewsWithIds.put(R.id.talvira_view_container, 15);
        sViewsWithIds.put(R.id.talviraErrorContainer, 16);
        sViewsWithIds.put(R.id.talviraErrorTitle, 17);
        sViewsWithIds.put(R.id.buttonContainer, 18);
        sViewsWithIds.put(R.id.talviraErrorCardViewTitle, 19);
        sViewsWithIds.put(R.id.talviraErrorCardViewFooter, 20);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    public FragmentTalviraInsightsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentTalviraInsightsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must name the class of the view at that slot, or construction throws
        // ClassCastException. For example, slot 18 (buttonContainer) is cast to CardView, and slot
        // 7 (guideline_begin) is passed before slot 6 (guideline_end).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[15]
            );
        // Kept as rootContainer because no constructor parameter receives it; the cast to
        // ConstraintLayout ties this class to a root of that type.
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag precedes setRootTag, which attaches this binding to the root.
        this.rootContainer.setTag(null);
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
            // Nonzero only between invalidateAll and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and value without storing either.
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
