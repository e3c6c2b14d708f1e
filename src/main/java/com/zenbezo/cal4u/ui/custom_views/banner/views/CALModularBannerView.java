/*
 * Renders one modular banner from the `banner` data object into an inflated data-binding layout:
 * title, subtitle, legal note, image, background color, bottom shadow, and either a pill-shaped
 * button or a text link. The overridden hooks fill and style each part of the layout. Side and
 * bottom margins are applied once, just before the shadow view's first draw. setListener routes
 * every clickable area to onBannerClick. initLink reads the visibility that setBannerSubtitle and
 * setBannerClearance leave behind, so both must run before initBannerButtons for its layout choice
 * to match the current banner.
 */
package com.zenbezo.cal4u.ui.custom_views.banner.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.databinding.ViewModularBannerBinding;
import com.zenbezo.cal4u.utils.CALImageUtil;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.ConnectConstraint;
import com.zenbezo.cal4u.utils.DisconnectConstraint;
import com.zenbezo.cal4u.utils.ExtensionsUtils;
import com.zenbezo.cal4u.utils.drawable_tool_box.DrawableBuilder;

import java.util.ArrayList;

import test.hcesdk.mpay.db.BannerClickListener;

public class CALModularBannerView extends CALBaseModularBannerView {

    /**
     * Inflated in the constructor and attached to this view, so the other methods can use it
     * without a null check.
     */
    private ViewModularBannerBinding binding;

    public CALModularBannerView(Context context) {
        super(context);
        inflateBinding();
    }

    /**
     * Initialize Binding object
     */
    private void inflateBinding() {

        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this with attachToRoot true adds the layout's root as a child of this banner
        // view.
        binding  = DataBindingUtil.inflate(inflater, R.layout.view_modular_banner, this, true);
    }

    @Override
    public int getSidesMargin() {
        // Each menu actions type, listed or not, gives 8 dp per side.
        switch (banner.getMenuActionsType()) {
            case DASHBOARD:
            case QUICK_VIEW:
            case BENEFITS_LOBBY:
            default:
                return 8;
        }
    }

    @Override
    public int getMargin() {
        return 0;
    }

