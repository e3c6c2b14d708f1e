/*
 * Binds the clubs lobby welcome layout. inflate creates the tree and passes its root to bind. bind
 * finds four required views by id, in the order closeXButton, clubCardView, content, title, and
 * wraps them with the root. Any missing view aborts bind with a NullPointerException naming its
 * id, so callers never get a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.lobby_clubs.CALLobbyClubsCardView;

/**
 * View binding of layout/fragment_clubs_lobby_welcome: the root and one field per view its screen uses, found by id.
 */
public final class FragmentClubsLobbyWelcomeBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeXButton;

  @NonNull
  public final CALLobbyClubsCardView clubCardView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private FragmentClubsLobbyWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeXButton, @NonNull CALLobbyClubsCardView clubCardView, @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeXButton = closeXButton;
    this.clubCardView = clubCardView;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubsLobbyWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubsLobbyWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done by addView on the next lines
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_clubs_lobby_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubsLobbyWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeXButton;
      ImageView closeXButton = rootView.findViewById(id);
      if (closeXButton == null) {
        break missingId;
      }

      // findViewById is generic, so the result is typed as the custom card view without an
      // explicit cast. A view with this id but another class fails at this assignment.
      id = R.id.clubCardView;
      CALLobbyClubsCardView clubCardView = rootView.findViewById(id);
      if (clubCardView == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, and the root must be a ConstraintLayout for
      // the cast.
      return new FragmentClubsLobbyWelcomeBinding((ConstraintLayout) rootView, closeXButton, clubCardView, content, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If, for example, the layout lacks the content view, the message ends with that view's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
