/*
 * A generic popup activity configured entirely by intent extras: title, content with optional bold
 * parts, an underlined clickable line, positive, negative and bottom buttons, an icon, a top
 * margin and analytics keys. onCreate closes the popup at once when a logged-in session has no
 * init user data, or when a logged-out session is flagged to reload the app. Otherwise it inflates
 * the layout, reads and applies the extras, sends a screen-visible event, and adds any view
 * returned by createContentView. Subclasses supply custom content through createContentView and
 * getIconResId and change button handling by overriding onConfirm and onCancel. Each button ends
 * the activity with its own result code, and every exit passes through finish, which clears the
 * application's logout-popup flag.
 */
package com.zenbezo.cal4u.ui.dialogs;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.GeneralPopupDialogLayoutBinding;
import com.zenbezo.cal4u.system.WakeLockHandler;
import com.zenbezo.cal4u.ui.base.BaseActivity;
import com.zenbezo.cal4u.ui.custom_views.CALUnderlinedButtonView;
import com.zenbezo.cal4u.utils.AnalyticsUtil;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALSpanUtil;

import java.util.Arrays;

public class CALPopupDialogActivity extends BaseActivity {

    public String popupTitle, contentText, clickableContentText;
    public int iconSrc;
    public String positiveButtonText;
    public String negativeButtonText;
    public String bottomButtonText;
    /**
     * Boxed, so it stays null when there are no extras; the check in readArguments uses
     * Boolean.TRUE.equals, which treats null as false.
     */
    public Boolean shrinkPositiveButton;

    /**
     * Width in pixels for the centre button; the -1 default from the extra keeps the layout's
     * width.
     */
    public int centerButtonSize;
    /**
     * In dp, converted to pixels in applyTopMargin.
     */
    public int iconMarginFromTop;
    /**
     * Set when a negative button text is given; it moves the confirm action to the right-hand
     * button and shows the close button.
     */
    public boolean negativeButtonShown = false;
    /**
     * Created only when the shouldAwakeFromLock extra is true, and released in onDestroy.
     */
    public WakeLockHandler wakeLockHandler;

    /**
     * Substrings of contentText that are rendered bold.
     */
    public String[] boldContentTextArray;
    public boolean showCloseButton;

    public String analyticsScreenNameKey;
    public String analyticsProcessKey;
    public String analyticsSubjectKey;
    public String analyticsActionKey;
    public String analyticsBottomBtnActionKey;

    /**
     * The intent's extras, or null when none were passed.
     */
    public Bundle extras;

    public GeneralPopupDialogLayoutBinding binding;

    @Override
    public boolean shouldListenToLogout() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if ((CALApplication.sessionManager.getInitUserData() == null && CALApplication.sessionManager.isLogin()) ||
                (!CALApplication.sessionManager.isLogin() && CALApplication.sessionManager.isShouldReloadApp())) {
            finish();
            // The return skips the rest of onCreate, so no layout, arguments or analytics are
            // handled for a popup that is already closing.
            return;
        }

        binding = DataBindingUtil.setContentView(this, R.layout.general_popup_dialog_layout);
        // The window fills the screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        extras = getIntent().getExtras();

