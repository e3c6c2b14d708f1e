/*
 * Binds the nickname editing layout. inflate builds the tree and passes the root to bind. bind
 * finds one EditText and four TextViews by id and stores them with the root in final fields.
 * Lookups run in a fixed order, and the first one that returns null ends bind with a
 * NullPointerException naming that id, so every instance has all five views.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.zenbezo.cal4u.R;

/**
 * View binding of layout/fragment_edit_nickname_cal: the nickname field and the card numbers and state.
 */
public final class FragmentEditNicknameCalBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edCardNickname;

  @NonNull
  public final TextView tvCardDpan;

  @NonNull
  public final TextView tvCardMaskedPan;

  @NonNull
  public final TextView tvCardPan;

  @NonNull
  public final TextView tvCardState;

  private FragmentEditNicknameCalBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edCardNickname, @NonNull TextView tvCardDpan, @NonNull TextView tvCardMaskedPan, @NonNull TextView tvCardPan, @NonNull TextView tvCardState) {
    this.rootView = rootView;
    this.edCardNickname = edCardNickname;
    this.tvCardDpan = tvCardDpan;
    this.tvCardMaskedPan = tvCardMaskedPan;
    this.tvCardPan = tvCardPan;
    this.tvCardState = tvCardState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditNicknameCalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditNicknameCalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added below only if asked, so the returned root is the layout's own
    // root, never parent.
    View root = inflater.inflate(R.layout.fragment_edit_nickname_cal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditNicknameCalBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw below can report which view was missing.
    int id;
    // A break leaves this labeled block with id still set to the failed lookup. For example, a
    // missing tvCardPan skips tvCardState and goes straight to the throw.
    missingId: {
      id = R.id.edCardNickname;
      EditText edCardNickname = rootView.findViewById(id);
      if (edCardNickname == null) {
        break missingId;
      }

      id = R.id.tvCardDpan;
      TextView tvCardDpan = rootView.findViewById(id);
      if (tvCardDpan == null) {
        break missingId;
      }

      id = R.id.tvCardMaskedPan;
      TextView tvCardMaskedPan = rootView.findViewById(id);
      if (tvCardMaskedPan == null) {
        break missingId;
      }

      id = R.id.tvCardPan;
      TextView tvCardPan = rootView.findViewById(id);
      if (tvCardPan == null) {
        break missingId;
      }

      id = R.id.tvCardState;
      TextView tvCardState = rootView.findViewById(id);
      if (tvCardState == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, and rootView must be a ConstraintLayout or the
      // cast throws.
      return new FragmentEditNicknameCalBinding((ConstraintLayout) rootView, edCardNickname, tvCardDpan, tvCardMaskedPan, tvCardPan, tvCardState);
    }
    // Resolves the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