    @Override
    public void initBannerMargins() {
        // The margins are set just before the first draw, when the shadow view already holds
        // FrameLayout params from its parent.
        ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing itself first makes the listener run only once; otherwise it would reset
                // the params and request a new layout on every frame.
                binding.shadowView.getViewTreeObserver().removeOnPreDrawListener(this);

                int margin = CALUtils.convertDpToPixel(getMargin());
                int sideMargin = CALUtils.convertDpToPixel(getSidesMargin());
                FrameLayout.LayoutParams shadowLayout = (FrameLayout.LayoutParams) binding.shadowView.getLayoutParams();
                // Example: a custom bottom margin of 12 dp becomes 12 dp in pixels. At 0 or below,
                // the code falls back to getMargin(), which is 0 here, so the sides get 8 dp and
                // the bottom gets 0.
                shadowLayout.setMargins(sideMargin, 0, sideMargin, (getCustomMarginFromBottom() > 0) ? CALUtils.convertDpToPixel(getCustomMarginFromBottom()) : margin);
                binding.shadowView.setLayoutParams(shadowLayout);
                // Returning true lets the current draw pass go ahead.
                return true;
            }
        };

        ViewTreeObserver viewTreeObserver = binding.shadowView.getViewTreeObserver();
        // Adding a listener to an observer that is no longer alive throws IllegalStateException,
        // hence the check.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnPreDrawListener(preDrawListener);
        }
    }

    @Override
    public void initBottomShadow() {
        try {
            // A null banner skips both branches and leaves the shadow as inflated; only an
            // explicit hidden flag returns early.
            if (banner != null && !banner.isBottomShadowVisible()) {
                return;
            }

            if (banner != null) {
                String backgroundColor = banner.getBackGroundColor();
                // Color.parseColor throws IllegalArgumentException on an unparseable string, which
                // lands in the catch below.
                binding.shadowView.setShadowColor(Color.parseColor(backgroundColor));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the shadow flag is turned off and the background is redrawn, so the
            // banner shows a plain colored block with no shadow.
            banner.setBottomShadowVisible(false);
            setBannerBackground();
        }
    }

    @Override
    public void initExtras() {}

    @Override
    public void setAccessibility() {}

    @Override
    public void initBannerButtons() {
        // -1 stands for "no banner". Like any type other than 0 or 1, it shows neither a button
        // nor a link.
        int actionType = -1;
        String actionName = null;
        if (banner != null) {
            actionType = banner.getActionType();
            actionName = banner.getActionName();
        }

        // Type 0 shows the pill button and type 1 the text link. A null or empty action name shows
        // neither, even for those types.
        switch (actionType) {
            case 0:
                if (actionName != null && !actionName.isEmpty()) {
                    this.initButton(actionName);
                }
                break;

            case 1:
                if (actionName != null && !actionName.isEmpty()) {
                    this.initLink(actionName);
                }
                break;

            default:
                break;
        }

    }

    public void initButton(String buttonText) {
        binding.bannerButton.setVisibility(View.VISIBLE);
        setHtmlText(binding.bannerButton, buttonText);

        // The button color is applied only when CALImageUtil.isColor accepts it; otherwise the
        // button keeps the background from the layout.
        if (banner != null && banner.getButtonColor() != null && CALImageUtil.isColor(banner.getButtonColor())) {


            // A 27.5 dp radius on all four corners gives fully rounded ends for a button up to 55
            // dp tall.
            int radius = (int) CALUtils.convertDpToPixel(27.5f);
            Drawable drawable = new DrawableBuilder()
                    .rectangle()
                    .solidColor(Color.parseColor((banner.getButtonColor())))
                    .bottomLeftRadius(radius)
                    .bottomRightRadius(radius)
                    .topLeftRadius(radius)
                    .topRightRadius(radius)
                    .build();

            binding.bannerButton.setBackground(drawable);

        }

        // Text color follows the same check and uses the action text color that the link also
        // uses.
        if (banner != null && banner.getActionTextColor() != null && CALImageUtil.isColor(banner.getActionTextColor())) {
            binding.bannerButton.setTextColor(Color.parseColor(banner.getActionTextColor()));
        }
    }

    public void initLink(String linkText) {
        // When both subtitle and legal note are GONE, the buttons row loses its top and bottom
        // constraints and is pinned to the parent's bottom instead. It then gets a 4 dp right
        // margin and a 24 dp bottom margin.
        if ((binding.subtitleTv.getVisibility() == View.GONE) && (binding.clearanceText.getVisibility() == View.GONE)) {
            ArrayList properties = new ArrayList() {{
                add(new DisconnectConstraint(R.id.buttonsLayout, ConstraintSet.BOTTOM));
                add(new DisconnectConstraint(R.id.buttonsLayout, ConstraintSet.TOP));
                add(new ConnectConstraint(R.id.buttonsLayout, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM));
            }};

            ExtensionsUtils.updateConstraints(binding.backgroundLayout, properties);

            ConstraintLayout.LayoutParams buttonsParams = (ConstraintLayout.LayoutParams) binding.buttonsLayout.getLayoutParams();
            // Left and top margins are kept as they are; only the right and bottom ones change.
            buttonsParams.setMargins(buttonsParams.leftMargin, buttonsParams.topMargin, (int) CALUtils.convertDpToPixel(4f), (int) CALUtils.convertDpToPixel(24f));
            binding.buttonsLayout.setLayoutParams(buttonsParams);
        }


        binding.link.setVisibility(View.VISIBLE);

        if (banner != null && banner.getActionTextColor() != null && CALImageUtil.isColor(banner.getActionTextColor())) {
            binding.link.setTextColor(Color.parseColor(banner.getActionTextColor()));
        }

        setHtmlText(binding.link, linkText);
    }

    @Override
    public void setBannerSubtitle() {
        // Subtitle, legal note and title follow one rule: shown with HTML text when present and
        // non-empty, otherwise GONE so they take no space.
        if ((banner != null) && (banner.getText() != null) && (!banner.getText().isEmpty())) {
            binding.subtitleTv.setVisibility(View.VISIBLE);
            setHtmlText(binding.subtitleTv, banner.getText());
        }

        else {
            binding.subtitleTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void setBannerClearance() {
        if ((banner != null) && (banner.getLegalNote() != null) && (!banner.getLegalNote().isEmpty())) {

            binding.clearanceText.setVisibility(View.VISIBLE);
            setHtmlText(binding.clearanceText, banner.getLegalNote());
        } else {
            binding.clearanceText.setVisibility(View.GONE);
        }
    }

    @Override
    public void setBannerTitle() {
        if ((banner != null) && (banner.getHeader() != null) && (!banner.getHeader().isEmpty())) {
            binding.titleTv.setVisibility(View.VISIBLE);

            setHtmlText(binding.titleTv, banner.getHeader());
        } else {
            binding.titleTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void setBannerBackground() {
        // Clearing first means a missing or invalid color leaves no background, rather than
        // whatever was set before.
        binding.backgroundLayout.setBackground(null);
        // Unlike the other setters, this reads banner directly, so callers reach it only with a
        // banner set.
        String backgroundColor = banner.getBackGroundColor();

        if ((backgroundColor != null) && !backgroundColor.isEmpty() && CALImageUtil.isColor(backgroundColor)) {
            DrawableBuilder drawableBuilder = new DrawableBuilder()
                    .rectangle()
                    .solidColor(Color.parseColor(backgroundColor));

            // remove corner radius
            drawableBuilder.topLeftRadius(0).topRightRadius(0);
            drawableBuilder.bottomRightRadius(0).bottomLeftRadius(0);

            binding.backgroundLayout.setBackground(drawableBuilder.build());
        }
    }

    @Override
    public void setBannerImage() {
        // With no image URL, the image view is left as it was.
        if ((banner != null) && (banner.getImage() != null) && (!banner.getImage().isEmpty())) {
            CALImageUtil.setImageFromUrl(banner.getImage(), binding.bannerIv);
        }
    }

    public void setListener(BannerClickListener listener) {

        ExtensionsUtils.accessibleTouchTarget(binding.bannerButton);
        ExtensionsUtils.accessibleTouchTarget(binding.link);

        // Button, link and text area all end in onBannerClick with the same listener, and none of
        // the handlers reads the clicked view.
        binding.bannerButton.setOnClickListener(v -> onButtonClicked(listener, v));
        binding.link.setOnClickListener(v -> onLinkClicked(listener, v));
        binding.textContentLayout.setOnClickListener(v -> onSecondaryButtonClicked(listener, v));
    }

    private void onButtonClicked(BannerClickListener listener, View view) {
        onBannerClick(listener);
    }

    private void onLinkClicked(BannerClickListener listener, View view) {
        onBannerClick(listener);
    }

    private void onSecondaryButtonClicked(BannerClickListener listener, View view) {
        onBannerClick(listener);
    }
}
