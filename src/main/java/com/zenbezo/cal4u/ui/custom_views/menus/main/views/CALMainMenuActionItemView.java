/*
 * Renders one main-menu action row from a menu object: an icon with an optional theme tint, an
 * HTML label, an optional coloured badge and an accessibility description built from label and
 * badge. A caller first binds a model with initialize for full data or with initializeLabelOnly
 * for label and badge only. It then calls setListener, since setupClickListener reads the bound
 * model. Clicks pass the model's menu object to the listener, but only rows whose menu object has
 * a link get a click handler. The label can later be restyled for a search match through
 * setBoldForMatchString.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.databinding.ItemMainMenuActionBinding;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;
import com.zenbezo.cal4u.ui.custom_views.menus.main.models.CALMainMenuActionItemViewModel;
import com.zenbezo.cal4u.utils.CALImageUtil;
import com.zenbezo.cal4u.utils.HTMLUtils;

import test.hcesdk.mpay.menu.MenuItemClickListener;

public class CALMainMenuActionItemView extends CALMainMenuItemView {
    public ItemMainMenuActionBinding binding;
    public CALMainMenuActionItemViewModel viewModel;
    /**
     * Read at click time, so assigning a different listener later redirects clicks without
     * re-binding.
     */
    public MenuItemClickListener listener;
    public Context context;

    public CALMainMenuActionItemView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void initBinding() {
        binding = ItemMainMenuActionBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
    }

    private void init() {
        initBinding();
    }

    /**
     * Needs viewModel set first. Rows whose menu object has no link never get a handler from here,
     * even when a listener is set.
     */
    public final void setupClickListener() {
        if (viewModel.getMenuObject().getLink() != null) {
            binding.root.setOnClickListener(view -> onItemClick(view));
        }
    }

    /**
     * Must run after setLabel and setBadge because it reads what they displayed; a label "Cards"
     * with a visible badge "New" gives "Cards, New", while a hidden badge adds nothing.
     */
    public final void updateContentDescription(){
        String contentDescription = binding.label.getText().toString();
        if (binding.badgeTv.getVisibility() == View.VISIBLE){
            contentDescription +=", "+binding.badgeTv.getText().toString();
        }
        binding.getRoot().setContentDescription(contentDescription);
    }

    /**
     * A null or empty badge hides the view; otherwise the HTML is parsed and trimmed, and if
     * parsing yields null the badge keeps its earlier text and visibility.
     */
    public final void setBadge(String badge, String badgeBackgroundColor){

        if (badge != null && !badge.isEmpty()){

            Spanned spanned = HTMLUtils.Companion.getHtmlSpanned(badge);

            if (spanned != null){

                SpannableStringBuilder builder = HTMLUtils.Companion.trimSpannable(new SpannableStringBuilder(spanned));

                binding.badgeTv.setText(builder);

                // The background is replaced only when the colour string passes isColor; otherwise
                // the badge keeps the background it already had.
                Drawable badgeBG = ContextCompat.getDrawable(context, R.drawable.background_rounded_rectangle_badge) ;

                // Get color code
                if (CALImageUtil.isColor(badgeBackgroundColor)) {
                    int color = Color.parseColor(badgeBackgroundColor);
                    // Change drawable color
                    if (badgeBG != null) {
                        Drawable wrappedDrawable = DrawableCompat.wrap(badgeBG);
                        // mutate gives this drawable its own state, so the tint does not spread to
                        // other users of the same resource.
                        DrawableCompat.setTint(wrappedDrawable.mutate(), color);
                        binding.badgeTv.setBackground(wrappedDrawable);
                    }
                }

                binding.badgeTv.setVisibility(VISIBLE);
            }
        } else {
            binding.badgeTv.setVisibility(GONE);
        }
    }

    public final void onItemClick(View view) {
        if (listener != null) {
            listener.onItemClicked(viewModel.getMenuObject());
        }
    }

    /**
     * Takes the label from the HTML text, not the plain text, and always parses it as HTML.
     */
    public final void bindMenuObject() {
        int iconID = viewModel.getMenuObject().getIconID();
        // An icon ID of zero means no icon, which also skips the insights notification badge check
        // below.
        if (iconID != 0) {
            Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, iconID));

            CALMetaDataGeneralData.MenuObject.IconThemeColor iconThemeColor = viewModel.getMenuObject().getIconThemeColor();

            // Only BLUE and AZURE are tinted; any other value keeps the drawable's own colours.
            switch (iconThemeColor) {
                case BLUE:
                    DrawableCompat.setTint(drawable.mutate(), ContextCompat.getColor(context, R.color.blue));
                    break;
                case AZURE:
                    DrawableCompat.setTint(drawable.mutate(), ContextCompat.getColor(context, R.color.robin_egg_blue));
                    break;
                default:
                    break;
            }
            binding.icon.setImageDrawable(drawable);

            int numOfInsights = CALApplication.sessionManager.getNumOfInsights();

            // The count is shown only when the link equals "3003", the insights count is above
            // zero and the session says the user has not yet seen insights.
            if ("3003".equals(viewModel.getMenuObject().getLink()) && numOfInsights > 0 && !CALApplication.sessionManager.isUserSeenInsights()) {
                binding.notificationBadge.setVisibility(VISIBLE);
                binding.notificationBadge.setText(String.valueOf(numOfInsights));
            }
        }

        String badge = viewModel.getMenuObject().getHtmlText();
        String badgeText = viewModel.getMenuObject().getBadgeText();
        String badgeBackgroundColor = viewModel.getMenuObject().getBadgeBackgroundColor();
        boolean isHtmlText = true;
        setLabel(badge, isHtmlText );
        setBadge(badgeText, badgeBackgroundColor);
        updateContentDescription();

    }

    /**
     * A null or empty label clears the text; with isHtml, a null parse result leaves the earlier
     * text in place.
     */
    public final void setLabel(String label, boolean isHtml) {
        if (label != null && !label.isEmpty()) {
            if (isHtml){
                Spanned spanned = HTMLUtils.Companion.getHtmlSpanned(label);
                if (spanned != null) {
                    SpannableStringBuilder builder = HTMLUtils.Companion.trimSpannable(new SpannableStringBuilder(spanned));
                    binding.label.setText(builder);
                }
            } else {
                binding.label.setText(label);
            }
        } else {
            binding.label.setText("");
        }
    }

    /**
     * Passes the search string and the bold font type to the label's span styling.
     */
    public void setBoldForMatchString(String s){
        binding.label.createSpanStyle(CALCustomTextView.FontTypes.PLONI_BOLD, s);
    }

    public void initialize(CALMainMenuActionItemViewModel viewModel) {
        this.viewModel = viewModel;
        bindMenuObject();
    }

    /**
     * Allows to bind the view with an view model that has only label data, in case i dont have all the menu object data.
     */
    public void initializeLabelOnly(CALMainMenuActionItemViewModel viewModel) {
        this.viewModel = viewModel;

        // Prefers non-empty HTML text over plain text; with neither, or with a null menu object,
        // the label keeps whatever it showed before.
        if (viewModel.getMenuObject() != null && viewModel.getMenuObject().getHtmlText() != null && !viewModel.getMenuObject().getHtmlText().isEmpty())
            setLabel(viewModel.getMenuObject().getHtmlText(), true);
        else if (viewModel.getMenuObject() != null && viewModel.getMenuObject().getText() != null)
            setLabel(viewModel.getMenuObject().getText(), false);

        if (viewModel.getMenuObject() != null)
            setBadge(viewModel.getMenuObject().getBadgeText(), viewModel.getMenuObject().getBadgeBackgroundColor());

        // Runs even with a null menu object, describing whatever label and badge the view already
        // holds.
        updateContentDescription();
    }

    /**
     * Call after initialize or initializeLabelOnly, since setupClickListener dereferences the
     * bound model.
     */
    public void setListener(MenuItemClickListener listener) {
        this.listener = listener;
        setupClickListener();
    }

    public CALMainMenuActionItemViewModel getViewModel() {
        return this.viewModel;
    }
}
