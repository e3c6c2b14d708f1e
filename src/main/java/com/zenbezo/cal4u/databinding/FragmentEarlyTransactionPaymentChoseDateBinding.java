/*
 * Holds final references to the views of the early-payment date-choice layout and offers static
 * inflation of it. A subclass finds the views and passes them to the constructor, which stores
 * each one once. inflate hands the layout resource to ViewDataBinding.inflateInternal with a null
 * parent and attachToParent false, so the returned root is detached and the caller must add it to
 * a container.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Abstract so that a subclass supplies the binding logic; every field is final, so it is set by
 * the constructor and never reassigned.
 */
public abstract class FragmentEarlyTransactionPaymentChoseDateBinding extends ViewDataBinding {
    @NonNull
    public final com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridView answerOptionsView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat bulletsFrame;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bulletsFrameTitle;
    @NonNull
    public final TextView debitChooseCardTitle1;
    @NonNull
    public final TextView debitChooseCardTitle2;
    @NonNull
    public final LinearLayout debitChooseCardTitleLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout errorMessageLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView errorSign;
    /**
     * In the paired implementation this is the layout root, taken from slot 0 of the bindings
     * array.
     */
    @NonNull
    public final com.zenbezo.cal4u.ui.custom_views.CALScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView validationErrorMessage;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields to
     * track; the paired implementation passes 0.
     */
    public FragmentEarlyTransactionPaymentChoseDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridView answerOptionsView
        , androidx.appcompat.widget.LinearLayoutCompat bulletsFrame
        , androidx.appcompat.widget.AppCompatTextView bulletsFrameTitle
        , TextView debitChooseCardTitle1
        , TextView debitChooseCardTitle2
        , LinearLayout debitChooseCardTitleLayout
        , androidx.constraintlayout.widget.ConstraintLayout errorMessageLayout
        , androidx.appcompat.widget.AppCompatImageView errorSign
        , com.zenbezo.cal4u.ui.custom_views.CALScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView subtitle
        , androidx.appcompat.widget.AppCompatTextView validationErrorMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerOptionsView = answerOptionsView;
        this.bulletsFrame = bulletsFrame;
        this.bulletsFrameTitle = bulletsFrameTitle;
        this.debitChooseCardTitle1 = debitChooseCardTitle1;
        this.debitChooseCardTitle2 = debitChooseCardTitle2;
        this.debitChooseCardTitleLayout = debitChooseCardTitleLayout;
        this.errorMessageLayout = errorMessageLayout;
        this.errorSign = errorSign;
        this.scrollView = scrollView;
        this.subtitle = subtitle;
        this.validationErrorMessage = validationErrorMessage;
    }

    @NonNull
    public static FragmentEarlyTransactionPaymentChoseDateBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is queried, but inflation is done without one.
        DataBindingUtil.getDefaultComponent();
        // Gives the same result as calling the deprecated overload with a null component.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentEarlyTransactionPaymentChoseDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast relies on the library mapping this layout id to a subclass of this type; the
        // component argument is handed on to the binding that is created.
        return (FragmentEarlyTransactionPaymentChoseDateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_early_transaction_payment_chose_date, null, false, component);
    }

}
