/*
 * Binds the clubs lobby layout without data binding. inflate builds the view tree, optionally adds
 * it to a parent, and hands the root to bind. bind looks up six views by id and returns them
 * together with the root as one object. At the first id it cannot find, bind throws, so a returned
 * binding has every field non-null. Each field is final, and the root is reached only through
 * getRoot.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.zenbezo.cal4u.R;

/**
 * View binding of layout/fragment_clubs_lobby: the root and one field per view its screen uses, found by id.
 */
public final class FragmentClubsLobbyBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final ViewPager2 clubsRecyclerViewPager;

  @NonNull
  public final TextView legalNote;

  @NonNull
  public final TextView page;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleImage;

  private FragmentClubsLobbyBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView categoryRecycler, @NonNull ViewPager2 clubsRecyclerViewPager, @NonNull TextView legalNote, @NonNull TextView page, @NonNull TextView title, @NonNull ImageView titleImage) {
    this.rootView = rootView;
    this.categoryRecycler = categoryRecycler;
    this.clubsRecyclerViewPager = clubsRecyclerViewPager;
    this.legalNote = legalNote;
    this.page = page;
    this.title = title;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubsLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubsLobbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the add happens explicitly below. This keeps the returned root the inflated view rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_clubs_lobby, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubsLobbyBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the missing view.
    int id;
    // Each lookup stores its id first, and a null result breaks out of this block to the throw
    // below, skipping the constructor. For example, if legalNote is absent, id is R.id.legalNote
    // and the two views already found are dropped.
    missingId: {
      id = R.id.categoryRecycler;
      RecyclerView categoryRecycler = rootView.findViewById(id);
      if (categoryRecycler == null) {
        break missingId;
      }

      id = R.id.clubsRecyclerViewPager;
      ViewPager2 clubsRecyclerViewPager = rootView.findViewById(id);
      if (clubsRecyclerViewPager == null) {
        break missingId;
      }

      id = R.id.legalNote;
      TextView legalNote = rootView.findViewById(id);
      if (legalNote == null) {
        break missingId;
      }

      id = R.id.page;
      TextView page = rootView.findViewById(id);
      if (page == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentClubsLobbyBinding((ConstraintLayout) rootView, categoryRecycler, clubsRecyclerViewPager, legalNote, page, title, titleImage);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
