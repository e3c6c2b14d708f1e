/*
 * Shows one text row per card, built from its company description and last four digits, with an
 * optional note and a right separator. setCardItems inflates a row per card into cardsContainer
 * and records each row's text in cardsDetailsList. It then shows the separator if the styled
 * attribute asked for it. While TalkBack is on, it also gives the container one description made
 * from the rows and the note. Set the note before setCardItems if it should be part of that
 * description.
 */
package com.zenbezo.cal4u.ui.custom_views.card_viewer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.databinding.ItemCardDetailsViewBinding;
import com.zenbezo.cal4u.databinding.ViewCardListViewerBinding;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;

import java.util.ArrayList;


public class CALCardListViewerView extends FrameLayout {

    public Context context;

    /**
     * Read by setAccessibility when the rows are described; stays empty until a non-empty note is
     * set.
     */
    public String bottomNoteText = "";
    public boolean showExtraView;
    public ArrayList cardsDetailsList;

    public ViewCardListViewerBinding binding;

    public CALCardListViewerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context, attrs);
    }

    /**
     * Outside edit mode, inflates the layout into this view and reads the separator flag; in the
     * layout editor nothing is inflated and binding stays null.
     */
    public final void initView(final Context context, final AttributeSet attrs) {
        if (!isInEditMode()) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            binding = DataBindingUtil.inflate(inflater, R.layout.view_card_list_viewer, this, true);
            final TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CALCardListViewerView);
            try {
                // When the attribute is absent, the separator stays hidden.
                showExtraView = ta.getBoolean(R.styleable.CALCardListViewerView_cardListViewerShowExtraView, false);
            } finally {
                ta.recycle();
            }
        }
    }

    /**
     * Only ever shows the separator; when the flag is false its visibility is left as the layout
     * defines it.
     */
    public final void updateExtraViewVisibility() {
        if (showExtraView) {
            binding.rightSeparator.setVisibility(View.VISIBLE);
        }
    }

    public void removeRightPadding() {
        binding.cardsContainer.setPadding(0, 0, 0, 0);
    }

    /**
     * ArrayList.toString joins the rows, so two cards give text like "[A 1234, B 5678]", followed
     * by the note text.
     */
    public void setAccessibility(final ArrayList<String> cardsDetails) {
        if (CALAccessibilityUtils.isTalkBackEnabled(context)) {
            CALAccessibilityUtils.setContentDescWithMultiStrings(binding.cardsContainer, cardsDetails.toString(), bottomNoteText);
        }
    }

    /**
     * Null or empty text is ignored, leaving any earlier note shown and stored.
     */
    public void setBottomNoteText(final String bottomNoteText) {
        if (bottomNoteText != null && !bottomNoteText.isEmpty()) {
            binding.note.setVisibility(View.VISIBLE);
            binding.note.setText(bottomNoteText);
            this.bottomNoteText = bottomNoteText;
        }
    }

    public void setCardItems(ArrayList<CALInitUserData.CALInitUserDataResult.Card> cards) {
        cardsDetailsList = new ArrayList<>();
        String companyDescription = "";
        String last4Digits = "";
        // The two locals are declared outside the loop, so a card with a null field takes that
        // value from the card before it; a first card with both fields null gives a row holding a
        // single space.
        for (CALInitUserData.CALInitUserDataResult.Card card : cards) {
            if (card.getCompanyDescription() != null) {
                companyDescription = card.getCompanyDescription();
            }
            if (card.getLast4Digits() != null) {
                last4Digits = card.getLast4Digits();
            }
            String description = companyDescription + " " + last4Digits;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ItemCardDetailsViewBinding itemCardDetailsViewBinding =
                    DataBindingUtil.inflate(inflater, R.layout.item_card_details_view, null, false);
            itemCardDetailsViewBinding.detailsText.setText(description);
            // Rows are appended to whatever cardsContainer already holds; earlier rows are not
            // removed.
            binding.cardsContainer.addView(itemCardDetailsViewBinding.getRoot());
            cardsDetailsList.add(description);
        }
        updateExtraViewVisibility();
        setAccessibility(cardsDetailsList);
    }

    public ArrayList<String> getCardsDetailsList() {
        return cardsDetailsList;
    }
}
