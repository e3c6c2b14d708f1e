/*
 * Gives typed, non-null access to the image, notes recycler and title views of the
 * view_club_page_general_info layout. The three-argument inflate calls
 * ViewDataBinding.inflateInternal with the layout id and the default binding component. The
 * one-argument inflate and bind both end up at the same concrete binding for that layout. That
 * binding passes the located views into the protected constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Data-binding base for R.layout.view_club_page_general_info; no variables.
 */
public abstract class ViewClubPageGeneralInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView notesRecycler;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Views are taken by position: image, notes recycler, then title.
   */
  protected ViewClubPageGeneralInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView image,
      androidx.recyclerview.widget.RecyclerView notesRecycler,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.notesRecycler = notesRecycler;
    this.title = title;
  }

  @NonNull
  public static ViewClubPageGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike the other bindings, this one goes through inflateInternal directly, with the default
    // component supplied explicitly.
    return ViewDataBinding.<ViewClubPageGeneralInfoBinding>inflateInternal(inflater, R.layout.view_club_page_general_info, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewClubPageGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is detached.
    return inflate(inflater, null, false);
  }

  /**
   * The view must have been inflated from view_club_page_general_info for the cast to hold.
   */
  public static ViewClubPageGeneralInfoBinding bind(@NonNull View view) {
    return (ViewClubPageGeneralInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_club_page_general_info);
  }
}
