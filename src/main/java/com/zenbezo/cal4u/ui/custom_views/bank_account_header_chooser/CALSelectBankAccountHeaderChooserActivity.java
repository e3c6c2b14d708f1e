/*
 * Shows a themed list of the user's bank accounts over a backdrop and lets the user switch the
 * session's current account. onCreate inflates the layout, then reads the launching intent for the
 * title, theme index and vertical offset. It applies the theme to views and the status bar, and
 * shifts the content down by that offset. The list animates in from the top, and when that
 * animation starts the backdrop turns black and closes the screen on tap. After the first layout,
 * a posted task caps the list at half the screen height. Picking an account updates the session
 * manager and closes with a fade.
 */
package com.zenbezo.cal4u.ui.custom_views.bank_account_header_chooser;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.databinding.ActivityBankAccountHeaderChooserBinding;
import com.zenbezo.cal4u.ui.base.BaseActivity;
import com.zenbezo.cal4u.ui.custom_views.animated_recycler_view.CALAnimatedRecyclerView;

public class CALSelectBankAccountHeaderChooserActivity extends BaseActivity {
    public ActivityBankAccountHeaderChooserBinding binding;
    public ThemeColorsEnum themeColor;
    public int themeColorIndex;

    /**
     * Per-theme resource set: background and text colors, selected text color, the three row
     * underline drawables and the close icon. readIntentExtras picks one by its ordinal.
     */
    public enum ThemeColorsEnum {
        BLUE(R.color.blue, R.color.white, R.color.white, R.drawable.under_line_bank_account_header_chooser_item_selected,
                R.drawable.under_line_bank_account_header_chooser_item, R.drawable.under_line_bank_account_header_chooser_last_item, R.drawable.icon_close_white),
        WHITE(R.color.white, R.color.main_black, R.color.blue, R.drawable.light_under_line_bank_account_header_chooser_item_selected,
                R.drawable.light_under_line_bank_account_header_chooser_item, R.drawable.light_under_line_bank_account_header_chooser_last_item, R.drawable.icon_close_black),
        LIGHT_BLUE(R.color.light_blue, R.color.main_black, R.color.main_black, R.drawable.light_blue_under_line_bank_account_header_chooser_item_selected,
                R.drawable.light_blue_under_line_bank_account_header_chooser_item, R.drawable.light_blue_under_line_bank_account_header_chooser_last_item, R.drawable.icon_close_black);

        private final int backgroundColor;
        private final int textColor;
        private final int selectedTextColor;
        private final int notSelectedAccount;
        private final int selectedAccount;
        private final int lastAccount;
        private final int closeIcon;

        /**
         * Arguments four and five are the selected and then the not-selected drawable, the reverse
         * of the field order. That is why each constant lists its _selected drawable fourth.
         */
        ThemeColorsEnum(int backgroundColor, int textColor, int selectedTextColor, int selectedAccount, int notSelectedAccount, int lastAccount, int closeIcon) {
            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
            this.selectedTextColor = selectedTextColor;
            this.selectedAccount = selectedAccount;
            this.notSelectedAccount = notSelectedAccount;
            this.lastAccount = lastAccount;
            this.closeIcon = closeIcon;
        }

        public int getBackgroundColor() {
            return backgroundColor;
        }

        public int getCloseIcon() { return closeIcon; }

        public int getLastAccount() {
            return lastAccount;
        }

        public int getNotSelectedAccount() {
            return notSelectedAccount;
        }

        public int getSelectedAccount() {
            return selectedAccount;
        }

        public int getSelectedTextColor() { return selectedTextColor; }

        public int getTextColor() {
            return textColor;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default closing transition with a fade. It is called right after
        // super.finish so that it applies to this activity's exit.
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();
    }

    private void init() {
        // The binding must exist before the steps below, since each of them writes to its views.
        // readIntentExtras also sets themeColor, which setupAdapter then passes to the adapter, so
        // the order matters.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_account_header_chooser);

        readIntentExtras();
        bindTitle();
        bindCloseButton();
        setupAdapter();

        // Deferred until the list has been measured and laid out, so that its real height can be
        // read.
        scheduleHeightLimit();
    }

    private void bindTitle() { binding.subtitleText.setText(getString(R.string.bank_account_header_chooser_activity_choose_account)); }

