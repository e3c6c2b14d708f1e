/*
 * Renders one action row of the operations menu from a MenuObject: label text, an optional badge,
 * a tinted icon and an accessibility description. The constructor inflates the row layout into
 * this view. initialize then stores the item and calls refresh, which fills in the text and badge
 * first and derives the content description from what they produced. Every update method reads the
 * item field, so initialize must run before any of them.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.operations.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.databinding.ItemOperationMenuActionBinding;
import com.zenbezo.cal4u.utils.CALColorsUtils;
import com.zenbezo.cal4u.utils.CALImageUtil;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.HTMLUtils;

public class CALOperationsMenuActionItemView extends LinearLayout {

    public ItemOperationMenuActionBinding binding;
    public CALMetaDataGeneralData.MenuObject item;
    public Context context;

    public CALOperationsMenuActionItemView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Only WHITE changes the label colour, to black; any other theme leaves the colour that the
     * layout gave it.
     */
    private void setTheme(CALUtils.CALThemeColorsNew theme){
        if (context != null) {
            switch (theme) {

                case WHITE:
                    binding.textView.setTextColor(context.getColor(R.color.black));
                    break;
            }
        }
    }

    public final void inflateBinding(){
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService( getContext().LAYOUT_INFLATER_SERVICE );
        binding = ItemOperationMenuActionBinding.inflate(inflater, this, true);
    }

    public final void init(){
        inflateBinding();
    }

    /**
     * Hides the badge when its text is null or empty. Otherwise it shows the text as trimmed HTML
     * on the rounded badge background. The background is tinted only when CALImageUtil.isColor
     * accepts the item's colour string, so Color.parseColor is only reached with a string that
     * passed that check.
     */
    public final void updateBadge(){
        if(item.getBadgeText() == null || item.getBadgeText().isEmpty()){
            binding.badgeTextView.setVisibility(GONE);
        }else{

            Spanned content = HTMLUtils.Companion.getHtmlSpanned(item.getBadgeText());

            SpannableStringBuilder spannableBuilder = HTMLUtils.Companion.trimSpannable(new SpannableStringBuilder(content));

            binding.badgeTextView.setText(spannableBuilder);

            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.background_rounded_rectangle_badge);

            if(CALImageUtil.isColor(item.getBadgeBackgroundColor())){
                int colorAsInt = Color.parseColor(item.getBadgeBackgroundColor());
                if(drawable != null){
                    // mutate gives this drawable its own state, so the tint does not carry over to
                    // other drawables loaded from the same resource.
                    drawable = DrawableCompat.wrap(drawable);
                    DrawableCompat.setTint(drawable.mutate(), colorAsInt);
                }
            }

            binding.badgeTextView.setBackground(drawable);

            binding.badgeTextView.setVisibility(VISIBLE);
        }
    }

    /**
     * Prefers the HTML text. Falls back to the plain text when the parsed HTML is null or empty,
     * and to an empty string when both are missing.
     */
    public final void updateText(){
        Spanned htmlText = HTMLUtils.Companion.getHtmlSpanned(item.getHtmlText());

        if(htmlText != null && !htmlText.toString().isEmpty()){
            SpannableStringBuilder spannableBuilder = HTMLUtils.Companion.trimSpannable(new SpannableStringBuilder(htmlText));

            binding.textView.setText(spannableBuilder);

        }else{
            if(item.getText() != null){
                binding.textView.setText(item.getText());
            }else{
                binding.textView.setText("");
            }

        }

    }

    /**
     * Joins the label with the badge only while the badge is visible, e.g. label "Pay" with badge
     * "New" gives "Pay, New", while a hidden badge gives just "Pay".
     */
    public final void updateContentDescription(){
        String contentDescription = binding.textView.getText().toString();

        if(binding.badgeTextView.getVisibility() == VISIBLE){
            contentDescription += ", " + binding.badgeTextView.getText().toString();
        }

        binding.rootLayout.setContentDescription(contentDescription);
    }

    /**
     * Text and badge must be set before updateContentDescription reads them. An icon ID of 0 means
     * no icon and leaves the icon view as it was. Otherwise the icon is recoloured blue for WHITE
     * items and robin egg blue for all others.
     */
    public final void refresh(){
        updateText();
        updateBadge();

        if(item.getIconID() != 0){
            Drawable originalDrawable = getContext().getDrawable(item.getIconID());

            switch (item.getThemeColor()){
               case WHITE:
                   CALColorsUtils.changeDrawableColor(getContext(), R.color.blue, originalDrawable);
               break;
               default:
                   CALColorsUtils.changeDrawableColor(getContext(), R.color.robin_egg_blue, originalDrawable);
               break;
            }

            binding.iconView.setImageDrawable(originalDrawable);
        }

        updateContentDescription();

        setTheme(item.getThemeColor());
    }

    public void initialize(CALMetaDataGeneralData.MenuObject item){
        this.item = item;

        refresh();
    }
}
