/*
 * Holds the three title TextViews of layout item_club_page_how_its_work as final, @NonNull fields,
 * which ItemClubPageHowItsWorkBindingImpl fills through the protected constructor. The inflate
 * overloads create views through ViewDataBinding.inflateInternal with the default component, and
 * the one-argument form delegates to the three-argument one. bind wraps views inflated elsewhere.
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
 * Data-binding base for R.layout.item_club_page_how_its_work; no variables.
 */
public abstract class ItemClubPageHowItsWorkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView explanation1Title;

  @NonNull
  public final android.widget.TextView explanation2Title;

  @NonNull
  public final android.widget.TextView explanation3Title;

  /**
   * Parameters come in title order 1, 2, 3, which matches slots 1, 2 and 3 of the Impl's id table.
   */
  protected ItemClubPageHowItsWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView explanation1Title,
      android.widget.TextView explanation2Title,
      android.widget.TextView explanation3Title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explanation1Title = explanation1Title;
    this.explanation2Title = explanation2Title;
    this.explanation3Title = explanation3Title;
  }

  @NonNull
  public static ItemClubPageHowItsWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ItemClubPageHowItsWorkBinding>inflateInternal(inflater, R.layout.item_club_page_how_its_work, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClubPageHowItsWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns the views detached, and the root's layout_ attributes are
    // not applied against a parent.
    return inflate(inflater, null, false);
  }

  public static ItemClubPageHowItsWorkBinding bind(@NonNull View view) {
    return (ItemClubPageHowItsWorkBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_club_page_how_its_work);
  }
}
