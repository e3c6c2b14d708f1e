/*
 * Shows a scrollable popup dialog configured by a CALPopupWithScrollParams stored under
 * "popupParams". The dialog can hold an icon, a title, content and extra text with tappable
 * substrings, a confirm overlay, and an underlined button placed at the top or bottom. onCreate
 * inflates the layout, narrows its root to the screen width minus 60 dp and calls bindPopupParams,
 * which copies the parcel into fields that the click listeners read later. A tapped substring in
 * the content opens the phone dialer with that substring. A tapped substring in the extra text
 * sends an analytics event and opens a web view on the parcel's url. Every exit path ends in
 * finish(), returning RESULT_OK, result code 8, result code 66 or no explicit result.
 */
package com.zenbezo.cal4u.ui.custom_views;

import android.content.Intent;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.PopupDialogWithScrollViewBinding;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.web_view.CALWebViewActivity;
import com.zenbezo.cal4u.ui.web_view.CALWebViewExtras;
import com.zenbezo.cal4u.utils.ActivityHelper;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALSpanUtil;
import com.zenbezo.cal4u.utils.CALUtils;

@SuppressWarnings("ConstantConditions")
public class CALPopupWithScrollActivity extends CALBaseWizardActivityNew {
    public String title, contentTxt, positiveBtnTxt, underlineBtnTxt, extraContentText, clickableExtraContentSubstring, url, clickableContentSubstring, analyticsProcessName,analyticsTerms, analyticsScreenName, analyticsSubject, accessibilityDescription;
    /**
     * iconSrc is a drawable resource id, with -1 meaning no icon; underlineButtonPos is the
     * ordinal of UnderlineButtonPosition, 0 for bottom and 1 for top.
     */
    public int iconSrc, underlineButtonPos;
    public Bundle extras;
    public boolean overrideCancelBtn;
    public UnderlineButtonPosition underlineButtonPosition;
    public PopupDialogWithScrollViewBinding binding;
    /**
     * Declaration order matters: bindPopupParams converts the parcelled int by indexing values(),
     * so bottom must stay at ordinal 0 and top at 1 to match the clamping in
     * CALPopupWithScrollParams.
     */
    public enum UnderlineButtonPosition{
        bottom, top
    }
    /**
     * The sizes stay at -1 unless the parcel carries other values; setViewSize is applied only
     * when both width and height of a pair are above zero.
     */
    public int imgWidthInDP = -1;
    public int imgHeightInDP = -1;
    public int exitIconWidthInDP = -1;
    public int exitIconHeightInDP = -1;

    public enum ClickableTextType{
        URL, PHONE
    }

    /**
     * These static accessors read the activity's fields at click time, so the anonymous spans see
     * the values assigned by bindPopupParams.
     */
    public static String getClickableContentSubstring(CALPopupWithScrollActivity activity) {
        return activity.clickableContentSubstring;
    }

    public static String getClickableExtraContentSubstring(CALPopupWithScrollActivity activity) {
        return activity.clickableExtraContentSubstring;
    }

    public static boolean isCancelBtnOverridden(CALPopupWithScrollActivity activity) {
        return activity.overrideCancelBtn;
    }

    private void focusCloseForTalkBack() {
        if (CALAccessibilityUtils.isTalkBackEnabled(this)) {
            CALAccessibilityUtils.setAccessibilityFocusWithDelay(binding.closeButton, 1000);
            binding.closeButton.requestFocus();
        }
    }

    /**
     * Routes span clicks back into the instance method handleClickableText.
     */
    public static void openClickableText(CALPopupWithScrollActivity activity, ClickableTextType type, String urlToLoad) {
        activity.handleClickableText(type, urlToLoad);
    }

    /**
     * Fills the four analytics fields from string resources before building the event;
     * handleClickableText depends on this order, since it copies the same fields into the web view
     * extras right after the call.
     */
    private void sendAnalytics() {
        analyticsSubject = getString(R.string.subject_general_value);
        analyticsScreenName = getString(R.string.agreements_bank_data_screen_name);
        analyticsProcessName = getString(R.string.agreements_bank_data_process_name);
        analyticsTerms = getString(R.string.privacy_terms_value);
        final String outboundLinkKey = getString(R.string.outbound_link_key);
        final String outboundLinkValue = getString(R.string.outbound_link_value);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(analyticsScreenName, analyticsSubject, analyticsProcessName, analyticsTerms);
        eventData.addExtraParameter(outboundLinkKey, outboundLinkValue);

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
    }

