/*
 * Concrete data binding for the ID card issue date screen layout, which declares no variables and
 * no bound expressions. The constructor collects the root and eight id-tagged views into a
 * nine-slot array and passes them to the parent in constructor order. It then tags the root and
 * marks the binding dirty. executeBindings only clears the dirty flag.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;

public class CalWalletIdCardIssueDateFragmentLayoutBindingImpl extends CalWalletIdCardIssueDateFragmentLayoutBinding  {

    /**
     * Always null: this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.set_cvv_screen_main_title, 1);
        sViewsWithIds.put(R.id.virtual_card_image, 2);
        sViewsWithIds.put(R.id.id_issue_date_screen_card_num, 3);
        sViewsWithIds.put(R.id.guideline_center, 4);
        sViewsWithIds.put(R.id.one_little_detail_title, 5);
        sViewsWithIds.put(R.id.one_little_detail_text, 6);
        sViewsWithIds.put(R.id.date_edit_text, 7);
        sViewsWithIds.put(R.id.date_example_text, 8);
    }

    /**
     * Initialised to all bits set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public CalWalletIdCardIssueDateFragmentLayoutBindingImpl(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 covers the root in slot 0 plus the eight id-mapped views in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CalWalletIdCardIssueDateFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameter order. For example, date_edit_text was put
        // in slot 7, so bindings[7] becomes dateEditText, while the root in slot 0 becomes
        // scrollView. No observable fields are declared.
        super(bindingComponent, root, 0
            , (CALEditText) bindings[7]
            , (CALCustomTextView) bindings[8]
            , (Guideline) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (CALScrollView) bindings[0]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag used. Setting it and calling requestRebind schedules a
                // run of executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the starting -1L, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored because the layout has no variables, yet every id is reported as
        // accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags completes the pass; no view properties are written.
            mDirtyFlags = 0;
        }
    }
}
