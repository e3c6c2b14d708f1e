/*
 * A popup that shows a phone number, with optional bottom text, in the base popup's content area
 * and opens the dialer with that number on confirm.
 */
package com.zenbezo.cal4u.ui.dialogs;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.DialogCallPopupMainLayoutBinding;
import com.zenbezo.cal4u.utils.ActivityHelper;

public class CALCallPopupDialogActivity extends CALPopupDialogActivity
{
    public String phoneNumber;
    public DialogCallPopupMainLayoutBinding binding;

    /**
     * Without extras the number stays empty, and the bottom text view is made visible only for
     * nonempty text.
     */
    private void init()
    {
        phoneNumber = "";
        String bottomText = "";

        BaseBundle extras = getIntent().getExtras();
        if (extras != null)
        {
            phoneNumber = extras.getString("phoneNumberTxt");
            bottomText = extras.getString("BottomTxt","");
        }
        binding.phoneNumberText.setText(phoneNumber);
        if (!bottomText.isEmpty()) {
            binding.bottomText.setText(bottomText);
            binding.bottomText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onConfirm() {
        // Opens the dialer and finishes without calling the base onConfirm, so RESULT_OK is not
        // set here.
        ActivityHelper.openDialer(this, phoneNumber);
        finish();
    }
    @Override
    public View createContentView() {
        // Inflated without a parent; the base class adds the returned root to its content
        // container. init runs after inflation because it writes to the binding.
        binding = DataBindingUtil.inflate(
                (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE),
                R.layout.dialog_call_popup_main_layout, null, false);
        init();
        return binding.getRoot();
    }
}
