/*
 * Fills the cards-lobby banner layout from a banner's metadata. The constructor inflates the
 * layout through data binding. The base class's initialize then calls the hooks here to set
 * background, image, title, subtitle, legal note, and either an action button or a link.
 * setListener wires taps on the button, link and text area to onBannerClick. The margin, shadow,
 * extras and accessibility hooks do nothing in this layout.
 */
package com.zenbezo.cal4u.ui.custom_views.banner.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.databinding.ViewModularBannerCardsLobbyBinding;
import com.zenbezo.cal4u.utils.CALImageUtil;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.ConnectConstraint;
import com.zenbezo.cal4u.utils.DisconnectConstraint;
import com.zenbezo.cal4u.utils.ExtensionsUtils;
import com.zenbezo.cal4u.utils.drawable_tool_box.DrawableBuilder;

import java.util.ArrayList;

import test.hcesdk.mpay.db.BannerClickListener;

public class CALModularBannerCardsLobbyView extends CALBaseModularBannerView {
    /**
     * Created in the constructor, so every hook can use it without a null check.
     */
    public ViewModularBannerCardsLobbyBinding binding;

    public CALModularBannerCardsLobbyView(@NonNull Context context) {
        super(context);

        initBinding();
    }

    public void addPaddingBottom() {
        // Replaces all padding: left, top and right become 0, and bottom becomes 20dp converted to
        // pixels.
        binding.rootLayout.setPadding(0,0,0, CALUtils.convertDpToPixel(20));
    }

