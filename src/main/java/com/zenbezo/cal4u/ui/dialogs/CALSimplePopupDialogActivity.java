/*
 * Shows a full-screen popup whose title, body, positive and negative button texts, close-button
 * visibility and positive-color flag come from the launching intent's extras, and returns
 * RESULT_OK or RESULT_CANCELED to the caller. onCreate first checks session state and closes at
 * once if the app must re-initialize or re-login. Otherwise it inflates the layout, binds the
 * extras and lets subclasses add their own view through getCustomView. Closing goes through
 * finish, which also clears the application's logout-popup-shown flag.
 */
package com.zenbezo.cal4u.ui.dialogs;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.SimplePopupDialogLayoutBinding;
import com.zenbezo.cal4u.ui.base.BaseActivity;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;

public class CALSimplePopupDialogActivity extends BaseActivity {

    public SimplePopupDialogLayoutBinding binding;
    public String popupTitle;
    public String contentText;
    public String positiveButtonText;
    public String negativeButtonText;
    public boolean showCloseButton;
    public boolean positiveColorIndication;
    public Bundle extras;

    /**
     * Set to true only when a non-empty negative button text is bound; otherwise it stays false.
     */
    public boolean negativeButtonVisible = false;

    @Override
    public void finish() {
        super.finish();
        // Runs on every close path, including the early exit in onCreate, so the logout-popup flag
        // is cleared even when no layout was shown.
        CALApplication.setLogoutPopupShownState(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Logged in without init user data means the session must be re-initialized, and logged
        // out with the reload flag set means the user must log in again; either way the activity
        // finishes before any layout is bound.
        boolean isReInitRequired = (CALApplication.sessionManager.getInitUserData() == null && CALApplication.sessionManager.isLogin());
        boolean isReLoginRequired = (!CALApplication.sessionManager.isLogin() && CALApplication.sessionManager.isShouldReloadApp());
        if (isReInitRequired || isReLoginRequired) {
            finish();
        } else {
            binding = DataBindingUtil.setContentView(this, R.layout.simple_popup_dialog_layout);
            Window window = getWindow();
            // Stretches the window to fill the screen in both directions.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            extras = getIntent().getExtras();
            bindPopupData(extras);
            attachCustomView();
        }
    }

    @Nullable
    public View getCustomView(){
        return null;
    }

    private void attachCustomView(){

        View customView = getCustomView();
        if(customView != null){
            binding.dialogMainContainer.setVisibility(View.VISIBLE);
            binding.dialogMainContainer.addView(customView);
        }
        else{
            binding.dialogMainContainer.setVisibility(View.GONE);
        }
    }

    private void bindPopupData(Bundle bundle) {
        // With no extras the fields keep their current values (null and false on a fresh
        // instance), so each optional element below keeps its layout-defined state.
        if (bundle != null) {
            popupTitle = bundle.getString("popupTitle");
            contentText = bundle.getString("contentText");
            positiveButtonText = bundle.getString("positiveButtonText");
            negativeButtonText = bundle.getString("negativeButtonText");
            showCloseButton = bundle.getBoolean("showCloseButton", false);
            positiveColorIndication = bundle.getBoolean("positiveColorIndication", false);
        }

        // Each element is shown only for non-null, non-empty text; for example, a popupTitle extra
        // of "" leaves the title untouched.
        if(popupTitle != null && !popupTitle.isEmpty()) {
            CALAccessibilityUtils.announceViewForAccessibility(binding.popupDialogTitle, popupTitle);
            CALAccessibilityUtils.setFirstFocusElementByAccessibility(binding.popupDialogTitle, this);
            binding.popupDialogTitle.setVisibility(View.VISIBLE);
            Typeface title_font = ResourcesCompat.getFont(this, R.font.ploni_bold_aaa);
            binding.popupDialogTitle.setTypeface(title_font);
            binding.popupDialogTitle.setText(popupTitle);
        }

        if(contentText != null && !contentText.isEmpty()) {
            Typeface subTitle_font = ResourcesCompat.getFont(this, R.font.ploni_light_aaa);
            binding.popupDialogContent.setTypeface(subTitle_font);
            binding.popupDialogContent.setText(contentText);
            binding.popupDialogContent.setVisibility(View.VISIBLE);
        }

        if(negativeButtonText != null && !negativeButtonText.isEmpty()){
            negativeButtonVisible = true;
            binding.popupDialogCancelButtonLayout.setVisibility(View.VISIBLE);
            binding.popupDialogCancelButtonLayout.setText(negativeButtonText);
            binding.popupDialogCancelButtonLayout.setOnClickListener(new OnCancelBtnClickedListener());
        }

        binding.popupDialogCloseButton.setOnClickListener(new OnCloseClickedListener());

        TextView rightButton;
        TextView leftButton;

        rightButton = binding.rightButtonView;
        leftButton = binding.popupDialogCancelButtonLayout;

        // With TalkBack on, this moves focus to the close button.
        focusForAccessibility();

        // With no positive text the right button still gets the default update_btn label, and its
        // visibility is left as the layout sets it.
        if(positiveButtonText != null && !positiveButtonText.isEmpty()) {
            Typeface button_font = ResourcesCompat.getFont(this, R.font.ploni_bold_aaa);
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setTypeface(button_font);
            leftButton.setTypeface(button_font);
            rightButton.setText(positiveButtonText);
            if(positiveColorIndication){
                rightButton.setTextColor(getColor(R.color.blue));
            }
        }
        else {
            rightButton.setText(R.string.update_btn);
        }

        // Attached in both branches, so tapping the right button always confirms.
        rightButton.setOnClickListener(new OnConfirmBtnClickedListener());

        // The close listener is already attached above; this flag only decides whether the button
        // is visible.
        if (showCloseButton) {
            binding.popupDialogCloseButton.setOnClickListener(new OnCloseClickedListener());
            binding.popupDialogCloseButton.setVisibility(View.VISIBLE);
        }

    }

    private void focusForAccessibility() {
        // When TalkBack is on, accessibility focus is set on the close button through
        // CALAccessibilityUtils with a delay of 1300, and input focus is requested on it as well.
        if (CALAccessibilityUtils.isTalkBackEnabled(this)) {
            CALAccessibilityUtils.setAccessibilityFocusWithDelay(binding.popupDialogCloseButton, 1300);
            binding.popupDialogCloseButton.requestFocus();
        }
    }

    public void cancel(){
        // The result is set before finish so the caller's onActivityResult receives it.
        setResult(RESULT_CANCELED);
        finish();
    }

    public void confirm(){
        setResult(RESULT_OK);
        finish();
    }


    public class OnCancelBtnClickedListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            cancel();
        }
    }

    public class OnConfirmBtnClickedListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            confirm();
        }
    }

    public class OnCloseClickedListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Closes without setting a result, so the caller gets the Activity default,
            // RESULT_CANCELED.
            finish();
        }
    }

}
