/*
 * Drives the app through the steps in the start.steps system property. After the launch and after
 * each step, it prints what is on screen and saves a 1080x1920 PNG. start() resolves the launcher
 * activity, launches it through the shared Screens, and splits the property on ";;". It hands each
 * step to step() and follows each one with report(); if a RuntimeException escapes, one last
 * "crash" report follows. The shot and reported counters carry over between reports, so file names
 * run in order and each outgoing intent prints once. The server is stopped in a finally block,
 * whatever happens.
 */
package com.zenbezo.cal4u.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import com.zenbezo.cal4u.AppHostRunner;
import com.zenbezo.cal4u.HostInstrumentation;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.widget.CalWidgetMedium;
import com.zenbezo.cal4u.ui.widget.CalWidgetSmall;

import stubs.server.BankServer;

/**
 * The start command (README: ./start STEP ...; steps tap:, type:, swipe:, back, link:, allow, notifications:off, done, widget:, push:, notification, shortcut:, terminal:, finger, page:, away:, jobs, upgrade, wait, tree): the stand-in server (the app pointed at it before it started), the launcher activity,
 * then each step, printing the screen after it, on a screen the size of its screenshots. Run only on request (-Dtest=StartApp), not with the tests.
 */
@RunWith(AppHostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1080dp-h1920dp")
public class StartApp {

    /**
     * One Screens holds the app's whole state for the run; every step and every report reads from
     * it.
     */
    private final Screens screens = new Screens();
    private BankServer server;
    /**
     * Numbers the PNG files in report order, starting at 00 for the launch.
     */
    private int shot;
    /**
     * Index into screens.started of the first intent not yet printed; report() moves it up to the
     * list size, so every intent is printed only once.
     */
    private int reported;

    @Test
    public void start() throws Exception {
        server = HostInstrumentation.server;
        try {
            Application app = ApplicationProvider.getApplicationContext();
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
            // setClassName makes the intent explicit: the first activity that answers the launcher
            // query, or the named deep-link activity when the query finds none.
            launch.setClassName(app, found.isEmpty() ? "com.zenbezo.cal4u.ui.CALDeepLinksActivity" : found.get(0).activityInfo.name);
            try {
                screens.launch(launch);
                report("start");
                String steps = System.getProperty("start.steps", "").trim();
                // Steps are separated by ";;", with any whitespace around it dropped, so
                // "tap:Login ;; back" gives "tap:Login" and "back". A missing or blank property
                // gives no steps, so only the "start" report is made.
                for (String step : steps.isEmpty() ? new String[0] : steps.split("\\s*;;\\s*")) {
                    step(step.trim());
                    report(step);
                }
            } catch (RuntimeException e) {
                // An exception ends the remaining steps; the stack trace goes to standard output,
                // and the screen left behind is still reported.
                System.out.print("START: the app stopped: ");
                e.printStackTrace(System.out);
                report("crash");
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Dispatches on the step's exact text or its prefix; a step matching no branch does nothing,
     * but start() still reports after it.
     */
    private void step(String step) {
        if (step.equals("back")) {
            screens.back();
        } else if (step.startsWith("tap:")) {
            screens.tap(step.substring(4));
        } else if (step.startsWith("type:")) {
            // The split limit of 2 keeps later "=" signs in the text: "type:password=a=b" types
            // "a=b" into "password", and "type:name" types an empty string.
            String[] parts = step.substring(5).split("=", 2);
            screens.type(parts[0], parts.length > 1 ? parts[1] : "");
        } else if (step.startsWith("link:")) {
            String link = step.substring(5);
            // A bare link gains a "link=" key: "link:pay" becomes "link=pay", while "link:x=y"
            // passes unchanged.
            screens.link(link.contains("=") ? link : "link=" + link);
        } else if (step.equals("allow")) {
            screens.allow();
        } else if (step.equals("notifications:off")) {
            screens.notifications(false);
        } else if (step.equals("done")) {
            screens.done();
        } else if (step.startsWith("widget:")) {
            // Any widget: step other than exactly "widget:small" adds the medium widget.
            boolean small = step.equals("widget:small");
            screens.addWidget(small ? CalWidgetSmall.class : CalWidgetMedium.class, small ? R.layout.app_widget_small : R.layout.app_widget_medium);
        } else if (step.startsWith("push:")) {
            Map<String, String> message = new LinkedHashMap<>();
            // Builds the push message from key=value pairs joined by "&", in their given order; a
            // pair without "=" gets an empty value, and a repeated key keeps its last value.
            for (String pair : step.substring(5).split("&")) {
                String[] keyValue = pair.split("=", 2);
                message.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
            }
            screens.push(message);
        } else if (step.equals("notification")) {
            screens.tapNotification();
        } else if (step.startsWith("shortcut:")) {
            screens.tapShortcut(step.substring(9));
        } else if (step.equals("jobs")) {
            System.out.println("  jobs run: " + screens.runJobs());
        } else if (step.equals("upgrade")) {
            screens.upgrade();
        } else if (step.startsWith("terminal:")) {
            System.out.println("  terminal: " + screens.terminal(step.substring(9)));
        } else if (step.startsWith("swipe:")) {
            screens.swipe(step.substring(6));
        } else if (step.startsWith("page:")) {
            screens.page(step.substring(5));
        } else if (step.startsWith("finger")) {
            // "finger" and every "finger:" step except "finger:wrong" pass true.
            screens.finger(!step.equals("finger:wrong"));
        } else if (step.startsWith("away:")) {
            // The number is in minutes. A non-numeric value throws NumberFormatException, which
            // start() catches as a crash. The server's clock and then the app's are moved forward
            // by the same Duration.
            Duration time = Duration.ofMinutes(Long.parseLong(step.substring(5)));
            server.passTime(time);
            screens.away(time);
        } else if (step.equals("wait")) {
            screens.settle();
        } else if (step.equals("tree")) {
            for (View v : Screens.views(screens.root())) {
                if (v.isShown()) {
                    // Only ids above 0xffffff are looked up as resource entry names; smaller ids,
                    // including the unset -1, print as an empty name.
                    String id = v.getId() > 0xffffff && v.getResources() != null ? v.getResources().getResourceEntryName(v.getId()) : "";
                    System.out.println("  view " + v.getClass().getSimpleName() + " " + id + " " + v.getWidth() + "x" + v.getHeight());
                }
            }
        }
    }

    private void report(String step) throws Exception {
        Activity current = screens.current();
        // Without an activity and off the home screen, a single line is printed; no PNG is saved
        // and shot does not advance.
        if (current == null && !screens.onHome()) {
            System.out.println("SCREEN after '" + step + "': no activity");
            return;
        }
        StringBuilder texts = new StringBuilder();
        for (String text : screens.texts()) {
            texts.append("\n  | ").append(text);
        }
        for (String notification : screens.notifications()) {
            texts.append("\n  notification | ").append(notification);
        }
        System.out.println("SCREEN after '" + step + "': " + (screens.onHome() ? "home screen, the app's widget" : current.getClass().getName()
                + (current.isFinishing() ? " (finishing)" : "")) + texts);
        for (View v : Screens.views(screens.root())) {
            if (v instanceof WebView && v.isShown()) {
                ShadowWebView page = shadowOf((WebView) v);
                if (page.getLastLoadDataWithBaseURL() != null) {
                    // Strips tags and collapses whitespace, so "<p>Hi</p>\n<b>there</b>" prints as
                    // "Hi there".
                    System.out.println("  web page: " + page.getLastLoadDataWithBaseURL().data.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim());
                } else if (page.getLastLoadedUrl() != null) {
                    System.out.println("  web page: " + page.getLastLoadedUrl());
                }
            }
        }
        for (; reported < screens.started.size(); reported++) {
            Intent intent = screens.started.get(reported);
            // A chooser intent is shown as the intent it wraps in EXTRA_INTENT.
            Intent shown = Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
            // Only intents without a component, which leave the app, are printed; explicit intents
            // are skipped but still counted as reported.
            if (intent.getComponent() == null && shown != null) {
                System.out.println("  to another app: " + shown.getAction() + " " + (shown.getData() != null ? shown.getData() : "")
                        + (shown.getType() != null ? " " + shown.getType() : "")
                        + (shown.hasExtra(Intent.EXTRA_STREAM) ? " " + shown.getParcelableExtra(Intent.EXTRA_STREAM) : ""));
            }
        }
        View root = screens.root();
        // The root is measured and laid out at exactly 1080x1920, the size set by the qualifiers,
        // before drawing, so the bitmap holds the whole screen at that size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Shot 3 on the login activity gives "03-CALLoginActivity.png"; on the home screen the
        // name ends in "Home".
        File png = new File(dir, String.format("%02d-%s.png", shot++, screens.onHome() ? "Home" : current.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screen: " + png);
    }
}
