/*
 * A FrameLayout that inflates the credit frame increase item layout into itself and shows a card
 * with its name, colour and details. Construction inflates the layout through data binding and
 * then calls setupConstraints. That step gives the card view and the details layout new ids,
 * re-anchors the details beside the card, and sets the screen-reader order. The public setters
 * only forward values to the bound child views, so they need the binding that the constructor
 * creates.
 */
package com.zenbezo.cal4u.ui.credit_frame_increase;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.databinding.CreditFrameIncreaseItemLayoutBinding;
import com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewSmall;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.ConnectConstraint;
import com.zenbezo.cal4u.utils.DisconnectConstraint;
import com.zenbezo.cal4u.utils.ExtensionsUtils;

import java.util.ArrayList;

public class CALCardFrameIncreaseItem extends FrameLayout {
    public CreditFrameIncreaseItemLayoutBinding binding;

    public CALCardFrameIncreaseItem(Context context) {
        super(context);
        inflateLayout(context, null);
    }

    public final void inflateLayout(Context context, AttributeSet attrs) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout. The
        // binding field must be set here before setupConstraints runs, because that method reads
        // it.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.credit_frame_increase_item_layout, this, true);

        setupConstraints();
    }

    public final void setupConstraints() {
        // Both ids come from getRandomId and replace the ids from the layout XML. Every later
        // lookup and constraint in this method uses these new values.
        final int cardViewId = CALAccessibilityUtils.getRandomId();
        final int detailsLayoutId = CALAccessibilityUtils.getRandomId();

        binding.cardDisplayView.setId(cardViewId);
        binding.cardDetailsTextLayout.setId(detailsLayoutId);

        // These lookups must come after the setId calls. They return the same two views as the
        // binding fields, now reached by their new ids.
        final LinearLayout detailsTextLayout = (LinearLayout)binding.getRoot().findViewById(detailsLayoutId);
        final CALCardDisplayViewSmall cardDisplayViewSmall = (CALCardDisplayViewSmall)binding.getRoot().findViewById(cardViewId);

        // Place the details text next to the card: bottom and top aligned, end attached to the card's start
        ArrayList constraints = new ArrayList() {{
            // The top, bottom and end anchors from the XML are cleared first, so that the
            // connections added below are the only ones on those three sides.
            add(new DisconnectConstraint(detailsTextLayout.getId(), ConstraintSet.BOTTOM));
            add(new DisconnectConstraint(detailsTextLayout.getId(), ConstraintSet.END));
            add(new DisconnectConstraint(detailsTextLayout.getId(), ConstraintSet.TOP));

            add(new ConnectConstraint(detailsTextLayout.getId(), ConstraintSet.BOTTOM, cardDisplayViewSmall.getId(), ConstraintSet.BOTTOM));
            add(new ConnectConstraint(detailsTextLayout.getId(), ConstraintSet.END, cardDisplayViewSmall.getId(), ConstraintSet.START));
            add(new ConnectConstraint(detailsTextLayout.getId(), ConstraintSet.TOP, cardDisplayViewSmall.getId(), ConstraintSet.TOP));
        }};

        // Applies the whole list to rootLayout in one call, in list order: the disconnects first,
        // then the connects.
        ExtensionsUtils.updateConstraints(binding.rootLayout, constraints);

        // Makes accessibility services visit the card before its details text, whatever the
        // drawing order.
        binding.getRoot().findViewById(cardViewId).setAccessibilityTraversalBefore(detailsLayoutId);
    }

    public void setCardName(String cardName) {
        binding.cardNameTextView.setText(cardName);
    }

    public void setCardColor(int color) {
        // setBackgroundResource expects a resource id, so color must be a drawable or colour
        // resource id, not an ARGB value.
        binding.cardDisplayView.setBackgroundResource(color);
    }

    public void setAllCardsTitleVisibility(int visibility) {
        binding.cardDisplayView.setAllCardsTitleVisibility(visibility);
    }

    public void setCardDetails(CALInitUserData.CALInitUserDataResult.Card card) {
        binding.cardDisplayView.setCardDetails(card);
    }
}
