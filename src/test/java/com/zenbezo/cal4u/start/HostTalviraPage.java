// Stands in for the Talvira web bundle (talviraWebResources/home/home.html and its scripts, which the tree lacks) that
// the Talvira web view runs, and for the WebView's part in it that Robolectric leaves out (telling the app the page loaded).
package com.zenbezo.cal4u.start;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import com.talvira.module.BridgeServices.TalviraWebViewInterface;
import com.talvira.module.Views.TalviraWebView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The page as the app's widgets use it. Loaded, it is started with the widget's config (talvira.startWidget), asks the
 * Talvira servers through the app's bridge (TalviraAndroid: the engine for the insights and an insight's details, the
 * enrichment server for the subscriptions) and draws the answer it is handed (talvira.getJSBridge().handleServerResponse)
 * as lines of text. A tap on a line does what the page's item does: an insight opens its story (teaserClick), "Your
 * subscriptions" opens them (navigateToPage), "Share" saves the widget as a PDF to share (saveWidgetContent); a story
 * shown tells the engine its insight was seen (sendEvents).
 */
public final class HostTalviraPage {

    /**
     * Keyed weakly by view, so a page goes away with its web view once the view is no longer
     * referenced.
     */
    private static final Map<WebView, HostTalviraPage> PAGES = new WeakHashMap<>();
    /**
     * Shared by all pages and never reset, so every request id is unique. The first subscriptions
     * request is "subscriptions-1", and a story request after it is "story-widget-2".
     */
    private static int requests;

    private final TalviraWebView view;
    /**
     * The last URL acted on. The same URL loaded twice in a row is handled once.
     */
    private String handled;
    private JSONObject config;
    /**
     * Kept in drawn order. Lines with the same text collapse into one, keeping its first place and
     * the last action.
     */
    private final Map<String, Runnable> lines = new LinkedHashMap<>();

    private HostTalviraPage(TalviraWebView view) {
        this.view = view;
    }

    /** Runs the pages of the Talvira web views on screen; true when one did something. */
    static boolean run(View root) {
        boolean busy = false;
        for (View v : Screens.views(root)) {
            if (v instanceof TalviraWebView && v.isShown()) {
                // |= rather than || so every page on screen steps, even after one was busy.
                busy |= PAGES.computeIfAbsent((WebView) v, w -> new HostTalviraPage((TalviraWebView) w)).step();
            }
        }
        return busy;
    }

    /** Taps the line with this text on a page on screen; false when no page shows it. */
    static boolean tap(View root, String text) {
        for (View v : Screens.views(root)) {
            HostTalviraPage page = PAGES.get(v);
            // Plain lines map to null, so tapping one counts as not found.
            if (page != null && v.isShown() && page.lines.get(text) != null) {
                page.lines.get(text).run();
                return true;
            }
        }
        return false;
    }

    /** The lines the pages on screen show. */
    public static List<String> lines(View root) {
        List<String> all = new ArrayList<>();
        for (View v : Screens.views(root)) {
            if (PAGES.containsKey(v) && v.isShown()) {
                all.addAll(PAGES.get(v).lines.keySet());
            }
        }
        return all;
    }

    private boolean step() {
        ShadowWebView shadow = shadowOf(view);
        String url = shadow.getLastLoadedUrl();
        if (url == null || url.equals(handled)) {
            return false;
        }
        handled = url;
        try {
            if (url.startsWith("file:")) {
                // The app's client is told the page finished, as the WebView would.
                shadow.getWebViewClient().onPageFinished(view, url);
            } else if (url.startsWith("javascript:talvira.startWidget(")) {
                // 15 is the length of "JSON.stringify(". The config is the text after it up to the
                // last ")))", so "...JSON.stringify({"a":1})))" gives {"a":1}.
                config = new JSONObject(url.substring(url.indexOf("JSON.stringify(") + 15, url.lastIndexOf(")))")));
                start();
            } else if (url.startsWith("javascript:talvira.getJSBridge().handleServerResponse('")) {
                // The base64 is the text between the first two single quotes.
                String base64 = url.substring(url.indexOf('\'') + 1, url.indexOf('\'', url.indexOf('\'') + 1));
                JSONObject answer = new JSONObject(new String(Base64.decode(base64, 0), StandardCharsets.UTF_8));
                // The payload may be wrapped in "result"; otherwise the answer itself is drawn.
                draw(answer.optJSONObject("result") != null ? answer.getJSONObject("result") : answer);
            }
        } catch (Exception e) {
            // Any parse or bridge failure fails the test with the URL that caused it.
            throw new IllegalStateException("Talvira page: " + url, e);
        }
        // True even for a URL no branch matched; it is still marked handled and not looked at
        // again.
        return true;
    }