    /**
     * PHONE passes the tapped text straight to the dialer. URL ignores the tapped text for
     * navigation: it opens the activity's url field and uses the tapped text only as the web view
     * title. With a null or empty url, nothing opens and no analytics are sent.
     */
    public final void handleClickableText(ClickableTextType type, String clickableContentUrlString) {
        switch (type){
            case PHONE:{
                ActivityHelper.openDialer(this, clickableContentUrlString);
                break;
            }
            case URL: {
                if(url != null && !url.isEmpty()) {
                    sendAnalytics();

                    Intent iWebView = new Intent(this, CALWebViewActivity.class);
                    // The screen name passed on is the analytics screen name and the privacy terms
                    // value joined by one space.
                    iWebView.putExtra("web_view_extras_key",
                            new CALWebViewExtras.Builder()
                                    .setUrl(url)
                                    .setTitle(clickableContentUrlString)
                                    .setAnalyticsProcessName(analyticsProcessName)
                                    .setAnalyticsScreenName(analyticsScreenName + " " + analyticsTerms)
                                    .setAnalyticsSubject(analyticsSubject)
                                    .build());

                    startActivity(iWebView);
                }
                break;
            }
        }
    }

    public final void setupLayoutParams(){
        final int widthPixels = getResources().getDisplayMetrics().widthPixels;
        final int heightPixels = getResources().getDisplayMetrics().heightPixels;
        int marginPadding = CALUtils.convertDpToPixel(60);
        // Example: on a 1080 px wide screen where 60 dp converts to 180 px, the root becomes 900
        // px wide and as tall as the screen.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(widthPixels - marginPadding, heightPixels);
        binding.rootLayout.setLayoutParams(layoutParams);
    }

    public final void bindPopupParams(Bundle extras){

        // Unlike the vertical-buttons popup, this reads extraContentText rather than subtitleTxt;
        // the subtitle view is used for that extra text.
        if (extras != null) {
            CALPopupWithScrollParams params = extras.getParcelable("popupParams");
            iconSrc = params.getIconSrc();
            title = params.getTitle();
            contentTxt = params.getContentTxt();
            clickableContentSubstring = params.getClickableContentSubstringText();
            extraContentText = params.getExtraContentText();
            clickableExtraContentSubstring = params.getClickableExtraContentSubstring();
            url = params.getUrl();
            positiveBtnTxt = params.getPositiveBtnTxt();
            underlineBtnTxt = params.getUnderlineBtnTxt();
            accessibilityDescription = params.getAccessibilityDescription();
            underlineButtonPos = params.getUnderlineButtonPos();
            // values()[pos] throws for a position outside 0..1; the params constructor clamps it,
            // and the parcel carries the stored value unchanged.
            underlineButtonPosition = UnderlineButtonPosition.values()[underlineButtonPos];
            overrideCancelBtn = params.shouldOverrideCancelBtnBehavior();
            imgWidthInDP = params.getImgWidthInDP();
            imgHeightInDP = params.getImgHeightInDP();
            exitIconWidthInDP = params.getExitIconWidthInDP();
            exitIconHeightInDP = params.getExitIconHeightInDP();
        }

        if(title != null && !title.isEmpty()) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText(title);
            // TalkBack reads the accessibility_title string, a space, then the title.
            binding.titleText.setContentDescription(getString(R.string.accessibility_title) + " " + title);
        }

