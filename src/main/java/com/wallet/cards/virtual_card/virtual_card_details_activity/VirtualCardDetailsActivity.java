/*
 * Shows the virtual card details layout under a blue status bar and closes itself when either the
 * exit button or the shadow view is tapped. It builds its logic helper with itself as both context
 * and listener, then has the helper set up the UI.
 */
package com.wallet.cards.virtual_card.virtual_card_details_activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.VirtualCardDetailsActivityLayoutBinding;
import com.zenbezo.cal4u.ui.base.CALBaseActivityNew;

public class VirtualCardDetailsActivity extends CALBaseActivityNew implements VirtualCardDetailsActivityLogic.VirtualCardDetailsActivityLogicListener {

    private VirtualCardDetailsActivityLayoutBinding binding;
    private VirtualCardDetailsActivityLogic logic;

    @Override
    protected void loadActivity() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = VirtualCardDetailsActivityLayoutBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Both views get the same close behaviour, so tapping the shadow outside the content also
        // dismisses the screen.
        binding.exitButton.setOnClickListener(new ExitListener());
        binding.buttonShadowView.setOnClickListener(new ExitListener());

        logic = new VirtualCardDetailsActivityLogic(this, this);
        logic.initUI();
        setTopBarColor();
    }

    protected void setTopBarColor() {
        Window window = getWindow();
        // The status bar color set below only shows when the bar is not translucent and the window
        // draws system bar backgrounds, so both flags are changed first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.blue));
    }

    private class ExitListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            VirtualCardDetailsActivity.this.finish();
        }
    }
}
