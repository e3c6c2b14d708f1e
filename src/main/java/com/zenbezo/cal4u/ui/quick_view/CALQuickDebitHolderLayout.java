/*
 * Inflates its own child views from a generated binding and can turn on an info icon that opens a
 * popup dialog about the quick look screen. The context given at construction is kept so that the
 * click handler can later resolve strings and start the popup activity.
 */
package com.zenbezo.cal4u.ui.quick_view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.QuickDebitHolderLayoutBinding;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;

public class CALQuickDebitHolderLayout extends ConstraintLayout {

    public Context context;

    public QuickDebitHolderLayoutBinding binding;

    public CALQuickDebitHolderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    private void initBinding(Context context)
    {
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Passing this view as parent with attach set to true makes the inflated views direct
        // children of this ConstraintLayout.
        binding = QuickDebitHolderLayoutBinding.inflate(layoutInflater, this, true);
    }

    /**
     * Makes the icon visible and gives it an accessibility description, so it is announced
     * correctly before it is tapped.
     */
    public void setInfoIcon(){
        binding.infoIcon.setVisibility(View.VISIBLE);
        binding.infoIcon.setContentDescription(context.getString(R.string.accessibility_setting_quick_view_card_info_content));
        binding.infoIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CALPopupDialogActivity.class);
                // The receiving activity reads these extras by key name, so a key renamed on one
                // side only will not be found on the other.
                intent.putExtra("popupTitle", context.getString(R.string.quick_look_info_popup_title));
                intent.putExtra("contentText", context.getString(R.string.quick_look_info_popup_content));
                intent.putExtra("positiveButtonText", context.getString(R.string.popup_button_confirm));
                // Passes the drawable resource id as an int, not the image itself.
                intent.putExtra("iconSrc", R.drawable.ic_card_debit_reason_popup);

                context.startActivity(intent);
            }
        });
    }

    public QuickDebitHolderLayoutBinding getBinding(){
        return binding;
    }
}