        if(contentTxt != null && !contentTxt.isEmpty()) {
            // When a clickable substring is given, CALSpanUtil builds the content with a blue
            // ClickableSpan on that substring; otherwise the plain text is set.
            if(clickableContentSubstring != null && !clickableContentSubstring.isEmpty()) {
                binding.contentText.setText(CALSpanUtil.setSpannableString(
                        clickableContentSubstring,
                        contentTxt,
                        true,
                        true,
                        false,
                        false,
                        getColor(R.color.blue),
                        new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                // This five-argument sendAnalytics is not the private no-argument
                                // method of this class; it resolves to an inherited overload and
                                // runs before the dialer opens.
                                sendAnalytics(
                                        getString(R.string.agreements_debt_payment_online_screen_name),
                                        getString(R.string.agreements_debt_payment_process_name),
                                        true,
                                        getString(R.string.agreements_debt_payment_call_button_action_name),
                                        "");
                                // Dials the clickable substring itself, so that substring is the
                                // phone number handed to the dialer.
                                openClickableText(CALPopupWithScrollActivity.this, ClickableTextType.PHONE, getClickableContentSubstring(CALPopupWithScrollActivity.this));
                            }
                        },
                        binding.contentText));
            } else {
                binding.contentText.setText(contentTxt);
            }
            binding.contentText.setVisibility(View.VISIBLE);
        }

        if (extraContentText != null && !extraContentText.isEmpty()){
            // The subtitle becomes visible whenever extra text exists, before deciding whether it
            // gets a span.
            binding.subtitleText.setVisibility(View.VISIBLE);

            if (clickableExtraContentSubstring != null && !clickableExtraContentSubstring.isEmpty()){
                binding.subtitleText.setText(CALSpanUtil.setSpannableString(
                        clickableExtraContentSubstring,
                        extraContentText,
                        true,
                        true,
                        false,
                        false,
                        getColor(R.color.blue),
                        new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                // The tapped substring becomes the web view title; the page loaded
                                // is the url field.
                                openClickableText(CALPopupWithScrollActivity.this, ClickableTextType.URL, getClickableExtraContentSubstring(CALPopupWithScrollActivity.this));
                            }
                        },
                        binding.subtitleText));
            } else {
                binding.subtitleText.setText(extraContentText);
            }
        }

        if(positiveBtnTxt != null && !positiveBtnTxt.isEmpty()) {
            binding.confirmButton.setText(positiveBtnTxt);
        }
        else{
            binding.confirmButton.setText(R.string.update_btn);
        }

        // Replaces the confirm button's spoken label only when a description is given.
        if (accessibilityDescription != null && !accessibilityDescription.isEmpty()){
            binding.confirmButton.setContentDescription(accessibilityDescription);
        }

        // Confirmation is wired to the shadow overlay rather than to confirmButton.
        binding.shadowView.setOnClickListener(new OnConfirmBtnClickedListener());

        // This first pass always uses primaryButton; setUnderlineButtonPosition runs afterwards
        // and decides which of the two buttons ends up visible.
        if(underlineBtnTxt != null && !underlineBtnTxt.isEmpty()) {
            binding.primaryButton.setVisibility(View.VISIBLE);
            binding.primaryButton.setText(underlineBtnTxt);
            binding.primaryButton.setOnClickListener(new OnUnderlineBtnClickedListener());
        }

        // -1 marks no icon, the default set by the params constructor; a custom size applies only
        // when both dimensions are positive, otherwise the layout's size stays.
        if (iconSrc != -1){
            if (imgWidthInDP > 0 && imgHeightInDP > 0){
                setViewSize(binding.iconImage, imgWidthInDP, imgHeightInDP);
            }
            binding.iconImage.setImageResource(iconSrc);
            binding.iconImage.setVisibility(View.VISIBLE);
        }

        setUnderlineButtonPosition();

        // The close icon is resized only when both exit icon dimensions are positive.
        if (exitIconWidthInDP > 0 && exitIconHeightInDP > 0){
            setViewSize(binding.closeButton, exitIconWidthInDP, exitIconHeightInDP);}
        binding.closeButton.setOnClickListener(new OnCloseClickedListener());
        focusCloseForTalkBack();
    }

    /**
     * Converts dp to px by multiplying by the display density and truncating; e.g. 41 dp at
     * density 2.75 gives 112.75, stored as 112 px. The new LinearLayout.LayoutParams replaces the
     * view's previous params, so margins and weight are reset to defaults.
     */
    public final void setViewSize(View view, int widthInDP, int heightInDP) {
        float scale = getResources().getDisplayMetrics().density;
        int dpWidthInPx = (int) (widthInDP * scale);
        int dpHeightInPx = (int) (heightInDP * scale);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dpWidthInPx, dpHeightInPx);
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.popup_dialog_with_scroll_view);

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

    /**
     * Used by the overlay listener; RESULT_OK tells the caller the overlay was tapped.
     */
    public void confirmAndFinish() {
        setResult(RESULT_OK);
        finish();
    }

    public class OnUnderlineBtnClickedListener implements CALUnderlinedButtonView.OnButtonClickListener {
        @Override
        public void onButtonClicked() {
            // Without the override this returns result code 66, whereas the vertical-buttons popup
            // returns RESULT_CANCELED in the same case.
            if(isCancelBtnOverridden(CALPopupWithScrollActivity.this)){
                setResult(8);
                finish();
            } else {
                setResult(66);
                finish();
            }
        }
    }

    public class OnCloseClickedListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // No setResult call, so the caller receives RESULT_CANCELED, Android's default.
            finish();
        }
    }

    @Override
    public void loadActivity() {

    }

    /**
     * bottom shows primaryButton and hides secondaryButton, and top does the reverse, each time
     * with underlineBtnTxt and a new listener. When underlineButtonPosition is null, which happens
     * when no extras arrived, neither branch runs and the state left by bindPopupParams remains.
     */
    public void setUnderlineButtonPosition(){
        if (UnderlineButtonPosition.bottom == underlineButtonPosition){
            binding.secondaryButton.setVisibility(View.GONE);
            binding.primaryButton.setVisibility(View.VISIBLE);
            binding.primaryButton.setText(underlineBtnTxt);
            binding.primaryButton.setOnClickListener(new OnUnderlineBtnClickedListener());
        } else if (UnderlineButtonPosition.top == underlineButtonPosition){
            binding.primaryButton.setVisibility(View.GONE);
            binding.secondaryButton.setVisibility(View.VISIBLE);
            binding.secondaryButton.setText(underlineBtnTxt);
            binding.secondaryButton.setOnClickListener(new OnUnderlineBtnClickedListener());
        }
    }
}
