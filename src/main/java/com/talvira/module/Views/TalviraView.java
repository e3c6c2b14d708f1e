/*
 * Builds the native container for a TalviraWebView. The constructor inflates talvira_view into
 * this layout, then attachWebView sizes the web container from the web view's arguments, adds the
 * web view, optionally starts a Lottie loader and hands it to the web view, and finally starts the
 * page load. The web view must already hold its argument map, because both the sizing and the
 * loader choice read it.
 */
package com.talvira.module.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.talvira.module.Utils.PLoggerFactory;

import java.util.HashMap;

import com.zenbezo.cal4u.R;

public class TalviraView extends LinearLayout {

    public LayoutInflater inflater = null;

    public TalviraWebView webView = null;
    public View rootView = null;
    public int flags = 0;
    public PLoggerFactory.Logger logger = PLoggerFactory.getLogger(TalviraView.class);


    public TalviraView(Context context, TalviraWebView talviraWebView) {
        super(context);
        inflater = LayoutInflater.from(context);
        // Passing this with attachToRoot true returns this layout, so rootView.findViewById and
        // findViewById search the same tree.
        rootView = inflater.inflate(R.layout.talvira_view, this, true);
        webView = talviraWebView;
        attachWebView(talviraWebView);

    }

    public final void attachWebView(TalviraWebView webView) {
        // Add some layout parameters to our web layout so we can set it
        // to use the maximum screen space available
        LinearLayout.LayoutParams rlp =
                new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT);

        RelativeLayout webContainer = (RelativeLayout) rootView.findViewById(R.id.webContainer);

        HashMap arguments = webView.getArguments();
        // Entered when either key is present, but both values are parsed. If one is missing or not
        // a number, the exception is swallowed and the container keeps its layout size.
        if (arguments != null && (arguments.containsKey("widget-width") || arguments.containsKey("widget-height"))) {
            try {
                ViewGroup.LayoutParams lp = webContainer.getLayoutParams();
                // Converts dp to pixels: "300" on a 2.0-density screen gives 600 px, truncated by
                // the int cast.
                int widgetWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Float.parseFloat(arguments.get("widget-width").toString()), getResources().getDisplayMetrics());
                int widgetHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Float.parseFloat(arguments.get("widget-height").toString()), getResources().getDisplayMetrics());
                lp.height = widgetHeight;
                lp.width = widgetWidth;
                webContainer.setLayoutParams(lp);
                // reconfigure layout params
            } catch (Exception ex) {
            }
        }

        webContainer.addView(webView, rlp);

        Object loaderOption = arguments.get("enableNativeLoader");
        // Any value whose string form is "true", in any case, turns the loader on; an absent key
        // or any other value leaves it off.
        Boolean webViewLoader = loaderOption == null ? null : Boolean.valueOf(loaderOption.toString());
        if (webViewLoader != null && webViewLoader) {
            ViewGroup holderLayout = (LinearLayout) findViewById(R.id.loaderHolder);

            View loaderView = inflater.inflate(R.layout.native_loader, holderLayout, false);
            holderLayout.addView(loaderView);
            LottieAnimationView animation = (LottieAnimationView) findViewById(R.id.loaderAnimation);
            webView.changeProgress(animation);
        }

        // Called last, so any loader is already animating when the page starts loading.
        webView.refresh();
    }

    /**
     * This constructor inflates no layout and attaches no web view, so rootView and webView stay
     * null.
     */
    public TalviraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);

    }



}
