/*
 * Builds one settings menu row from a SettingsMenu: it inflates its layout into itself, then fills
 * the icon, the title and an optional badge from the menu's fields. The constructor stores the
 * menu before initialize runs, since updateContent reads it, and a null menu leaves the inflated
 * layout untouched. Title text comes from the HTML field in normal builds and from the plain text
 * field in debug builds.
 */
package com.zenbezo.cal4u.ui.settings.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.databinding.ItemSettingsActionBinding;
import com.zenbezo.cal4u.utils.CALColorsUtils;
import com.zenbezo.cal4u.utils.CALImageUtil;
import com.zenbezo.cal4u.utils.CALMenusUtils;
import com.zenbezo.cal4u.utils.HTMLUtils;

public class CALSettingsActionItemView extends LinearLayout
{
    public ItemSettingsActionBinding binding;
    public CALMetaDataGeneralData.SettingsMenu menu;

    public CALSettingsActionItemView(Context context, CALMetaDataGeneralData.SettingsMenu menu)
    {
        super(context);
        this.menu = menu;
        initialize();
    }

    public final void inflateBinding()
    {
        // Passing this view with attachToRoot true makes the inflated layout a child of the row
        // itself.
        binding = ItemSettingsActionBinding.inflate((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
    }

    public final void initialize()
    {
        inflateBinding();
        updateContent();
    }

    /**
     * The badge is shown only for non-empty badge text, parsed from HTML into a span and trimmed.
     * If parsing returns null, the badge's visibility is left as it was.
     */
    public final void updateBadge() {
        if (menu != null && menu.getBadgeText() != null && !menu.getBadgeText().isEmpty()) {
            Spanned badgeText = HTMLUtils.Companion.getHtmlSpanned(menu.getBadgeText());
            if (badgeText != null) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(badgeText);
                spannableStringBuilder = HTMLUtils.Companion.trimSpannable(spannableStringBuilder);
                binding.badgeTv.setText(spannableStringBuilder);

                Drawable badgeBg = ContextCompat.getDrawable(getContext(), R.drawable.background_rounded_rectangle_badge);

                // The badge background is tinted only when the server color string passes
                // CALImageUtil.isColor, so Color.parseColor only sees strings that passed that
                // check; otherwise the untinted drawable is used. mutate gives this drawable its
                // own state, so the tint does not spread to other uses of the same resource.
                if (CALImageUtil.isColor(menu.getBadgeBackgroundColor())) {
                    int badgeBgColor = Color.parseColor(menu.getBadgeBackgroundColor());
                    if (badgeBg != null) {
                        badgeBg = DrawableCompat.wrap(badgeBg);
                        DrawableCompat.setTint(badgeBg.mutate(), badgeBgColor);
                    }
                }
                binding.badgeTv.setBackground(badgeBg);

                binding.badgeTv.setVisibility(View.VISIBLE);
            }
        } else {
            binding.badgeTv.setVisibility(View.GONE);
        }
    }
    /**
     * Has no null check on menu; within this class it is reached only through updateHtmlText,
     * after updateContent has checked menu.
     */
    public final void updateTitle()
    {
        if(menu.getText() != null)
        {
            binding.title.setText(menu.getText());
        }
    }



    /**
     * The icon shows only for a display option of 3 with a positive icon id. The server id is
     * mapped to a drawable resource; a missing resource or a null drawable hides the icon area
     * instead of failing, and a found icon is tinted blue.
     */
    public final void updateIcon()
    {
        if(menu != null && menu.getDisplayOption() == 3 && menu.getIconId() > 0)
        {
            binding.imageLayout.setVisibility(VISIBLE);
            Drawable icon = null;
            try
            {
                icon = getContext().getDrawable(CALMenusUtils.getResourceByServerIconId(menu.getIconId()));
            }
            catch (Resources.NotFoundException ignored) {}

            if(icon != null)
            {
                CALColorsUtils.changeDrawableColor(getContext(), R.color.blue,icon);
                binding.icon.setImageDrawable(icon);
            }
            else
            {
                binding.imageLayout.setVisibility(GONE);
            }
        }
        else
        {
            binding.imageLayout.setVisibility(GONE);
        }
    }

    public final void updateHtmlText()
    {
        // Debug builds skip HTML parsing and show the plain title text instead.
        if(CALApplication.isDebugVersion())
        {
            updateTitle();
            return;
        }
        // Null or empty HTML clears the title. If parsing yields null, the previous title stays.
        if(menu.getHtmlText() != null && !menu.getHtmlText().isEmpty())
        {
            Spanned text = HTMLUtils.Companion.getHtmlSpanned(menu.getHtmlText());
            if(text != null)
            {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                spannableStringBuilder = HTMLUtils.Companion.trimSpannable(spannableStringBuilder);
                binding.title.setText(spannableStringBuilder);
            }
        }
        else
        {
            binding.title.setText("");
        }
    }

    public final void updateContent()
    {
        if(menu != null)
        {

            updateIcon();
            updateHtmlText();
            updateBadge();
        }
    }
}
