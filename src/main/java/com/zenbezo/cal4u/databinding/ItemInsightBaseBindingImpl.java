/*
 * Builds the base insight card binding from an inflated tree. mapBindings resolves the root and
 * ten views into eleven slots, the private constructor casts ten of them to their widget types for
 * the base class, and this class keeps the root ConstraintLayout. invalidateAll then schedules a
 * rebind, which only clears dirtyFlags because there are no variables.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemInsightBaseBindingImpl extends ItemInsightBaseBinding {


    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIndexMap;

    /**
     * The root lives here; the base class has no field for it.
     */
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        // Slots follow the order from background to link text. A cast below that names a slot
        // holding a different widget type fails with ClassCastException at construction; for
        // example, slot 4 must stay the Barrier.
        viewIndexMap.put(R.id.item_bg, 1);
        viewIndexMap.put(R.id.item_animation, 2);
        viewIndexMap.put(R.id.insight_icon_date, 3);
        viewIndexMap.put(R.id.top_barrier, 4);
        viewIndexMap.put(R.id.insight_details_layout, 5);
        viewIndexMap.put(R.id.insight_details_title, 6);
        viewIndexMap.put(R.id.insight_details_subtitle, 7);
        viewIndexMap.put(R.id.insight_details_container, 8);
        viewIndexMap.put(R.id.insight_details_link_layout, 9);
        viewIndexMap.put(R.id.insight_details_text_link_text, 10);
    }

    public ItemInsightBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root at 0 plus ids 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIndexMap));
    }

    private ItemInsightBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[8]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (LottieAnimationView) bindings[2]
                , (ImageView) bindings[1]
                , (Barrier) bindings[4]
        );
        // Cast after super because slot 0 is not part of the base constructor.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing the value.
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
