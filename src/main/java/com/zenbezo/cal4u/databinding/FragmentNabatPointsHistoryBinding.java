/*
 * Gives typed, non-null handles to the views of the fragment_nabat_points_history layout: a
 * header, a years picker and four containers. The static inflate methods build the view tree from
 * that layout through the data binding library and cast the result to this type. The concrete
 * subclass FragmentNabatPointsHistoryBindingImpl finds each view and passes them to the
 * constructor, which stores them in fields the fragment code reads directly.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.nabat.points_history.views.content.years_picker.CALNabatPointsHistoryYearsPickerItemView;
import com.zenbezo.cal4u.ui.nabat.points_history.views.header.CALNabatPointHistoryHeaderView;

public abstract class FragmentNabatPointsHistoryBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout mainBackground;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final FrameLayout extraInfoContainer;

    @NonNull
    public final CALNabatPointHistoryHeaderView header;

    @NonNull
    public final LinearLayout upperContentContainer;

    @NonNull
    public final CALNabatPointsHistoryYearsPickerItemView yearsPicker;

    /**
     * The view passed as container is stored in mainBackground. The subclass fills it from the
     * view with id container, so the field name and the layout id do not match when searching
     * either one.
     */
    public FragmentNabatPointsHistoryBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout container, LinearLayout contentContainer, FrameLayout extraInfoContainer, CALNabatPointHistoryHeaderView header, LinearLayout upperContentContainer, CALNabatPointsHistoryYearsPickerItemView yearsPicker) {
        super(bindingComponent, view, localFieldCount);
        this.mainBackground = container;
        this.contentContainer = contentContainer;
        this.extraInfoContainer = extraInfoContainer;
        this.header = header;
        this.upperContentContainer = upperContentContainer;
        this.yearsPicker = yearsPicker;
    }

    @NonNull
    public static FragmentNabatPointsHistoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the two-argument overload with a null binding component.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static FragmentNabatPointsHistoryBinding inflate(@NonNull LayoutInflater layoutInflater, Object bindingComponent) {
        // Inflates with no parent and attachToParent false, so the caller must add getRoot() to a
        // container itself. The cast holds because this layout inflates to a subclass of this
        // type.
        return (FragmentNabatPointsHistoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_nabat_points_history, null, false, bindingComponent);
    }
}
