/*
 * Renders a marketing banner with a background color or image, an HTML header and body, and an
 * optional close button. It reports taps on the banner or on the close button. Built with a view
 * model, the view inflates its layout and binds the view model's strip at once. Built from XML, it
 * stays with the layout defaults until bindMarketingStrip is called. Binding installs click
 * handlers that forward to the listener field. A banner tap reports the view model's strip type,
 * or NONE when there is no view model.
 */
package com.zenbezo.cal4u.ui.custom_views;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.marketing_strip.CALGetMarketingStripData;
import com.zenbezo.cal4u.databinding.MarketingStripViewBinding;
import com.zenbezo.cal4u.ui.card_transactions_details.logic.content.CALCardTransactionsDetailsChoiceCardContentFragmentLogic;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.marketing_strip.CALCardTransactionsDetailsMarketingStripItemViewModel;
import com.zenbezo.cal4u.utils.CALImageUtil;
import com.zenbezo.cal4u.utils.HTMLUtils;

public class CALMarketingStripView extends ConstraintLayout {

    public MarketingStripViewBinding binding;
    public Context context;
    /**
     * When non-null, this wins over marketingStripType in getMarketingStripType and decides what
     * onStripClick reports.
     */
    public CALCardTransactionsDetailsMarketingStripItemViewModel viewModel;
    public MarketingStripListener listener;
    public CALGetMarketingStripData.CALGetMarketingStripDataResult.MarketingStrip marketingStrip;
    public CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType marketingStripType;

    public interface MarketingStripListener {
        void onMarketingStripClicked(CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType markingType);
        void onMarketingStripCloseBtnClicked();
    }

    public CALMarketingStripView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        initViews(context, attributeSet);
    }

    /**
     * The view model and listener are assigned before initViews, because initViews binds the strip
     * only when viewModel is already set.
     */
    public CALMarketingStripView(Context context, CALCardTransactionsDetailsMarketingStripItemViewModel viewModel, MarketingStripListener listener) {
        super(context);
        this.context = context;
        this.viewModel = viewModel;
        this.listener = listener;
        initViews(context, null);
    }

    public CALGetMarketingStripData.CALGetMarketingStripDataResult.MarketingStrip getMarketingStrip() {
        return marketingStrip;
    }

    public void setMarketingStrip(CALGetMarketingStripData.CALGetMarketingStripDataResult.MarketingStrip marketingStrip) {
        this.marketingStrip = marketingStrip;
    }

    public void setMarketingStripType(CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType marketingStripType) {
        this.marketingStripType = marketingStripType;
    }

    private void initViews(Context context, @Nullable AttributeSet attributeSet) {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.marketing_strip_view, this, true);

        // Binding is skipped when there is no view model or it holds no strip, leaving the
        // layout's default content.
        if (viewModel != null && viewModel.getMarketingStrip() != null) {
            setMarketingStrip(viewModel.getMarketingStrip());
            bindMarketingStrip(marketingStrip);
        }
    }

    /**
     * Each optional field is applied only when present, so a null header or text leaves that
     * view's earlier content. The background color is also skipped when it is empty. The close
     * button's visibility is set on every bind.
     */
    public final void bindMarketingStrip(CALGetMarketingStripData.CALGetMarketingStripDataResult.MarketingStrip marketingStrip) {
        if(marketingStrip.getBackgroundColor() != null && !marketingStrip.getBackgroundColor().isEmpty()) {
            setBackgroundColor(marketingStrip.getBackgroundColor());
        }
        if(marketingStrip.getBackgroundPic() != null) {
            setBackGround(marketingStrip.getBackgroundPic());
        }
        if(marketingStrip.getHeader() != null) {
            setHeaderText(marketingStrip.getHeader());
        }
        if(marketingStrip.getText() != null) {
            setContentText(marketingStrip.getText());
        }
        setCloseBtnVisibility(marketingStrip.isCloseInd());
        // This wrapper passes on the type it receives. It forwards to the listener field, so the
        // listener must be set before a click arrives.
        addCloseBtnTouchListener(new CALMarketingStripView.MarketingStripListener() {

            @Override
            public void onMarketingStripClicked(CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType markingType) {
                listener.onMarketingStripClicked(markingType);
            }

            @Override
            public void onMarketingStripCloseBtnClicked() {
                listener.onMarketingStripCloseBtnClicked();
            }
        });
    }

    /**
     * The close icon and the root layout get separate handlers: the icon reports a close and the
     * root reports a strip click, both through the listener passed here.
     */
    public void addCloseBtnTouchListener(MarketingStripListener listener){
        binding.secondImageView.setOnClickListener(view -> onCloseButtonClick(listener, view));

        binding.rootLayout.setOnClickListener(view -> onStripClick(listener, view));
    }

    public static void onCloseButtonClick(MarketingStripListener listener, View view) {
        if(listener != null) {
            listener.onMarketingStripCloseBtnClicked();
        }
    }

    /**
     * With a view model whose strip type is T, the listener receives T. With no view model it
     * receives NONE, even if setMarketingStripType was called.
     */
    public final void onStripClick(MarketingStripListener listener, View view) {
        if(listener != null) {
            if(viewModel != null) {
                listener.onMarketingStripClicked(viewModel.getStripType());
            }
            else {
                listener.onMarketingStripClicked(CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType.NONE);
            }
        }
    }

    /**
     * Falls back to the value from setMarketingStripType only when there is no view model; that
     * value is null if it was never set.
     */
    public CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType getMarketingStripType() {
        if (viewModel != null) {
            return viewModel.getStripType();
        }

        return marketingStripType;
    }


    public void setBackGround(String imageUrl){
        CALImageUtil.setImageFromUrl(imageUrl, binding.firstImageView);
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException on a string it cannot parse.
     */
    public void setBackgroundColor(String color){
        binding.firstImageView.setBackgroundColor(Color.parseColor(color));
    }

    /**
     * visible is a boxed Boolean that is unboxed here, so a null argument throws
     * NullPointerException. false uses GONE, so the button also gives up its space.
     */
    public void setCloseBtnVisibility(Boolean visible){
        if(visible){
            binding.secondImageView.setVisibility(View.VISIBLE);
        }
        else
            binding.secondImageView.setVisibility(View.GONE);
    }

    /**
     * When the HTML helper returns a Spanned, it is trimmed and shown with its styling. When it
     * returns null, the raw string is shown unchanged. setHeaderText applies the same rule to the
     * header.
     */
    public void setContentText(String text){
        Spanned htmlSpannedText = HTMLUtils.Companion.getHtmlSpanned(text);
        if(htmlSpannedText != null) {
            SpannableStringBuilder trimmedText = HTMLUtils.Companion.trimSpannable(new SpannableStringBuilder(htmlSpannedText));
            binding.secondTextView.setText(trimmedText);
        }
        else {
            binding.secondTextView.setText(text);
        }
    }

    public void setHeaderText(String text){
        Spanned htmlSpannedText = HTMLUtils.Companion.getHtmlSpanned(text);
        if(htmlSpannedText != null) {
            SpannableStringBuilder trimmedText = HTMLUtils.Companion.trimSpannable(new SpannableStringBuilder(htmlSpannedText));
            binding.firstTextView.setText(trimmedText);
        }
        else {
            binding.firstTextView.setText(text);
        }
    }

    public void setStripVisibility(int visibility){
        binding.rootLayout.setVisibility(visibility);
    }

    /**
     * color is a color resource id resolved through the context, not a packed ARGB value.
     */
    public void setTextColor(int color){
        binding.secondTextView.setTextColor(context.getColor(color));
    }

}