        // This must follow setContentView because it writes to the binding, and must precede
        // sendScreenVisibleAnalytics, which reads the analytics keys it sets.
        readArguments(extras);
        sendScreenVisibleAnalytics();
        addContentView();
    }

    /**
     * A null view, which is the base default, hides the container; a subclass's view is appended
     * to it.
     */
    public final void addContentView() {
        View contentView = createContentView();
        if (contentView != null) {
            binding.contentContainer.setVisibility(View.VISIBLE);
            binding.contentContainer.addView(contentView);
        } else {
            binding.contentContainer.setVisibility(View.GONE);
        }
    }

    public View createContentView() {
        return null;
    }

    /**
     * -1 means the subclass gives no icon; an iconSrc extra other than -1 takes precedence.
     */
    public int getIconResId() {
        return -1;
    }

    /**
     * Copies each extra into its field, then configures every view from those fields. With null
     * extras every field keeps its Java default.
     */
    private void readArguments(Bundle extras)
    {
        if (extras != null)
        {
            popupTitle = extras.getString("popupTitle");
            contentText = extras.getString("contentText");
            clickableContentText = extras.getString("clickableContentText");
            boldContentTextArray = extras.getStringArray("boldContentTextArray");
            positiveButtonText = extras.getString("positiveButtonText");
            negativeButtonText = extras.getString("negativeButtonText");
            bottomButtonText = extras.getString("bottomButtonText");
            shrinkPositiveButton = extras.getBoolean("shrinkPositiveButton");
            centerButtonSize = extras.getInt("setCenterButtonSize", -1);
            showCloseButton = extras.getBoolean("showCloseButton", false);
            iconSrc = extras.getInt("iconSrc", -1);
            analyticsScreenNameKey = extras.getString("analyticsScreenNameKey", null);
            analyticsProcessKey = extras.getString("analyticsProcessKey", null);
            analyticsSubjectKey = extras.getString("analyticsSubjectKey", null);
            analyticsActionKey = extras.getString("analyticsActionKey", null);
            analyticsBottomBtnActionKey = extras.getString("analyticsBottomBtnActionKey", null);
            // Falls back to 39 dp when the extra is absent.
            iconMarginFromTop = extras.getInt("IconMarginFromTop", 39);
            boolean shouldAwakeFromLock = extras.getBoolean("shouldAwakeFromLock");

            if (shouldAwakeFromLock) {
                wakeLockHandler = new WakeLockHandler(this);
                wakeLockHandler.unlockAndWake();
            }
        }

        // A nonempty title gets the bold font, is announced to accessibility services and takes
        // first accessibility focus.
        if (popupTitle != null && !popupTitle.isEmpty()) {
            CALAccessibilityUtils.announceViewForAccessibility(binding.dialogTitle, popupTitle);
            CALAccessibilityUtils.setFirstFocusElementByAccessibility(binding.dialogTitle, this);
            binding.dialogTitle.setVisibility(View.VISIBLE);
            Typeface typeface = ResourcesCompat.getFont(this, R.font.ploni_bold_aaa);
            binding.dialogTitle.setTypeface(typeface);
            binding.dialogTitle.setText(popupTitle);
        }

        if (contentText != null && !contentText.isEmpty()) {
            // With bold substrings, the text is built as a span and keeps the view's own typeface;
            // only plain content gets the light font.
            if (boldContentTextArray != null && boldContentTextArray.length > 0) {

                SpannableString text = CALSpanUtil.setSpannableStringBold(Arrays.asList(boldContentTextArray), contentText);
                binding.dialogContent.setText(text);

            } else {

                Typeface typeface = ResourcesCompat.getFont(this, R.font.ploni_light_aaa);
                binding.dialogContent.setTypeface(typeface);
                binding.dialogContent.setText(contentText);
            }
            binding.dialogContent.setVisibility(View.VISIBLE);
        }

        if (clickableContentText != null && !clickableContentText.isEmpty()) {
            binding.underlinedClickableText.setText(clickableContentText);
            binding.underlinedClickableText.setVisibility(View.VISIBLE);
            binding.underlinedClickableTextArrow.setVisibility(View.VISIBLE);
            binding.underlinedClickableText.setOnClickListener(view -> {
                onBottomContentClicked(view);
            });
        }

        if (negativeButtonText != null && !negativeButtonText.isEmpty()) {
            negativeButtonShown = true;
            binding.cancelButtonLayout.setVisibility(View.VISIBLE);
            binding.cancelButtonLayout.setText(negativeButtonText);
            // A negative button sets negativeButtonShown, which decides below which confirm button
            // is used and whether the close button is shown.
            binding.cancelButtonLayout.setOnClickListener(new OnCancelBtnClickedListener());
        }
        if (bottomButtonText != null && !bottomButtonText.isEmpty()) {
            binding.bottomTextView.setVisibility(View.VISIBLE);
            Typeface typeface = ResourcesCompat.getFont(this, R.font.ploni_bold_aaa);
            binding.bottomTextView.getTextView().setTypeface(typeface);
            binding.bottomTextView.setText(bottomButtonText);
            binding.bottomTextView.setOnClickListener(new OnBottomTextClickedListener());
            // With a bottom button, the centre button's bottom constraint is cleared in
            // popupWrapperLayout.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.popupWrapperLayout);
            constraintSet.clear(binding.centerButtonShadow.getId(), ConstraintSet.BOTTOM);
            constraintSet.applyTo(binding.popupWrapperLayout);
        }
        // Confirm defaults to the centre button; the right button replaces it only when a negative
        // button exists.
        View confirmBtn = binding.centerButtonShadow;
        TextView confirmText = binding.centeredConfirmButton;

        if (negativeButtonShown) {
            binding.closeButton.setVisibility(View.VISIBLE);
            binding.closeButton.setOnClickListener(new OnCloseClickedListener());
            confirmBtn = binding.rightButtonShadow;
            confirmText = binding.rightConfirmButton;
            focusOnTalkBack();
        } else {
            binding.closeButton.setVisibility(View.INVISIBLE);
        }
        // With no positive text the button shows update_btn, but its visibility is not changed
        // here and keeps the layout's value.
        if (positiveButtonText != null && !positiveButtonText.isEmpty() ) {
            Typeface typeface = ResourcesCompat.getFont(this, R.font.ploni_bold_aaa);
            confirmBtn.setVisibility(View.VISIBLE);
            confirmText.setTypeface(typeface);
            confirmText.setText(positiveButtonText);
        } else {
            confirmText.setText(R.string.update_btn);
        }
        // The confirm listener is attached whether or not positive text was given.
        confirmBtn.setOnClickListener(new OnConfirmBtnClickedListener());

        // Only the right button shrinks, so this takes effect in the two-button layout.
        if (Boolean.TRUE.equals(shrinkPositiveButton)) {
            binding.rightButtonShadow.getLayoutParams().width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        }

        if (centerButtonSize != -1) {
            binding.centerButtonShadow.getLayoutParams().width = centerButtonSize;
        }

        // An iconSrc extra wins over getIconResId, and the icon is hidden only when both give -1.
        if (iconSrc != -1) {
            binding.dialogIcon.setImageResource(iconSrc);
        } else if (getIconResId() != -1) {
            binding.dialogIcon.setImageResource(getIconResId());
        } else {
            binding.dialogIcon.setVisibility(View.GONE);
        }

        applyTopMargin();

        // Applied last, so this decides the close button's final state: without showCloseButton it
        // is hidden, even after the negative-button branch showed it.
        if(showCloseButton)
        {
            binding.closeButton.setOnClickListener(new OnCloseClickedListener());
            binding.closeButton.setVisibility(View.VISIBLE);
        }

        else
        {
            binding.closeButton.setVisibility(View.INVISIBLE);

        }

    }
    /**
     * Ends the popup with result code 2233 through OnBottomContentTextClickedListener.
     */
    public final void onBottomContentClicked(View view) {
        new OnBottomContentTextClickedListener().onClick(binding.underlinedClickableText);
    }
    /**
     * Base versions of onCancel and onConfirm set RESULT_CANCELED and RESULT_OK respectively and
     * then finish; subclasses may override either.
     */
    public void onCancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    public void onConfirm() {
        setResult(RESULT_OK);
        finish();
    }

    public void playLoadingAnimation() {
        binding.animationLayout.setVisibility(View.VISIBLE);
    }

    public void stopLoadingAnimation() {
        binding.animationLayout.setVisibility(View.GONE);
    }

    /**
     * Converts iconMarginFromTop from dp to pixels and truncates the result. For example, 39 dp at
     * density 2.0 gives 78 px, and at 1.5 gives 58.5, stored as 58. The cast requires
     * popupWrapperLayout's layout params to be ConstraintLayout params.
     */
    public final void applyTopMargin() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.popupWrapperLayout.getLayoutParams();
        float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconMarginFromTop, this.getResources().getDisplayMetrics());
        layoutParams.topMargin = (int) pixels;
        binding.popupWrapperLayout.setLayoutParams(layoutParams);
    }

    /**
     * Every exit path, including the early exit in onCreate, goes through here, so the
     * logout-popup flag is cleared however the popup closes.
     */
    @Override
    public void finish() {
        super.finish();
        CALApplication.setLogoutPopupShownState(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the lock taken in readArguments and drops the reference, so a later call does
        // nothing.
        if (wakeLockHandler != null) {
            wakeLockHandler.releaseWakeLockAndClearFlag();
            wakeLockHandler = null;
        }
    }

    /**
     * Icon margins from the popup's top in dp, passed as the "IconMarginFromTop" extra (39 when
     * none is given).
     */
    public static class IconDistanceFromTop {
        public static final int CLOSE = 25;
    }

    public class OnConfirmBtnClickedListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The action event is sent before onConfirm, which may finish the activity.
            sendAnalytics();
            onConfirm();
        }

        public final void sendAnalytics() {
            // The screen, process and action keys are required; the subject key may be null.
            if (analyticsScreenNameKey != null && analyticsProcessKey != null && analyticsActionKey != null) {
                CALAnalyticsEventData.EventData eventData
                        = new CALAnalyticsEventData.EventData(analyticsScreenNameKey, analyticsSubjectKey, analyticsProcessKey, analyticsActionKey, false);
                CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
            }
        }
    }

    public class OnBottomTextClickedListener implements CALUnderlinedButtonView.OnButtonClickListener {
        @Override
        public void onButtonClicked() {
            // RESULT_FIRST_USER lets the caller tell the bottom button apart from confirm
            // (RESULT_OK) and cancel (RESULT_CANCELED).
            setResult(RESULT_FIRST_USER);
            finish();
        }
    }

    public class OnCancelBtnClickedListener implements CALUnderlinedButtonView.OnButtonClickListener {
        @Override
        public void onButtonClicked() {
            onCancel();
        }
    }

    public class OnCloseClickedListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Finishes without setting a result, so the caller receives RESULT_CANCELED unless an
            // earlier result was set.
            finish();
        }
    }

    public class OnBottomContentTextClickedListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            setResult(2233);
            finish();
        }
    }
    private void sendScreenVisibleAnalytics() {
        // Sent only when both the screen and process keys were given; the subject key may be null.
        if (analyticsScreenNameKey != null && analyticsProcessKey != null) {
            AnalyticsUtil.sendScreenVisible(analyticsScreenNameKey,
                    analyticsSubjectKey,
                    analyticsProcessKey);
        }
    }
    /**
     * With TalkBack on, accessibility focus moves to the close button after a 1300 ms delay, and
     * the button also requests input focus.
     */
    private void focusOnTalkBack() {
        if (CALAccessibilityUtils.isTalkBackEnabled(this)) {
            CALAccessibilityUtils.setAccessibilityFocusWithDelay(binding.closeButton, 1300);
            binding.closeButton.requestFocus();
        }
    }
}
