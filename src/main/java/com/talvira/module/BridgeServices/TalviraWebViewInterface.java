/*
 * Connects page script in a web view to the native listener. The @JavascriptInterface methods are
 * called from page script: the request methods record the request id against this web view before
 * passing the call on. talviraEvent parses an event and dispatches it on the UI thread by its
 * eventType. A "saveWidgetContent" event turns a Base64 image into a one-page PDF in the cache
 * directory and opens a share chooser for it through a FileProvider URI.
 */
package com.talvira.module.BridgeServices;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import androidx.core.content.FileProvider;

import com.talvira.module.Utils.PLoggerFactory;
import com.talvira.module.Views.TalviraWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import test.hcesdk.mpay.listener.TalviraListener;

public class TalviraWebViewInterface {
    /**
     * Receives every forwarded call; its context also supplies the package name, the package
     * manager and startActivity for sharing.
     */
    public TalviraListener listener;
    public PLoggerFactory.Logger logger = PLoggerFactory.getLogger(TalviraWebViewInterface.class);
    /**
     * Supplies the context, the Activity for runOnUiThread, and getTalvira() for request
     * registration and closing the loader.
     */
    public TalviraWebView webView;

    public TalviraWebViewInterface(TalviraWebView webView, TalviraListener listener) {
        this.webView = webView;
        // Fully transparent, so the layout behind shows until the page draws.
        webView.setBackgroundColor(Color.TRANSPARENT);
        this.listener = listener;
    }

