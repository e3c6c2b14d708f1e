/*
 * Full-screen card picker shown over a dark backdrop. It reads a title, a card list, the selected
 * card's last digits and an all-cards flag from the launching intent, and hands them to
 * CALCardChooserView. Picking a card returns RESULT_OK with the card under "cardItem"; picking the
 * all-cards item returns RESULT_OK with no data. The close button and the backdrop only finish,
 * leaving the default canceled result.
 */
package com.zenbezo.cal4u.ui.custom_views.card_chooser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.databinding.ActivityCardChooserBinding;
import com.zenbezo.cal4u.ui.base.BaseActivity;

import java.util.ArrayList;

public class CALCardChooserActivity extends BaseActivity {

    private ActivityCardChooserBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without init user data in the session, the screen closes before any layout is set.
        if (CALApplication.sessionManager.getInitUserData() == null) {
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_chooser);

        //receive data from intent
        Bundle extras = getIntent().getExtras();
        // With no extras, the title stays as inflated and the chooser gets neither cards nor a
        // listener.
        if (extras != null) {
            String mainTitle = extras.getString("mainTitle");
            ArrayList<CALInitUserData.CALInitUserDataResult.Card> cards = extras.getParcelableArrayList("cards");
            String selectedCardLastDigits = extras.getString("selectedCardLastDigits");
            // Defaults to false when the caller leaves the flag out.
            boolean shouldShowAllCards = extras.getBoolean("shouldShowAllCards", false);

            binding.titleMainText.setText(mainTitle);
            binding.cardChooserView.setCardItems(cards, selectedCardLastDigits, shouldShowAllCards);
            binding.cardChooserView.setListener(new OnCardClickedListener());
        }

        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);

        binding.titleLeftButton.setOnClickListener(new OnCloseButtonClickListener());
        binding.darkScreen.setOnClickListener(new OnEmptyScreenClickedListener());

        this.getWindow().setStatusBarColor(getColor(R.color.blue));
    }

    @Override
    public void finish() {
        super.finish();

        // Runs on every finish, including the early one in onCreate, so closing uses the same fade
        // as opening.
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    private class OnCardClickedListener implements CALCardChooserView.CardChooserViewListener {

        @Override
        public void onAllCardsItemClicked() {
            // No intent is attached, so the caller tells "all cards" apart from a single card by
            // the missing "cardItem" extra.
            setResult(Activity.RESULT_OK);
            finish();
        }

        @Override
        public void onItemClicked(CALInitUserData.CALInitUserDataResult.Card card) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("cardItem", card);

            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        }

    }

    private class OnCloseButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            finish();
        }
    }

    private class OnEmptyScreenClickedListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            finish();
        }
    }

}
