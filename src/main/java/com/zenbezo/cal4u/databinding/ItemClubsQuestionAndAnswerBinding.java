/*
 * Exposes the answer and question texts, the arrow icon and the separator of the
 * item_clubs_question_and_answer layout as public final fields. Every static inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id, which builds the concrete subclass. That subclass locates the views and calls the protected
 * constructor. The overloads without a component pass DataBindingUtil's default component, so
 * callers normally need only an inflater or an existing view.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemClubsQuestionAndAnswerBinding extends ViewDataBinding {

    public final TextView answer;

    public final ImageView arrowIcon;

    public final TextView question;

    public final View separator;

    /**
     * The parameter order (answer, arrowIcon, question, separator) is not the subclass's slot
     * order, so the subclass must match the arguments by position.
     */
    protected ItemClubsQuestionAndAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView answer,
            ImageView arrowIcon,
            TextView question,
            View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answer = answer;
        this.arrowIcon = arrowIcon;
        this.question = question;
        this.separator = separator;
    }

    public static ItemClubsQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClubsQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout parameters and, if attachToRoot is true, becomes the parent of the
        // inflated row.
        return ViewDataBinding.<ItemClubsQuestionAndAnswerBinding>inflateInternal(inflater, R.layout.item_clubs_question_and_answer, root, attachToRoot, component);
    }

    public static ItemClubsQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClubsQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the row comes back detached and the caller adds it to a list
        // or container.
        return ViewDataBinding.<ItemClubsQuestionAndAnswerBinding>inflateInternal(inflater, R.layout.item_clubs_question_and_answer, null, false, component);
    }

    public static ItemClubsQuestionAndAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClubsQuestionAndAnswerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of an inflated
        // item_clubs_question_and_answer layout.
        return (ItemClubsQuestionAndAnswerBinding)bind(component, view, R.layout.item_clubs_question_and_answer);
    }
}
