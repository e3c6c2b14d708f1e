/*
 * Builds one comment row for onboarding screens, all reached through one data-binding object. The
 * row has a text, an optional image bullet, numbered bullet or small icon, and an edit field. The
 * constructor inflates the layout into this FrameLayout. The setters then restyle the comment and
 * the edit field. addSmallIconTouchListener routes taps from several areas to one
 * CommentClickListener.
 */
package com.zenbezo.cal4u.ui.custom_views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ItemOnboardingCommentBinding;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;
import com.zenbezo.cal4u.ui.custom_views.menus.main.CALMenusLogic;

public class CALOnboardingCommentView extends FrameLayout {

    public ItemOnboardingCommentBinding binding;
    public Context context;
    public CALMenusLogic menusLogic;

    public interface LinkedTextListener {
    }

    public interface CommentClickListener {
        void onCommentClicked();
    }

    public CALOnboardingCommentView(@NonNull Context context) {
        super(context);

        this.context = context;
        initBinding(context);
    }

    /**
     * In edit mode (the layout editor's preview) nothing is created, so binding and menusLogic
     * stay null and the setters below work only in the running app.
     */
    public final void initBinding(Context context) {
        if(!isInEditMode()){
            // Initialize CALMenusLogic
            menusLogic = new CALMenusLogic(context);

            // Get the LayoutInflater service
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            binding = DataBindingUtil.inflate(inflater, R.layout.item_onboarding_comment, this, true);
        }
    }

    public void setVisibilityToBottomLayout(int visibility){
        binding.bottomLayout.setVisibility(visibility);
    }

    public CALEditText getEditText() {
        return binding.commentEditText;
    }

    /**
     * height is in dp and becomes the bottom margin in pixels, so 20 dp at density 2.0 gives 40
     * px. The other three margins are reset to 0, and the cast needs mainLayout's layout params to
     * be FrameLayout.LayoutParams.
     */
    public void setCommentViewSize(int height) {
        Resources r = getResources();
        int height_px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) height, r.getDisplayMetrics());
        FrameLayout.LayoutParams params = (LayoutParams) binding.mainLayout.getLayoutParams();
        params.setMargins(0, 0, 0, height_px);
        binding.mainLayout.setLayoutParams(params);
    }

    public String getCommentEditTextInput() {
        return binding.commentEditText.getText();
    }

    /**
     * Keeps any spans in the CharSequence. A String argument binds to the String overload below
     * instead, because Java picks the more specific parameter type.
     */
    public void setComment(CharSequence comment) {
        binding.commentTextView.setText(comment);
    }

    public void setLinkedTextListener(LinkedTextListener linkedTextListener) {

    }

    /**
     * color is a resource id resolved through the context; setCommentTextColor does the same with
     * its argument.
     */
    public void setTextColor(int color) {
        binding.commentTextView.setTextColor(context.getColor(color));
    }

    public void setTextStyle(int style) {
        TextViewCompat.setTextAppearance(binding.commentTextView, style);
    }

    public void setTextFont(Typeface typeface) {
        binding.commentTextView.setTypeface(typeface);
    }

    public void addSmallIcon(int resId){
        binding.iconView.setVisibility(View.VISIBLE);
        binding.iconView.setImageResource(resId);
    }

    /**
     * Four areas report the same onCommentClicked callback, so the listener cannot tell which one
     * was tapped. Each handler ignores the tap when the listener is null.
     */
    public void addSmallIconTouchListener(CommentClickListener listener){
        binding.iconView.setOnClickListener(view -> onIconClick(listener, view));

        binding.commentEditText.getEditText().setOnClickListener(view -> onEditTextClick(listener, view));

        binding.commentEditText.getEditTextsLayout().setOnClickListener(view -> onEditTextsLayoutClick(listener, view));

        binding.bottomLayout.setOnClickListener(view -> onBottomLayoutClick(listener, view));
    }


    public static void onIconClick(CommentClickListener listener, View view){
        if(listener != null){
            listener.onCommentClicked();
        }
    }
    public static void onEditTextClick(CommentClickListener listener, View view){
        if(listener != null){
            listener.onCommentClicked();
        }
    }
    public static void onEditTextsLayoutClick(CommentClickListener listener, View view){
        if(listener != null){
            listener.onCommentClicked();
        }
    }
    public static void onBottomLayoutClick(CommentClickListener listener, View view){
        if(listener != null){
            listener.onCommentClicked();
        }
    }

    public void setComment(String text) {
        binding.commentTextView.setText(text);
    }

    public void setEditTextMessage(String text) {binding.commentEditText.setText(text);
    }
    public void setEditTextError(String text) {binding.commentEditText.setError(text);
    }

    public void setBulletIcon(int resId) {
        binding.bulletIconView.setImageResource(resId);
    }

    /**
     * The value goes straight to setVisibility, so it takes View.VISIBLE, INVISIBLE or GONE.
     */
    public void setBulletVisibility(int resId) {
        binding.bulletIconView.setVisibility(resId);
    }

    /**
     * MULTIPLY multiplies each pixel's color channels by the resolved color, so white parts of the
     * bullet take that color and black parts stay black.
     */
    public void setBulletColor(int colorId) {
        Drawable bulletDrawable = ContextCompat.getDrawable(context, R.drawable.circle_bullet);

        int color = context.getColor(colorId);
        bulletDrawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
        binding.bulletIconView.setImageDrawable(bulletDrawable);
    }


    /**
     * Hides the image bullet and shows the number in its container; an argument of 3 shows the
     * text "3".
     */
    public void setBulletWithNumber(int bulletNumber) {
        binding.bulletIconView.setVisibility(View.GONE);

        binding.bulletNumberTextView.setText(String.valueOf(bulletNumber));
        binding.bulletContainer.setVisibility(VISIBLE);
    }

    public void setCommentTextColor(int colorId) {
        binding.commentTextView.setTextColor(context.getColor(colorId));
    }

    /**
     * textSize is in scaled pixels, so it follows the user's font-size setting.
     */
    public void setCommentTextSize(float textSize) {
        binding.commentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

}