    public final void initBinding() {
        // Inflated with attachToRoot true, so the layout becomes a child of this view.
        binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_modular_banner_cards_lobby, this, true);
    }

    /**
     * The clicked view is ignored; all three handlers end in onBannerClick.
     */
    public final void onActionButtonClick(BannerClickListener bannerClickListener, View view) {
        onBannerClick(bannerClickListener);
    }

    public final void onLinkClick(BannerClickListener bannerClickListener, View view) {
        onBannerClick(bannerClickListener);
    }

    /**
     * Despite its name, this handler is bound to the text area and opens the banner like the other
     * two.
     */
    public final void onCloseClick(BannerClickListener bannerClickListener, View view) {
        onBannerClick(bannerClickListener);
    }

    @Override
    public void initExtras() {

    }

    @Override
    public void initBannerMargins() {

    }

    @Override
    public int getMargin() {
        return 0;
    }

    @Override
    public int getSidesMargin() {
        return 0;
    }

    @Override
    public void initBottomShadow() {

    }

    @Override
    public void initBannerButtons() {
        // The -1 default matches neither branch, so a null banner shows no action. A null or empty
        // action name, or a type other than 0 or 1, also shows nothing.
        int actionType = -1;
        String actionName = null;
        if (banner != null) {
            actionType = banner.getActionType();
            actionName = banner.getActionName();
        }
        // 0 - button, 1 - link
        if (actionType == 0) {
            if (actionName != null && !actionName.isEmpty()) {
                initButton(actionName);
            }
        } else if (actionType == 1) {
            if (actionName != null && !actionName.isEmpty()) {
                initLink(actionName);
            }
        }
    }

    @Override
    public void setAccessibility() {

    }

    public void initButton(@NonNull String buttonText) {
        // The button is shown as soon as there is text, even if the colors below are invalid.
        binding.bannerButton.setVisibility(VISIBLE);
        setHtmlText(binding.bannerButton, buttonText);
        // Colors are checked with CALImageUtil.isColor before Color.parseColor, which throws on
        // strings it cannot parse. A 27.5dp radius on all four corners gives a rounded button.
        if (banner != null && banner.getButtonColor() != null && CALImageUtil.isColor(banner.getButtonColor())) {
            int radius = (int) CALUtils.convertDpToPixel(27.5f);
            Drawable buttonBG = new DrawableBuilder()
                    .rectangle()
                    .solidColor(Color.parseColor(banner.getButtonColor()))
                    .bottomLeftRadius(radius)
                    .bottomRightRadius(radius)
                    .topLeftRadius(radius)
                    .topRightRadius(radius)
                    .build();
            binding.bannerButton.setBackground(buttonBG);
        }
        if (banner != null && banner.getActionTextColor() != null && CALImageUtil.isColor(banner.getActionTextColor())) {
            binding.bannerButton.setTextColor(Color.parseColor(banner.getActionTextColor()));
        }
    }

    public void initLink(@NonNull String linkText) {
        // This check relies on setBannerSubtitle and setBannerClearance having run first, as
        // initialize orders them. When both are hidden, the buttons layout drops its top and
        // bottom anchors and is pinned to the parent's bottom instead.
        if (binding.subtitleTv.getVisibility() == View.GONE && binding.clearanceText.getVisibility() == View.GONE) {
            ArrayList constraintsChanges = new ArrayList() {
                {
                    add(new DisconnectConstraint(R.id.buttonsLayout, ConstraintSet.BOTTOM));
                    add(new DisconnectConstraint(R.id.buttonsLayout, ConstraintSet.TOP));
                    add(new ConnectConstraint(R.id.buttonsLayout, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM));
                }
            };
            ExtensionsUtils.updateConstraints(binding.backgroundLayout, constraintsChanges);
            ConstraintLayout.LayoutParams buttonLayoutParams = (ConstraintLayout.LayoutParams) binding.buttonsLayout.getLayoutParams();
            // setMargins takes left, top, right, bottom: the existing left and top are kept, right
            // becomes 4dp and bottom becomes 24dp.
            buttonLayoutParams.setMargins(buttonLayoutParams.leftMargin, buttonLayoutParams.topMargin, CALUtils.convertDpToPixel(4), CALUtils.convertDpToPixel(24));
            binding.buttonsLayout.setLayoutParams(buttonLayoutParams);
        }
        binding.link.setVisibility(VISIBLE);
        // Without a valid action text color, the link keeps the layout's color.
        if (banner != null && banner.getActionTextColor() != null && CALImageUtil.isColor(banner.getActionTextColor())) {
            binding.link.setTextColor(Color.parseColor(banner.getActionTextColor()));
        }
        setHtmlText(binding.link, linkText);
    }

    @Override
    public void setBannerBackground() {
        // Clearing first removes an earlier banner's background when the new color is missing or
        // invalid. banner is dereferenced here, which initialize only allows when it is non-null.
        binding.backgroundLayout.setBackground(null);
        String bgHexColor = banner.getBackGroundColor();
        if (bgHexColor != null && !bgHexColor.isEmpty() && CALImageUtil.isColor(bgHexColor)) {
            DrawableBuilder bgColorDrawableBuilder = new DrawableBuilder()
                    .rectangle()
                    .solidColor(Color.parseColor(bgHexColor));
            // Top corners are always square. Bottom corners are squared only when no bottom shadow
            // is shown; otherwise they keep DrawableBuilder's default radius.
            bgColorDrawableBuilder
                    .topLeftRadius(0)
                    .topRightRadius(0);
            if (!banner.isBottomShadowVisible()) {
                bgColorDrawableBuilder
                        .bottomRightRadius(0)
                        .bottomLeftRadius(0);
            }
            binding.backgroundLayout.setBackground(bgColorDrawableBuilder.build());
        }
    }

    @Override
    public void setBannerClearance() {
        // A null or empty legal note hides the text; initLink reads this visibility later.
        if (banner == null || banner.getLegalNote() == null || banner.getLegalNote().isEmpty()) {
            binding.clearanceText.setVisibility(GONE);
        } else {
            binding.clearanceText.setVisibility(VISIBLE);
            setHtmlText(binding.clearanceText, banner.getLegalNote());
        }
    }

    @Override
    public void setBannerImage() {
        // Without an image URL, the image view is left as it is.
        if (banner != null && banner.getImage() != null && !banner.getImage().isEmpty()) {
            CALImageUtil.setImageFromUrl(banner.getImage(), binding.bannerIv);
        }
    }

    @Override
    public void setBannerSubtitle() {
        // initLink also reads the subtitle visibility set here.
        if (banner == null || banner.getText() == null || banner.getText().isEmpty()) {
            binding.subtitleTv.setVisibility(GONE);
        } else {
            binding.subtitleTv.setVisibility(VISIBLE);
            setHtmlText(binding.subtitleTv, banner.getText());
        }
    }

    @Override
    public void setBannerTitle() {
        if (banner == null ||
                (banner.getHeader() == null || banner.getHeader().isEmpty())) {
            binding.titleTv.setVisibility(GONE);
        } else {
            binding.titleTv.setVisibility(VISIBLE);
            setHtmlText(binding.titleTv, banner.getHeader());
        }
    }

    public void setListener(BannerClickListener bannerClickListener) {

        // Both action views get an enlarged touch area through ExtensionsUtils before their
        // listeners are set.
        ExtensionsUtils.accessibleTouchTarget(binding.bannerButton);

        ExtensionsUtils.accessibleTouchTarget(binding.link);

        binding.bannerButton.setOnClickListener(view -> onActionButtonClick(bannerClickListener, view));

        binding.link.setOnClickListener(view -> onLinkClick(bannerClickListener, view));

        // Taps on the text area open the banner too. initialize must have set the banner before
        // any tap, since onBannerClick dereferences it.
        binding.textContentLayout.setOnClickListener(view -> onCloseClick(bannerClickListener, view));

    }
}