    private TalviraWebViewInterface bridge() {
        return (TalviraWebViewInterface) shadowOf(view).getJavascriptInterface("TalviraAndroid");
    }

    /** The widget's first request: the insights, an insight's details, or (from the enrichment server) the subscriptions. */
    private void start() throws Exception {
        // A copy, so "type" goes into the body and not the stored config.
        JSONObject body = new JSONObject(config.toString());
        String widget = config.optString("widgetType");
        if (widget.equals("story-widget")) {
            body.put("type", "getInsightDetails");
        } else if (widget.equals("subscription-dashboard")) {
            body.put("type", "getSubscriptions");
            bridge().sendRequestToEnrichServer(body.toString(), "subscriptions-" + ++requests);
            return;
        } else {
            body.put("type", "getInsights");
        }
        // story-widget and any other widget type go to the engine.
        bridge().sendRequestToPServer(body.toString(), widget + "-" + ++requests);
    }

    private void draw(JSONObject answer) throws Exception {
        // Built apart so an answer drawing nothing returns early and leaves the shown lines as
        // they were.
        Map<String, Runnable> lines = new LinkedHashMap<>();
        if (answer.has("insights")) {
            JSONArray insights = answer.getJSONArray("insights");
            for (int i = 0; i < insights.length(); i++) {
                JSONObject insight = insights.getJSONObject(i);
                lines.put(insight.getString("text"), () -> event("teaserClick", "\"insightId\":" + JSONObject.quote(insight.optString("insightId"))));
            }
            lines.put("Your subscriptions", () -> bridge().navigateToPage(
                    "{\"requestString\":\"navigateToPage\",\"data\":{\"navigateTarget\":\"SubscriptionDashboard\",\"actionType\":\"externalNavigation\"}}"));
        } else if (answer.has("transactions")) {
            // The story's text is shown but not tappable.
            lines.put(answer.getString("text"), null);
            JSONArray charges = answer.getJSONArray("transactions");
            for (int i = 0; i < charges.length(); i++) {
                JSONObject charge = charges.getJSONObject(i);
                lines.put(charge.getString("merchantName") + " " + money(charge.getDouble("amount")) + " on " + charge.getString("date"), null);
            }
            lines.put(answer.getString("category") + " in the last three months: " + money(answer.getDouble("total")), null);
            lines.put("Share", this::share);
            // Drawing a story tells the engine its insight was seen.
            bridge().sendRequestToPServer("{\"type\":\"sendEvents\",\"events\":[{\"insightId\":" + JSONObject.quote(answer.getString("insightId"))
                    + ",\"eventType\":\"seen\"}]}", "events-" + ++requests);
        } else if (answer.has("subscriptions")) {
            JSONArray subscriptions = answer.getJSONArray("subscriptions");
            for (int i = 0; i < subscriptions.length(); i++) {
                JSONObject subscription = subscriptions.getJSONObject(i);
                lines.put(subscription.getString("merchantName") + " " + money(subscription.getDouble("monthlyAmount")) + " a month, since " + subscription.getString("since"), null);
            }
            lines.put("All subscriptions: " + money(answer.getDouble("monthlyTotal")) + " a month", null);
            lines.put("Share", this::share);
        } else {
            return;   // an answer the page only takes note of (the events sent)
        }
        this.lines.clear();
        this.lines.putAll(lines);
        StringBuilder html = new StringBuilder("<html><body>");
        for (String line : lines.keySet()) {
            // & is escaped first so the entities added for < and > are not escaped again.
            html.append("<p>").append(line.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")).append("</p>");
        }
        view.loadDataWithBaseURL("file:///android_asset/talviraWebResources/home/", html.append("</body></html>").toString(), "text/html", "utf-8", null);
    }

    private static String money(double amount) {
        // Locale.US gives comma thousands and dot decimals: 1234.5 becomes "₪1,234.50".
        return String.format(Locale.US, "₪%,.2f", amount);
    }

    private void event(String type, String fields) {
        bridge().talviraEvent("{\"data\":{\"eventType\":\"" + type + "\"," + fields + "}}");
    }

    /** The widget drawn to an image, handed to the app as the page's canvas does. */
    private void share() {
        // At least 100x100, since a view not laid out has zero size and createBitmap rejects a
        // zero width or height.
        Bitmap image = Bitmap.createBitmap(Math.max(view.getWidth(), 100), Math.max(view.getHeight(), 100), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(image));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        // NO_WRAP keeps line breaks out of the base64 inside the JSON string.
        event("saveWidgetContent", "\"canvasByBase64\":\"data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP) + "\"");
    }
}
