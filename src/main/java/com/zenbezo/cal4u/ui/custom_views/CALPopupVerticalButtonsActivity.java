/*
 * Shows a popup dialog whose texts come from a CALPopupWithScrollParams stored under the
 * "popupParams" extra, and reports the user's choice to the caller as an activity result. onCreate
 * inflates the layout and narrows the root to the screen width minus 60 dp. It then calls
 * bindPopupParams, which copies the parcel into fields and shows only the views whose text is
 * non-empty. Tapping the shadow overlay returns RESULT_OK. The underlined button returns result
 * code 8 or RESULT_CANCELED, depending on the override flag. The close button finishes without
 * setting a result, so the caller gets Android's default RESULT_CANCELED.
 */
package com.zenbezo.cal4u.ui.custom_views;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.PopupDialogVerticalButtonsBinding;
import com.zenbezo.cal4u.ui.base.BaseActivity;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALPopupVerticalButtonsActivity extends BaseActivity {
    public PopupDialogVerticalButtonsBinding binding;
    public Bundle extras;
    public String title,subtitleTxt,contentTxt,positiveBtnTxt,underlineBtnTxt;
    /**
     * Copied from the parcel; when true, the underlined button finishes with result code 8 instead
     * of RESULT_CANCELED.
     */
    public boolean overrideCancelBtn;

    public static boolean isCancelBtnOverridden(CALPopupVerticalButtonsActivity activity) {
        return activity.overrideCancelBtn;
    }

    private void setupLayoutParams(){
        final int widthPixels = getResources().getDisplayMetrics().widthPixels;
        final int heightPixels = getResources().getDisplayMetrics().heightPixels;
        int marginPadding = CALUtils.convertDpToPixel(60);
        // Height is the full screen and width leaves 60 dp free; e.g. on a 1080 px wide screen
        // where 60 dp converts to 180 px, the root is 900 px wide.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(widthPixels - marginPadding, heightPixels);
        binding.rootLayout.setLayoutParams(layoutParams);
    }

    private void bindPopupParams(Bundle extras){

        // With no extras the fields keep their null defaults, so every optional view below stays
        // as the layout defines it and the confirm button falls back to R.string.update_btn.
        if (extras != null) {
            CALPopupWithScrollParams params = extras.getParcelable("popupParams");
            title = params.getTitle();
            contentTxt = params.getContentTxt();
            subtitleTxt = params.getSubtitleTxt();
            positiveBtnTxt = params.getPositiveBtnTxt();
            underlineBtnTxt = params.getUnderlineBtnTxt();
            overrideCancelBtn = params.shouldOverrideCancelBtnBehavior();
        }

        if(title != null && !title.isEmpty()) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText(title);
        }

        if(subtitleTxt != null && !subtitleTxt.isEmpty()) {
            binding.subtitleText.setText(subtitleTxt);
            binding.subtitleText.setVisibility(View.VISIBLE);
        }

        if(contentTxt != null && !contentTxt.isEmpty()) {
            binding.contentText.setText(contentTxt);
            binding.contentText.setVisibility(View.VISIBLE);
        }

        if(positiveBtnTxt != null && !positiveBtnTxt.isEmpty()) {
            binding.confirmButton.setText(positiveBtnTxt);
        }
        else{
            binding.confirmButton.setText(R.string.update_btn);
        }

        // Confirmation is wired to shadowView, not to confirmButton, so tapping the overlay is
        // what returns RESULT_OK.
        binding.shadowView.setOnClickListener(new OnConfirmBtnClickedListener());

        // The underlined button is shown and given a listener only when its text is non-empty.
        if(underlineBtnTxt != null && !underlineBtnTxt.isEmpty()) {
            binding.bottomUnderlinedButton.setVisibility(View.VISIBLE);
            binding.bottomUnderlinedButton.setText(underlineBtnTxt);
            binding.bottomUnderlinedButton.setOnClickListener(new OnUnderlineBtnClickedListener());
        }

        binding.closeButton.setOnClickListener(new OnCloseClickedListener());
        focusCloseForTalkBack();
    }


    /**
     * When TalkBack is on, moves accessibility focus to the close button after a 1000 ms delay and
     * requests input focus on it at once.
     */
    private void focusCloseForTalkBack() {
        if (CALAccessibilityUtils.isTalkBackEnabled(this)) {
            CALAccessibilityUtils.setAccessibilityFocusWithDelay(binding.closeButton, 1000);
            binding.closeButton.requestFocus();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.popup_dialog_vertical_buttons);

        setupLayoutParams();

        extras = getIntent().getExtras();
        bindPopupParams(extras);
    }

    public class OnConfirmBtnClickedListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            confirmAndFinish();
        }
    }

    public void cancelAndFinish() {
        setResult(RESULT_CANCELED);
        finish();
    }

    public void confirmAndFinish() {
        setResult(RESULT_OK);
        finish();
    }

    public class OnUnderlineBtnClickedListener implements CALUnderlinedButtonView.OnButtonClickListener{
        @Override
        public void onButtonClicked() {
            // Reads the flag set in bindPopupParams; the caller tells the two outcomes apart by
            // the result code alone.
            if(isCancelBtnOverridden(CALPopupVerticalButtonsActivity.this)){
                setResult(8);
                finish();
            } else {
                cancelAndFinish();
            }
        }
    }

    public class OnCloseClickedListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            finish();
        }
    }
}
