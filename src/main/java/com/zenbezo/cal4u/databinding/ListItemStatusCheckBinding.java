/*
 * Gives typed access to the list_item_status_check layout: its LinearLayout root, one inner
 * LinearLayout and three text views. inflate builds the layout and hands the root to bind. bind
 * looks up each child by id in turn and either builds the binding with all four found or throws,
 * naming the first id that was not found.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenbezo.cal4u.R;

public final class ListItemStatusCheckBinding implements ViewBinding {
  /**
   * The root that getRoot returns. bind casts the passed view to LinearLayout only after the four
   * lookups succeed, so a root of another type fails late, with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCardDpan;

  @NonNull
  public final TextView tvCardDpanCardsAbout;

  @NonNull
  public final TextView tvCardMaskedPanCardsAbout;

  @NonNull
  public final TextView tvCardStateCardsAbout;

  /**
   * Private and called only from bind, after every lookup has succeeded, so each argument is
   * non-null.
   */
  private ListItemStatusCheckBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCardDpan, @NonNull TextView tvCardDpanCardsAbout,
      @NonNull TextView tvCardMaskedPanCardsAbout, @NonNull TextView tvCardStateCardsAbout) {
    this.rootView = rootView;
    this.llCardDpan = llCardDpan;
    this.tvCardDpanCardsAbout = tvCardDpanCardsAbout;
    this.tvCardMaskedPanCardsAbout = tvCardMaskedPanCardsAbout;
    this.tvCardStateCardsAbout = tvCardStateCardsAbout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStatusCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated detached. It is added by hand only when attachToParent is true,
   * and that needs a non-null parent. Otherwise parent only shapes the root's layout params.
   */
  @NonNull
  public static ListItemStatusCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_status_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStatusCheckBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // id is set before every lookup, so on a break it names the missing view. For example, if
    // ll_card_dpan exists but tv_card_dpan_cards_about does not, the error carries the second id's
    // resource name.
    missingId: {
      id = R.id.ll_card_dpan;
      LinearLayout llCardDpan = rootView.findViewById(id);
      if (llCardDpan == null) {
        break missingId;
      }

      id = R.id.tv_card_dpan_cards_about;
      TextView tvCardDpanCardsAbout = rootView.findViewById(id);
      if (tvCardDpanCardsAbout == null) {
        break missingId;
      }

      id = R.id.tv_card_masked_pan_cards_about;
      TextView tvCardMaskedPanCardsAbout = rootView.findViewById(id);
      if (tvCardMaskedPanCardsAbout == null) {
        break missingId;
      }

      id = R.id.tv_card_state_cards_about;
      TextView tvCardStateCardsAbout = rootView.findViewById(id);
      if (tvCardStateCardsAbout == null) {
        break missingId;
      }

      return new ListItemStatusCheckBinding((LinearLayout) rootView, llCardDpan,
          tvCardDpanCardsAbout, tvCardMaskedPanCardsAbout, tvCardStateCardsAbout);
    }
    // Reached only by a break; the numeric id becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