    /**
     * Values are read through toString, so it accepts the String map built by talviraEvent.
     * Missing, malformed or undecodable input returns without writing or sharing anything.
     */
    public final void createAndSharePdf(HashMap params) {
        // Expects a data URL and keeps the part after the first comma;
        // "data:image/png;base64,AAAA" gives "AAAA", and with no comma nothing is saved.
        Object canvasValue = params.get("canvasByBase64");
        String[] canvasParts = canvasValue == null ? new String[0] : canvasValue.toString().split(",");
        if (canvasParts.length < 2) {
            return;
        }
        String canvasByBase64 = canvasParts[1];
        byte[] bytes;
        try {
            // Base64.DEFAULT decoding throws IllegalArgumentException on bad input such as wrong
            // padding, which is logged here.
            bytes = Base64.decode(canvasByBase64, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            this.logger.error("Could not decode widget content", e);
            return;
        }
        // Returns null when the bytes are not a supported image format, in which case no PDF is
        // made.
        Bitmap image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (image == null) {
            return;
        }
        PdfDocument document = new PdfDocument();
        // The page size is the image's pixel size taken as PDF points, so a 300x200 image gives a
        // 300x200 page.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(image.getWidth(), image.getHeight(), 2).create();
        PdfDocument.Page page = document.startPage(pageInfo);
        Canvas canvas = page.getCanvas();
        Paint paint = new Paint();
        // Painting opaque white first gives transparent pixels a white background.
        paint.setColor(Color.WHITE);
        Bitmap bitmap = Bitmap.createScaledBitmap(image, image.getWidth(), image.getHeight(), true);
        canvas.drawPaint(paint);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
        document.finishPage(page);
        bitmap.recycle();
        // The name changes only once per second, so two saves within the same second write to the
        // same file name.
        SimpleDateFormat sdf = new SimpleDateFormat("dd_MM_yyyy HH_mm_ss");
        Date date = new Date();
        String currentDateandTime = sdf.format(date);
        // The file goes in the app cache directory, which is why the provider below must cover
        // that directory.
        String filename = webView.getContext().getCacheDir().getAbsolutePath() + "/Perso_" + currentDateandTime + ".pdf";
        try {
            // An IOException from opening or writing the file prints a stack trace and skips
            // sharing.
            OutputStream out = new FileOutputStream(filename);
            document.writeTo(out);
            out.flush();
            out.close();
            File file = new File(filename);
            String packageName = this.listener.getContext().getPackageName();
            Context context = this.webView.getContext();
            Objects.requireNonNull(context);
            // The authority is the app package plus this suffix, for package a.b it is
            // a.b.com.talvira.module.provider; getUriForFile throws IllegalArgumentException
            // unless a provider with that authority covers the cache dir.
            Uri fileUri = FileProvider.getUriForFile(context, packageName + ".com.talvira.module.provider", file);
            Intent intentShareFile = new Intent();
            // ACTION_SEND with the content URI as EXTRA_STREAM and a PDF type, wrapped in a
            // chooser below.
            intentShareFile.setAction("android.intent.action.SEND");
            intentShareFile.putExtra("android.intent.extra.STREAM", fileUri);
            intentShareFile.setType("application/pdf");
            Intent shareIntent = Intent.createChooser(intentShareFile, "Share File");
            // Let every app offered by the chooser read and write the shared file
            List<ResolveInfo> resInfoList = this.listener.getContext().getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String targetPackage = resolveInfo.activityInfo.packageName;
                this.listener.getContext().grantUriPermission(targetPackage, fileUri, 3);
            }
            // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a non-Activity context.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.listener.getContext().startActivity(shareIntent);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Arguments arrive as (message, requestId) but the listener takes (requestId, message).
     * Registering first maps the id to this web view in Talvira's request map before the request
     * goes out.
     */
    @JavascriptInterface
    public void sendRequestToEnrichServer(String message, String requestId) {
        this.webView.getTalvira().registerRequest(requestId, this.webView);
        this.listener.sendRequestToEnrichServer(requestId, message);
    }

    /**
     * Same order and argument swap as the enrich-server call, but forwarded to the P server.
     */
    @JavascriptInterface
    public void sendRequestToPServer(String message, String requestId) {
        this.webView.getTalvira().registerRequest(requestId, this.webView);
        this.listener.sendRequestToPServer(requestId, message);
    }

    /**
     * Script calls arrive off the main thread, so the listener is called on the UI thread here.
     * sessionError below calls it directly on the calling thread.
     */
    @JavascriptInterface
    public void sessionEnded(final String reason, final String info) {
        this.webView.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TalviraWebViewInterface.this.listener.sessionEnded(reason, info);
            }
        });
    }

    @JavascriptInterface
    public void sessionError(String error, String message) {
        this.listener.sessionError(error, message);
    }

    /**
     * params must be JSON object text; anything else prints a stack trace and the listener is not
     * called.
     */
    @JavascriptInterface
    public void navigateToPage(String params) {
        try {
            JSONObject paramsToSend = new JSONObject(params);
            this.listener.navigateToPage(paramsToSend);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects {"data":{"eventType":...}}. Each value under data is stored as its string form, so
     * {"data":{"eventType":"teaserClick","id":5}} gives eventType "teaserClick" and id "5", and
     * goToTalviraStory gets that map.
     */
    @JavascriptInterface
    public void talviraEvent(String paramsJson) {
        final String eventType;
        final JSONObject jsonObject;
        final HashMap data = new HashMap<>();
        try {
            jsonObject = new JSONObject(paramsJson);
            JSONObject paramsJsonObject = jsonObject.getJSONObject("data");
            for (Iterator<String> it = paramsJsonObject.keys(); it.hasNext(); ) {
                String key = it.next();
                data.put(key, paramsJsonObject.get(key).toString());
            }
            // A missing eventType makes get return null, and the NullPointerException is logged by
            // the Throwable branch without posting anything.
            eventType = data.get("eventType").toString();
            this.webView.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Cases that return end there; cases that break fall through to the
                    // listener.talviraEvent call after the switch with the full JSON. Unlisted
                    // types are ignored.
                    switch (eventType) {
                        case "reporting":
                            TalviraWebViewInterface.this.listener.talviraEvent(jsonObject);
                            return;
                        case "teaserClick":
                            TalviraWebViewInterface.this.listener.goToTalviraStory(data);
                            return;
                        // Like the loader and refresh events below, this reaches the listener only
                        // through the call after the switch.
                        case "userInformation-accountSelector":
                            break;
                        case "closeNativeLoader":
                            TalviraWebViewInterface.this.webView.getTalvira().handleCloseLoader();
                            return;
                        case "closeLoaderEvent":
                        case "refreshBudgets":
                        case "refreshInsights":
                            break;
                        // The PDF is built on the UI thread from the flattened data, which must
                        // hold canvasByBase64.
                        case "saveWidgetContent":
                            TalviraWebViewInterface.this.createAndSharePdf(data);
                            return;
                        default:
                            return;
                    }
                    TalviraWebViewInterface.this.listener.talviraEvent(jsonObject);
                }
            });
        } catch (JSONException e) {
            // Only errors from parsing and posting are caught here; the runnable runs later,
            // outside this try.
            this.logger.error("Could not parse malformed JSON:" + paramsJson, e);
        } catch (Throwable t) {
            this.logger.error("Could not parse malformed JSON:" + paramsJson, t);
        }
    }
}