    private void bindCloseButton() {
        String closeButtonText = getString(R.string.close_button_text);

        binding.titleLeftButton.setContentDescription(closeButtonText);
        binding.titleLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public final void setupAdapter() {
        // The backdrop gets its black color and its close listener only once the rows start to
        // animate.
        binding.recycleView.initialize(CALAnimatedRecyclerView.CALAnimatedRecyclerViewAnimationType.FROM_TOP, () -> {
            setupEmptyScreenClick();
        });

        // Each row click comes back through onBankAccountSelected.
        CALSelectBankAccountHeaderChooserAdapter adapter = new CALSelectBankAccountHeaderChooserAdapter(themeColor, this, (bankAccount) -> {
            onBankAccountSelected(bankAccount);
        });
        binding.recycleView.setAdapter(adapter);
    }

    public final void setContentTranslationY(float y) {
        binding.rootLayout.setTranslationY(y);
    }

    public final void scheduleHeightLimit() {
        binding.recycleView.post(() -> limitListHeight());
    }

    /**
     * Requires themeColor to be set. Colors the content container, both titles and the close icon,
     * then paints the status bar with the same background color.
     */
    public final void applyTheme() {
        binding.contentContainer.setBackgroundResource(themeColor.getBackgroundColor());
        binding.titleMainText.setTextColor(getColor(themeColor.getTextColor()));
        binding.subtitleText.setTextColor(getColor(themeColor.getTextColor()));
        binding.titleLeftButton.setImageResource(themeColor.getCloseIcon());

        Window window = getWindow();
        // Clearing translucent status and enabling system bar background drawing lets
        // setStatusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(ContextCompat.getColor(this, themeColor.getBackgroundColor()));

        // WHITE and LIGHT_BLUE get dark status bar icons. The light branch replaces all system UI
        // flags with the single light flag, while the default branch clears only that bit and
        // keeps the others.
        switch (themeColor) {
            case WHITE:
            case LIGHT_BLUE:
                // Call with flag Set Light Status Bar
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                break;

            default:
                // Call with flag Remove Light Status Bar
                window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
                break;
        }
    }

    /**
     * Closes the activity when the backdrop outside the list is tapped. Instances are only created
     * inside setupEmptyScreenClick.
     */
    public class OnEmptyScreenClickedListener implements View.OnClickListener {

        private OnEmptyScreenClickedListener() {}

        @Override
        public void onClick(View v) {
            finish();
        }
    }

    public final void readIntentExtras() {
        Bundle extras = getIntent().getExtras();

        String titleText = extras.getString("main_title");
        // A missing index defaults to 0, the first constant, BLUE. The value is an enum ordinal,
        // so 2 selects LIGHT_BLUE.
        themeColorIndex = extras.getInt("themeColor", 0);

        // The offset arrives as an int extra and is widened to float for use as a pixel
        // translation.
        float topLineY = extras.getInt("TOP_Y_BUNDLE_KEY");

        // Without a title extra, the layout's own title text stays.
        if (titleText != null) {
            binding.titleMainText.setText(titleText);
        }

        // themeColor is set here because both applyTheme and setupAdapter read it.
        this.themeColor = ThemeColorsEnum.values()[themeColorIndex];
        applyTheme();

        setContentTranslationY(topLineY);
    }

    public final void setupEmptyScreenClick() {
        binding.darkScreen.setBackgroundColor(getColor(R.color.black));
        binding.darkScreen.setOnClickListener(new OnEmptyScreenClickedListener());
    }

    /**
     * Compares by reference with the session's current account. Only a different account is stored
     * and reported as RESULT_OK, so picking the current one closes with the default result,
     * RESULT_CANCELED.
     */
    public final void onBankAccountSelected(CALInitUserData.CALInitUserDataResult.BankAccount bankAccount) {
        if (bankAccount != CALApplication.sessionManager.getCurrentBankAccount()) {
            CALApplication.sessionManager.setCurrentBankAccount(bankAccount);
            setResult(RESULT_OK);
        }

        finish();
    }

    /**
     * Caps the list at half the screen height. For example, with heightPixels 2000 the cap is
     * 1000, so a 1300 px list is set to 1000 while an 800 px list keeps its size.
     */
    public final void limitListHeight() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenHeight = displayMetrics.heightPixels;

        int listHeight = binding.recycleView.getHeight();
        int finalHeight = (int) (screenHeight * 0.5);

        if (listHeight > finalHeight) {
            // The fresh params replace whatever layout params the list had. Width matches the
            // parent and height is the cap.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, finalHeight);
            binding.recycleView.setLayoutParams(layoutParams);
        }
    }
}
