/*
 * Shows a full-screen explanation of how digital vouchers work and closes when its button is
 * tapped. onCreate sets the content view, stretches the root layout to the display size in pixels,
 * lifts the image above its siblings, and applies the bold font to the title and the light font to
 * the three text lines.
 */
package com.zenbezo.cal4u.ui.digital_vouchers.how_it_works_popup;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ActivityDigitalVouchersHowItWorksDialogBinding;
import com.zenbezo.cal4u.ui.base.BaseActivity;

public class CALDigitalVouchersHowItWorksPopupActivity extends BaseActivity {

    public ActivityDigitalVouchersHowItWorksDialogBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_digital_vouchers_how_it_works_dialog);

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;

        // Explicit pixel sizes from the display metrics make the root fill the screen whatever
        // size the layout itself declares.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                screenWidth, screenHeight);
        binding.rootLayout.setLayoutParams(params);

        // bringToFront changes the drawing order among siblings, and a translationZ of 10 raises
        // it on the z axis so it also draws over siblings that have elevation.
        binding.image.bringToFront();
        binding.image.setTranslationZ(10);

        binding.buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Typeface boldTypeface = ResourcesCompat.getFont(this, R.font.ploni_bold_aaa);
        binding.title.setTypeface(boldTypeface);

        Typeface regularTypeface = ResourcesCompat.getFont(this, R.font.ploni_light_aaa);
        binding.line1.setTypeface(regularTypeface);
        binding.line2.setTypeface(regularTypeface);
        binding.line3.setTypeface(regularTypeface);

    }



}
