package com.zenbezo.cal4u.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import com.zenbezo.cal4u.AppHostRunner;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.network.helpers.BaseUrlsObject;

import stubs.server.BankServer;

/**
 * The start command (README: ./start STEP ...): the stand-in server, the app pointed at it, the launcher activity,
 * then each step, printing the screen after it. Run only on request (-Dtest=StartApp), not with the tests.
 */
@RunWith(AppHostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private Activity current;
    private int shot;

    @Test
    public void start() throws Exception {
        BankServer server = new BankServer().start();
        try {
            Application app = ApplicationProvider.getApplicationContext();
            pointAt(app, server);
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
            String launcher = found.isEmpty() ? "com.zenbezo.cal4u.ui.CALDeepLinksActivity" : found.get(0).activityInfo.name;
            try {
                open(launcher, launch);
                report("start");
                String steps = System.getProperty("start.steps", "").trim();
                for (String step : steps.isEmpty() ? new String[0] : steps.split("\\s*;;\\s*")) {
                    step(step.trim());
                    report(step);
                }
            } catch (RuntimeException e) {
                System.out.print("START: the app stopped: ");
                e.printStackTrace(System.out);
                report("crash");
            }
        } finally {
            server.stop();
        }
    }

    /** Stores the server's base URLs as the selected base-URLs object, the setting BaseUrlHelper reads. */
    private static void pointAt(Application app, BankServer server) {
        CALSharedPreferences.getInstance(app).setSelectedBaseUrlsObject(
                new BaseUrlsObject("local", server.apiUrl(), server.openApiUrl(), server.cmsUrl(), "local"));
    }

    private void open(String className, Intent intent) {
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(className).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("START: " + className + " is not in the build yet (build/excluded-sources.txt names it or what it uses)");
            return;
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        controller.setup();
        current = controller.get();
        settle();
    }

    private void step(String step) {
        if (current == null) {
            return;
        }
        if (step.equals("back")) {
            current.onBackPressed();
        } else if (step.startsWith("tap:")) {
            View view = find(step.substring(4));
            if (view == null) {
                System.out.println("START: no view " + step.substring(4));
            } else {
                view.performClick();
            }
        } else if (step.startsWith("type:")) {
            String[] parts = step.substring(5).split("=", 2);
            View view = find(parts[0]);
            List<View> inside = new ArrayList<>();
            if (view != null) {
                collect(view, inside);
            }
            for (View v : inside) {
                if (v instanceof EditText) {
                    view = v;
                    break;
                }
            }
            if (view instanceof EditText) {
                ((EditText) view).setText(parts.length > 1 ? parts[1] : "");
            } else {
                System.out.println("START: no text field " + parts[0]);
            }
        } else if (step.startsWith("link:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://cal4u/mobile?link=" + step.substring(5)));
            open("com.zenbezo.cal4u.ui.CALDeepLinksActivity", intent);
        }
        settle();
    }

    /** Runs the main looper and waits for the app's threads until nothing changes; follows started and finished activities. */
    private void settle() {
        for (int quiet = 0, i = 0; quiet < 10 && i < 400; i++) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = current == null ? null : shadowOf(current).getNextStartedActivity();
            if (next == null) {
                next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                open(next.getComponent().getClassName(), next);
                busy = true;
            }
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(busy ? 5 : 50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private View find(String key) {
        View root = current.getWindow().getDecorView();
        int id = current.getResources().getIdentifier(key, "id", current.getPackageName());
        if (id != 0 && root.findViewById(id) != null) {
            return root.findViewById(id);
        }
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View v : all) {
            if (v instanceof TextView && v.isShown() && key.contentEquals(((TextView) v).getText())) {
                View clickable = v;
                while (!clickable.isClickable() && clickable.getParent() instanceof View) {
                    clickable = (View) clickable.getParent();
                }
                return clickable.isClickable() ? clickable : v;
            }
        }
        return null;
    }

    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private void report(String step) throws Exception {
        if (current == null) {
            System.out.println("SCREEN after '" + step + "': no activity");
            return;
        }
        List<View> all = new ArrayList<>();
        View root = current.getWindow().getDecorView();
        collect(root, all);
        StringBuilder texts = new StringBuilder();
        for (View v : all) {
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
                texts.append("\n  | ").append(((TextView) v).getText());
            }
        }
        System.out.println("SCREEN after '" + step + "': " + current.getClass().getName()
                + (current.isFinishing() ? " (finishing)" : "") + texts);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", shot++, current.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screen: " + png);
    }
}
