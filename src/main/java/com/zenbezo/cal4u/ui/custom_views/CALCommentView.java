/*
 * Shows one comment row: a text line with an optional bullet, which may be an image, a recoloured
 * circle or a number, and an optional tappable link inside the text. Setters change the text,
 * style, colour, margins and bullet after inflation. A link tap builds a menu object from the
 * link's type, address and SSO flag. It then routes that object by link type to an in-app screen,
 * an in-app web view or an external browser. The view never starts anything itself: every route
 * ends in a call on the CommentListener, so without a listener a tap does nothing.
 */
package com.zenbezo.cal4u.ui.custom_views;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.CALLinkTypes;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.data.transactions_search.CALTransactionsSearchData;
import com.zenbezo.cal4u.databinding.ItemCommentBinding;
import com.zenbezo.cal4u.ui.custom_views.menus.main.CALMenusLogic;
import com.zenbezo.cal4u.ui.custom_views.more_info.CALMoreInfoActivity;
import com.zenbezo.cal4u.ui.web_view.CALWebViewActivity;
import com.zenbezo.cal4u.ui.web_view.CALWebViewExtras;
import com.zenbezo.cal4u.utils.CALSpanUtil;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALCommentView extends FrameLayout {

    /**
     * Inflated in initBinding and left null in edit mode; every setter reaches the child views
     * through it.
     */
    public ItemCommentBinding binding;
    public Context context;
    /**
     * Turns numeric screen codes into intents for handleLink; like the binding, it is created only
     * outside edit mode.
     */
    public CALMenusLogic menusLogic;
    /**
     * Receives every navigation request, and link taps are ignored while it is null. It is set
     * through setLinkedTextListener.
     */
    public CommentListener listener;

    public CALCommentView(@NonNull Context context) {
        super(context);
        this.context = context;
        // Inflates right away, so the setters may be called as soon as the view is constructed.
        initBinding(context, null);
    }

    public void setTextFont(Typeface typeface) {
        binding.comment.setTypeface(typeface);
    }

    public void hideBullet() {
        binding.bullet.setVisibility(View.GONE);
    }

    /**
     * Takes a colour resource id, not a colour value, and resolves it through the stored context.
     */
    public void setTextColor(int color) {
        binding.comment.setTextColor(context.getColor(color));
    }

    public void setComment(SpannableString commentText) {
        binding.comment.setText(commentText);
    }

    /**
     * Takes a style resource id and applies its text attributes to the comment.
     */
    public void setTextStyle(int resId) {
        TextViewCompat.setTextAppearance(binding.comment, resId);
    }

    public void setComment(CharSequence flatMessage) {
        binding.comment.setText(flatMessage);
    }

    public void setComment(String comment) {
        binding.comment.setText(comment);
    }

    /**
     * Always appends the link text after the comment.
     */
    public void setCommentWithLink(String comment, String linkText, int linkType, String link, boolean isSso) {
        setCommentWithLink(comment, linkText, true, linkType, link, isSso);
    }

    public void setCommentWithLink(String comment, String linkText, boolean appendLink, int linkType, String link, boolean isSso) {
        // A null link text becomes an empty one, so the concatenation below never inserts the word
        // null.
        linkText = linkText == null || linkText.isEmpty() ? "" : linkText;
        // With appendLink, the comment "Pay now" and the link "here" give "Pay now here"; without
        // it the comment is used unchanged.
        String commentWithLink = appendLink ? comment + " " + linkText : comment;

        // CALSpanUtil receives the link text, the full text, the blue link colour, the click
        // handler and the comment view.
        SpannableString commentSpannable = CALSpanUtil.setSpannableString(linkText, commentWithLink, true, true, true, false, this.getContext().getColor(R.color.blue), new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The handler acts only when a listener is set, because every route below ends in
                // a listener call.
                if (listener != null) {
                    CALMetaDataGeneralData.MenuObject menuObject = new CALMetaDataGeneralData.MenuObject();
                    menuObject.setLinkType(linkType);
                    menuObject.setLink(link);
                    menuObject.setSso(isSso);
                    // The numeric link type is mapped to a CALLinkTypes value; any value other
                    // than the three cases below leaves the tap without effect.
                    CALLinkTypes linkTypes = CALUtils.getLinkTypeForId(menuObject.getLinkType());
                    switch (linkTypes) {
                        case Activity:
                            handleLink(menuObject);
                            break;
                        case INTERNAL_BROWSER:
                            openWebView(menuObject);
                            break;
                        case EXTERNAL_BROWSER:
                            openExternalPage(menuObject);
                            break;
                    }
                }
            }
            },
            binding.comment
        );

        binding.comment.setText(commentSpannable);
    }

    /**
     * Variant fed by transaction search data. The SSO flag is never set on the menu object here,
     * so it keeps whatever the menu object starts with.
     */
    public void setCommentWithLink(CALTransactionsSearchData.CALTransactionsSearchDataResult.TransClass.LinkedData linkedData, int spaceBefore) {
        // Any non-zero spaceBefore, negative ones included, adds exactly one leading line break;
        // for example, 8 gives "\n" + text + " " + link name.
        String newLine = spaceBefore != 0 ? "\n" : "";
        String fullComment = newLine + linkedData.getText() + " " + linkedData.getLinkDisplayName();

        // Only the link display name is handed to CALSpanUtil as the link text.
        SpannableString spannableString = CALSpanUtil.setSpannableString(linkedData.getLinkDisplayName(), fullComment, true, true, true, false, this.getContext().getColor(R.color.blue), new ClickableSpan() {
            @Override public void onClick(@NonNull View widget) {
                if (listener != null) {
                    CALMetaDataGeneralData.MenuObject menuObject = new CALMetaDataGeneralData.MenuObject();
                    menuObject.setLinkType(linkedData.getLinkType());
                    menuObject.setLink(linkedData.getLink());

                    CALLinkTypes linkTypes = CALUtils.getLinkTypeForId(menuObject.getLinkType());

                    switch (linkTypes) {
                        case Activity:
                            handleLink(menuObject);
                            break;
                        case INTERNAL_BROWSER:
                            openWebView(menuObject);
                            break;
                        case EXTERNAL_BROWSER:
                            openExternalPage(menuObject);
                            break;
                    }
                }
            } },
            binding.comment
        );

        binding.comment.setText(spannableString);
    }

    public void setCommentTextSize(float textSize) {
        // Size is in scale-independent pixels, so it follows the user's font scale.
        binding.comment.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }



    /**
     * Values are applied as raw pixels with no dp conversion, unlike setBulletMargin. The
     * parameters are reordered into setMargins' left, top, right, bottom order.
     */
    public void setCommentViewTextMargins(int topMarginValue, int bottomMarginValue, int rightMarginValue, int leftMarginValue) {
        // The cast relies on the comment's parent giving it margin-capable layout params.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.comment.getLayoutParams();
        marginLayoutParams.setMargins(leftMarginValue, topMarginValue, rightMarginValue, bottomMarginValue);
        // Setting the params back requests a new layout, so the margins take effect.
        binding.comment.setLayoutParams(marginLayoutParams);

    }

    public void setCommentTopPadding() {
        // Replaces all root padding: 3 dp on top and zero on the other sides.
        binding.rootLayout.setPadding(0, CALUtils.convertDpToPixel(3), 0, 0);
    }

    /**
     * Same as setTextColor: it takes a colour resource id.
     */
    public void setCommentTextColor(int color) {
        binding.comment.setTextColor(context.getColor(color));
    }

    public void setContextDescription(String description){
        binding.rootLayout.setContentDescription(description);
    }

    /**
     * Swaps the image bullet for the numbered container; for 2 the container shows "2".
     */
    public void setBulletWithNumber(int number) {
        binding.bullet.setVisibility(View.GONE);
        binding.bulletNumber.setText(String.valueOf(number));
        binding.bulletContainer.setVisibility(View.VISIBLE);
    }

    public void setBulletIcon(int icon){
        // Changes only the image; hideBullet and setBulletWithNumber decide whether it is seen.
        binding.bullet.setImageResource(icon);
    }

    /**
     * In dp, in the order of setCommentViewTextMargins: top, bottom, right, left.
     */
    public void setBulletMargin(int topMarginValue, int bottomMarginValue, int rightMarginValue, int leftMarginValue) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.bullet.getLayoutParams();
        // Each value is converted from dp to pixels, then passed in setMargins' left, top, right,
        // bottom order.
        marginLayoutParams.setMargins(CALUtils.convertDpToPixel(leftMarginValue), CALUtils.convertDpToPixel(topMarginValue), CALUtils.convertDpToPixel(rightMarginValue), CALUtils.convertDpToPixel(bottomMarginValue));
        binding.bullet.setLayoutParams(marginLayoutParams);
    }

    /**
     * Bullet width and height in dp.
     */
    public void setBulletSize(int width, int height) {
        ViewGroup.LayoutParams layoutParams = binding.bullet.getLayoutParams();
        layoutParams.width = CALUtils.convertDpToPixel(width);
        layoutParams.height = CALUtils.convertDpToPixel(height);
        binding.bullet.setLayoutParams(layoutParams);
    }

    /**
     * The space under the comment row, in dp.
     */
    public void setCommentViewSize(int bottomSpace) {
        // Keeps the current left, top and right padding and changes only the bottom.
        binding.rootLayout.setPadding(binding.rootLayout.getPaddingLeft(), binding.rootLayout.getPaddingTop(), binding.rootLayout.getPaddingRight(), CALUtils.convertDpToPixel(bottomSpace));
    }

    public void setBulletColor(int colorId){

        // The bullet is reset to the circle drawable, so this replaces any icon set through
        // setBulletIcon; colorId is a resource id.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.circle_bullet);
        int color = context.getColor(colorId);
        if (drawable != null) {

            // MULTIPLY scales each channel by the colour, so white pixels take the colour exactly
            // and darker pixels stay darker.
            drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));

            binding.bullet.setImageDrawable(drawable);
        }

    }


    public void setLinkedTextListener(CommentListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing in edit mode, so a layout preview gets an empty frame, and binding and
     * menusLogic stay null.
     */
    public final void initBinding(Context context, AttributeSet attrs) {
        if (!isInEditMode()) {
            menusLogic = new CALMenusLogic(context);
            binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.item_comment, this, true);
        }
    }

    /**
     * The link is read as a numeric screen code. Codes 6000 to 6049 open the info screen through
     * openMoreInfo, and any other code goes to menusLogic, where a null intent opens nothing. A
     * non-numeric link such as "abc" throws NumberFormatException, which the catch swallows along
     * with any other error, so the tap does nothing.
     */
    public final void handleLink(CALMetaDataGeneralData.MenuObject menuObject) {
        try {
            int code = Integer.parseInt(menuObject.getLink());
            if (isModuleScreen(code)) {
                openMoreInfo(code);
            } else {
                Intent intent = menusLogic.getIntentByCode(code, menuObject);

                if (intent != null && listener != null) {
                    listener.openActivity(intent);
                }
            }
        } catch (Throwable ignored) {}
    }

    public final boolean isModuleScreen(int code) {
        // The lower bound is inclusive and the upper exclusive: 6000 and 6049 match, 6050 does
        // not.
        return code >= 6000 && code < 6050;
    }

    public final void openMoreInfo(int screenId) {
        Intent intent = new Intent(context, CALMoreInfoActivity.class);
        // The extra holds the module's enum ordinal, not a title string.
        intent.putExtra("topBarTitle", CALMetaDataModules.getModuleByScreenId(screenId).ordinal());

        if (listener != null) {
            listener.openActivity(intent);
        }
    }

    /**
     * SSO links go to the listener's SSO handler. Without a listener they fall back to
     * openLinkInBrowser, which also needs the listener, so nothing opens.
     */
    public final void openExternalPage(CALMetaDataGeneralData.MenuObject menuObject) {
        if (menuObject.isSso()) {

            if (listener != null) {
                listener.openExternalPageWithSSO(menuObject);
            } else {
                openLinkInBrowser(menuObject);
            }
        } else {
            openLinkInBrowser(menuObject);
        }
    }

    public final void openLinkInBrowser(CALMetaDataGeneralData.MenuObject menuObject) {
        if (listener != null) {
            // The raw link string is passed on as the URL.
            listener.openBrowser(menuObject.getLink());
        }
    }

    public final void openWebView(CALMetaDataGeneralData.MenuObject menuObject) {
        // The title comes from the menu object's text, which neither link click handler in this
        // view sets.
        Intent intent = new Intent(context, CALWebViewActivity.class);

        // build web view extras and put in intent
        CALWebViewExtras webViewExtras = new CALWebViewExtras.Builder()
                .setUrl(menuObject.getLink())
                .setTitle(menuObject.getText())
                .setLinkType(menuObject.getLinkType())
                .setSso(menuObject.isSso())
                .build();
        intent.putExtra("web_view_extras_key", webViewExtras);

        if (listener != null)
            listener.openActivity(intent);
    }

    /**
     * Implemented by the host screen, which performs every navigation this view requests.
     */
    public interface CommentListener {
        void openActivity(Intent intent);
        void openBrowser(String url);
        void openExternalPageWithSSO(CALMetaDataGeneralData.MenuObject menuObject);
    }
}
