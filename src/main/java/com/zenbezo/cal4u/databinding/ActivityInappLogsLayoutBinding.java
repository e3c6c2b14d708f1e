/*
 * Exposes the in-app logs screen's views as final fields: four AppCompat buttons, a search view, a
 * nested scroll view, a ZoomTextView (logsTv) and the top ConstraintLayout. A subclass supplies
 * all eight once through the constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.utils.ZoomTextView;

public abstract class ActivityInappLogsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton bottomBtn;
    @NonNull
    public final AppCompatButton closeBtn;
    @NonNull
    public final ZoomTextView logsTv;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final AppCompatButton sendBtn;
    @NonNull
    public final AppCompatButton topBtn;
    @NonNull
    public final ConstraintLayout topLayout;
    /**
     * Four parameters share the AppCompatButton type, so bottomBtn, closeBtn, sendBtn and topBtn
     * can be swapped by mistake without a compile error.
     */
    public ActivityInappLogsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton bottomBtn, AppCompatButton closeBtn, ZoomTextView logsTv
        , NestedScrollView scrollView, SearchView searchView, AppCompatButton sendBtn
        , AppCompatButton topBtn, ConstraintLayout topLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBtn = bottomBtn;
        this.closeBtn = closeBtn;
        this.logsTv = logsTv;
        this.scrollView = scrollView;
        this.searchView = searchView;
        this.sendBtn = sendBtn;
        this.topBtn = topBtn;
        this.topLayout = topLayout;
    }
}
