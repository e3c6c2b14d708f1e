package com.zenbezo.cal4u.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.hardware.biometrics.BiometricManager;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zenbezo.cal4u.HostBiometricPrompt;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowCardEmulation;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The host's activity stack, as Android keeps it: opens each activity the app starts (clearing the stack or its top
 * when the intent asks), hands a finished activity's result to the one that asked for it and resumes the activity
 * below. Between steps it runs the main looper and waits for the app's threads until nothing changes.
 */
public class Screens {

    private static class Screen {
        ActivityController<? extends Activity> controller;
        Intent intent;
        int requestCode;
        boolean resumed;
    }

    private final List<Screen> stack = new ArrayList<>();
    /** The app's widget on the home screen while the user is there (its id), else 0. */
    private int widget;
    private HostApduService hceService;
    /** Every intent the app started, in order. */
    public final List<Intent> started = new ArrayList<>();

    /**
     * A device has an id (the app sends it with some requests); Robolectric's has none until one is set. Firebase gives
     * the app its messaging token, as Play services do on a device. Its network reaches the internet. It has NFC, turned on, with card
     * emulation, and a screen lock, as a phone that pays by tapping. It also has
     * a fingerprint sensor with no finger enrolled (./start's FINGER=1 enrolls one), grants the app's biometric
     * permission (granted at install) and has WhatsApp installed. Its animations are off (the animator duration scale).
     */
    public Screens() {
        Application app = ApplicationProvider.getApplicationContext();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978");
        messagingService().onNewToken("fcm-" + Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID));
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        android.net.ConnectivityManager connectivity = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        shadowOf(app).grantPermissions(Manifest.permission.USE_BIOMETRIC);
        enrollFinger(Boolean.getBoolean("finger.enrolled"));
        // animations off, as on a test device: an animator ends at once instead of running the device's clock on
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ReflectionHelpers.ClassParameter.from(float.class, 0f));
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
    }

    /** The process ends: the activities still open are destroyed (so the app's static LiveData drops their observers). */
    public void close() {
        while (!stack.isEmpty()) {
            destroy(stack.remove(stack.size() - 1));
        }
    }

    public Activity current() {
        return stack.isEmpty() ? null : top().controller.get();
    }

    /** Opens an activity as the launcher or a link does, then settles. */
    public void launch(Intent intent) {
        open(intent, -1);
        settle();
    }

    /** Opens https://cal4u/mobile?QUERY in the app, as a link from outside does. */
    public void link(String query) {
        Application app = ApplicationProvider.getApplicationContext();
        launch(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://cal4u/mobile?" + query))
                .setClassName(app, "com.zenbezo.cal4u.ui.CALDeepLinksActivity"));
    }

    /**
     * A payment terminal's tap, as an NFC reader sends it to the manifest's HCE payment service: SELECT of the payment
     * directory (PPSE), SELECT of the application it names, GET PROCESSING OPTIONS with the amount (in cents, BCD) and
     * the shekel currency (0376) its PDOL asks for. Returns the last status word ("9000" approved, "6986" see phone).
     */
    public String terminal(String amount) {
        return terminal(amount, "0376");
    }

    /** A terminal's tap, as above, in the currency of this ISO 4217 number (four digits: "0756" for Swiss francs). */
    public String terminal(String amount, String currency) {
        Application app = ApplicationProvider.getApplicationContext();
        if (hceService == null) {
            ResolveInfo info = app.getPackageManager().queryIntentServices(new Intent(HostApduService.SERVICE_INTERFACE), 0).get(0);
            try {
                hceService = (HostApduService) Robolectric.buildService(Class.forName(info.serviceInfo.name).asSubclass(HostApduService.class)).create().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        byte[] ppse = "2PAY.SYS.DDF01".getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        byte[] answer = apdu(new byte[]{0x00, (byte) 0xA4, 0x04, 0x00}, ppse);
        for (int i = 0; i + 1 < answer.length - 2; i++) {
            if (answer[i] == 0x4F && i + 2 + answer[i + 1] <= answer.length - 2) {
                answer = apdu(new byte[]{0x00, (byte) 0xA4, 0x04, 0x00}, java.util.Arrays.copyOfRange(answer, i + 2, i + 2 + answer[i + 1]));
                String digits = String.format("%012d", new java.math.BigDecimal(amount).movePointRight(2).longValueExact());
                byte[] pdol = new byte[10];
                pdol[0] = (byte) 0x83;
                pdol[1] = 8;
                for (int d = 0; d < 6; d++) {
                    pdol[2 + d] = (byte) Integer.parseInt(digits.substring(2 * d, 2 * d + 2), 16);
                }
                pdol[8] = (byte) Integer.parseInt(currency.substring(0, 2), 16);
                pdol[9] = (byte) Integer.parseInt(currency.substring(2), 16);
                answer = apdu(new byte[]{(byte) 0x80, (byte) 0xA8, 0x00, 0x00}, pdol);
                break;
            }
        }
        hceService.onDeactivated(HostApduService.DEACTIVATION_LINK_LOSS);
        settle();
        return String.format("%02X%02X", answer[answer.length - 2], answer[answer.length - 1]);
    }

    /**
     * The device's JobScheduler runs the app's pending jobs, as when their conditions are met: each job's service gets
     * onStartJob with the job's id and extras. A job with a minimum latency (Firebase's upload job) is not due yet: its
     * wait is longer than the steps. Returns how many ran.
     */
    public int runJobs() {
        Application app = ApplicationProvider.getApplicationContext();
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        int ran = 0;
        for (JobInfo job : new ArrayList<>(scheduler.getAllPendingJobs())) {
            if (job.getMinLatencyMillis() > 0) {
                continue;
            }
            scheduler.cancel(job.getId());
            try {
                JobService service = (JobService) Robolectric.buildService(Class.forName(job.getService().getClassName()).asSubclass(JobService.class)).create().get();
                service.onStartJob(jobParameters(job));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            ran++;
        }
        settle();
        return ran;
    }

    /** JobParameters as the system hands them: the job's id (the first int) and extras, nothing else. */
    private static JobParameters jobParameters(JobInfo job) throws ReflectiveOperationException {
        java.lang.reflect.Constructor<?> constructor = null;
        for (java.lang.reflect.Constructor<?> candidate : JobParameters.class.getDeclaredConstructors()) {
            if (java.util.Arrays.asList(candidate.getParameterTypes()).contains(android.os.PersistableBundle.class)) {
                constructor = candidate;
            }
        }
        Class<?>[] types = constructor.getParameterTypes();
        Object[] args = new Object[types.length];
        boolean id = true;
        for (int i = 0; i < types.length; i++) {
            if (types[i] == int.class) {
                args[i] = id ? job.getId() : 0;
                id = false;
            } else if (types[i] == boolean.class) {
                args[i] = false;
            } else if (types[i] == android.os.PersistableBundle.class) {
                args[i] = job.getExtras();
            } else if (types[i] == Bundle.class) {
                args[i] = job.getTransientExtras();
            }
        }
        constructor.setAccessible(true);
        return (JobParameters) constructor.newInstance(args);
    }

    /** The app is updated: the system tells it its package was replaced (MY_PACKAGE_REPLACED). */
    public void upgrade() {
        Application app = ApplicationProvider.getApplicationContext();
        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.getPackageName()));
        settle();
    }

    private byte[] apdu(byte[] header, byte[] data) {
        byte[] command = java.util.Arrays.copyOf(header, header.length + 2 + data.length);
        command[4] = (byte) data.length;
        System.arraycopy(data, 0, command, 5, data.length);
        byte[] answer = hceService.processCommandApdu(command, null);
        shadowOf(Looper.getMainLooper()).idle();
        return answer;
    }

    public void tap(String key) {
        PopupMenu popup = popupMenu();
        if (popup != null) {
            for (int i = 0; i < popup.getMenu().size(); i++) {
                MenuItem item = popup.getMenu().getItem(i);
                if (item.isVisible() && key.contentEquals(item.getTitle())) {
                    popup.dismiss(); // a tap on an item closes the menu and hands the item to the menu's listener
                    Shadow.<ShadowPopupMenu>extract(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                    settle();
                    return;
                }
            }
        }
        View view = reach(key);
        if (view == null && HostTalviraPage.tap(root(), key)) {
            settle();
            return;
        }
        if (view == null) {
            throw new IllegalArgumentException("no view " + key + " on " + current().getClass().getSimpleName());
        }
        if (view.isEnabled()) { // a disabled view does nothing when tapped
            view.performClick();
        }
        settle();
    }

    /**
     * The user's finger on the view (by id or text, as tap): a touch, down and up, at the middle of the part of it that
     * shows, through the window as a device hands it. Fails where the view is 0 px, off the screen, or under another view
     * that takes the touch.
     */
    public void touch(String key) {
        View view = reach(key);
        String where = key + " on " + current().getClass().getSimpleName();
        if (view == null) {
            throw new AssertionError("no view " + where);
        }
        View root = root(); // laid out as the device does before the next frame
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError(where + " is " + view.getWidth() + "x" + view.getHeight() + " px");
        }
        android.graphics.Rect shown = new android.graphics.Rect();
        if (!view.getGlobalVisibleRect(shown) || !shown.intersect(0, 0, root.getWidth(), root.getHeight() - keyboard)) {
            throw new AssertionError(where + " is off the screen");
        }
        float x = shown.exactCenterX(), y = shown.exactCenterY();
        View taker = taker(root, x, y);
        if (taker != null && taker != view && !isWithin(taker, view) && !isWithin(view, taker)) {
            throw new AssertionError(where + " is under " + taker);
        }
        long down = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /**
     * The view by id or text, with the keyboard down first where it covers what is looked for (a wizard's bottom button)
     * or the finger goes elsewhere than the field typed into, as a user takes it down.
     */
    private View reach(String key) {
        View view = find(key);
        if (view == null && keyboard > 0) {
            hideKeyboard();
            view = find(key);
        }
        if (view != null && keyboard > 0 && !view.hasFocus()) {
            hideKeyboard();
        }
        return view;
    }

    /** The view that takes a touch at x, y of the window: the topmost shown clickable one there, as a view group hands it on. */
    private static View taker(View v, float x, float y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (!v.isShown() || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View taken = taker(group.getChildAt(i), x, y);
                if (taken != null) {
                    return taken;
                }
            }
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    private static boolean isWithin(View v, View ancestor) {
        for (Object at = v; at instanceof View; at = ((View) at).getParent()) {
            if (at == ancestor) {
                return true;
            }
        }
        return false;
    }

    /**
     * The user swipes the pager (or the list in it that snaps page by page) to its next page: a finger drawn across it
     * from its end side to its start side (the other way in a right-to-left layout).
     */
    public void swipe(String key) {
        View pager = find(key);
        for (View v : views(pager)) {
            if (v.isShown() && (v.canScrollHorizontally(1) || v.canScrollHorizontally(-1))) {
                boolean rtl = v.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
                float from = v.getWidth() * (rtl ? 0.2f : 0.8f), to = v.getWidth() * (rtl ? 0.8f : 0.2f), y = v.getHeight() / 2f;
                long down = android.os.SystemClock.uptimeMillis();
                v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, from, y, 0));
                for (int step = 1; step <= 10; step++) {
                    v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 10 * step, android.view.MotionEvent.ACTION_MOVE, from + (to - from) * step / 10, y, 0));
                }
                v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 100, android.view.MotionEvent.ACTION_UP, to, y, 0));
                settle();
                return;
            }
        }
        throw new IllegalArgumentException("no pager " + key + " on " + current().getClass().getSimpleName());
    }

    private EditText typing; // the field the keyboard types into

    /** Types into the field, or into the edit box inside it. */
    public void type(String key, String text) {
        View view = find(key);
        for (View v : views(view)) {
            if (v instanceof EditText) {
                v.requestFocus(); // the finger in the field: it takes the focus and the keyboard shows, before the keys
                inputMethods().showSoftInput(v, 0);
                ((EditText) v).setText(text);
                typing = (EditText) v;
                settle();
                return;
            }
        }
        throw new IllegalArgumentException("no text field " + key + " on " + current().getClass().getSimpleName());
    }

    /**
     * The web page on screen goes on to this URL, as when the user follows a link or the page (an outside site, e.g. an
     * identity check) redirects at its end: the web view asks its client first, as a device's web view does.
     */
    public void page(String url) {
        for (View v : views(root())) {
            if (v instanceof android.webkit.WebView && v.isShown()) {
                android.webkit.WebView web = (android.webkit.WebView) v;
                if (!shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url)) {
                    web.loadUrl(url);
                }
                settle();
                return;
            }
        }
        throw new IllegalStateException("no web page on " + current().getClass().getSimpleName());
    }

    /** The user enrolls a finger in the device's settings (or has none enrolled). */
    public void enrollFinger(boolean enrolled) {
        Application app = ApplicationProvider.getApplicationContext();
        ShadowBiometricManager sensor = Shadow.extract(app.getSystemService(BiometricManager.class));
        sensor.setAuthenticatorType(enrolled ? 0 : BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED);
    }

    /** Puts the enrolled finger (or a wrong one) on the sensor while the biometric prompt waits for one. */
    public void finger(boolean enrolled) {
        if (!HostBiometricPrompt.finger(enrolled)) {
            throw new IllegalStateException("no biometric prompt on " + current().getClass().getSimpleName());
        }
        settle();
    }

    /** The user leaves the app (home) and comes back after this much time; the device's clock moves on meanwhile. */
    public void away(Duration time) {
        top().controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(time);
        top().controller.restart().resume();
        pause(1000); // the app's token ping, a moment after it comes back
        settle();
    }

    public void back() {
        if (keyboard > 0) {
            hideKeyboard(); // back with the keyboard up only takes it down
            settle();
            return;
        }
        if (popupMenu() != null) {
            popupMenu().dismiss();
        } else {
            current().onBackPressed();
        }
        settle();
    }

    /** The user presses the keyboard's Done key in the field last typed into (its editor action). */
    public void done() {
        if (typing == null) {
            throw new IllegalStateException("no field was typed into");
        }
        typing.onEditorAction(typing.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        hideKeyboard();
        settle();
    }

    private static InputMethodManager inputMethods() {
        return ApplicationProvider.getApplicationContext().getSystemService(InputMethodManager.class);
    }

    /** The keyboard goes down: the window lays out again, and the app's keyboard listeners run, before the user's next touch. */
    private void hideKeyboard() {
        inputMethods().hideSoftInputFromWindow(root().getWindowToken(), 0);
        keyboard();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The soft keyboard's height while it shows (two fifths of the screen, as on a phone), else 0. */
    private int keyboard;

    /**
     * The soft keyboard shows or hides as the input method manager was last asked: the window's visible frame (the
     * display's, on Robolectric) loses its height and the window lays out again, the change CALKeyboardUtils.isKeyboardDisplayed
     * measures. True when it changed.
     */
    private boolean keyboard() {
        if (shadowOf(inputMethods()).isSoftInputVisible() == keyboard > 0 || stack.isEmpty()) {
            return false;
        }
        Display display = ShadowDisplay.getDefaultDisplay();
        int height = display.getHeight() + keyboard;
        keyboard = keyboard > 0 ? 0 : height * 2 / 5;
        shadowOf(display).setHeight(height - keyboard);
        for (View v : views(root())) {
            v.forceLayout(); // the window resized: each view lays out again
        }
        root().requestLayout();
        return true;
    }

    /** The user answers the permission prompt the app raised (Robolectric shows none): Allow grants what it asked for. */
    public void allow() {
        Activity activity = current();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            throw new IllegalStateException("no permission prompt on " + activity.getClass().getSimpleName());
        }
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(request.requestedPermissions);
        if (java.util.Arrays.asList(request.requestedPermissions).contains(Manifest.permission.POST_NOTIFICATIONS)) {
            notifications(true); // as Android turns the app's notifications on with the permission
        }
        int[] granted = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        settle();
    }

    /** The user turns the app's notifications on or off in the device's settings (Robolectric starts with them on). */
    public void notifications(boolean on) {
        shadowOf(ApplicationProvider.<Application>getApplicationContext().getSystemService(NotificationManager.class)).setNotificationsEnabled(on);
    }

    /** The user leaves the app for the home screen and adds the app's widget there; the launcher's widget host shows it. */
    public void addWidget(Class<? extends AppWidgetProvider> provider, int layout) {
        if (!stack.isEmpty() && top().resumed) {
            top().controller.pause().stop();
            top().resumed = false;
        }
        widget = shadowOf(AppWidgetManager.getInstance(ApplicationProvider.getApplicationContext())).createWidget(provider, layout);
        settle();
    }

    /** True while the user is on the home screen (its widget is what he sees). */
    public boolean onHome() {
        return widget != 0;
    }

    /** Firebase hands a message from the bank to the messaging service the manifest declares; title and body are its notification. */
    public void push(Map<String, String> message) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : message.entrySet()) {
            boolean shown = entry.getKey().equals("title") || entry.getKey().equals("body");
            bundle.putString(shown ? "gcm.n." + entry.getKey() : entry.getKey(), entry.getValue());
        }
        bundle.putString("gcm.n.e", "1");
        messagingService().onMessageReceived(new RemoteMessage(bundle));
        settle();
    }

    /** The app's messaging service, as the manifest declares it for Firebase's MESSAGING_EVENT. */
    private static FirebaseMessagingService messagingService() {
        Application app = ApplicationProvider.getApplicationContext();
        ResolveInfo info = app.getPackageManager().resolveService(new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        try {
            Class<? extends Service> type = Class.forName(info.serviceInfo.name).asSubclass(Service.class);
            return (FirebaseMessagingService) Robolectric.buildService(type).create().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(info.serviceInfo.name + " is not in the build", e);
        }
    }

    /** The notifications in the shade, newest first: title, then text. */
    public List<String> notifications() {
        List<String> texts = new ArrayList<>();
        NotificationManager manager = ApplicationProvider.getApplicationContext().getSystemService(NotificationManager.class);
        for (StatusBarNotification shown : manager.getActiveNotifications()) {
            texts.add(0, shown.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE) + ": "
                    + shown.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        return texts;
    }

    /** The user taps the newest notification: the system sends its content intent and, as it auto-cancels, removes it. */
    public void tapNotification() {
        NotificationManager manager = ApplicationProvider.getApplicationContext().getSystemService(NotificationManager.class);
        StatusBarNotification[] shown = manager.getActiveNotifications();
        if (shown.length == 0) {
            throw new IllegalStateException("no notification");
        }
        StatusBarNotification newest = shown[shown.length - 1];
        try {
            newest.getNotification().contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new IllegalStateException(e);
        }
        manager.cancel(newest.getTag(), newest.getId());
        widget = 0;
        settle();
    }

    /** The user taps the app's launcher shortcut with this label: the launcher starts its intent in a new task. */
    public void tapShortcut(String label) {
        ShortcutManager manager = ApplicationProvider.getApplicationContext().getSystemService(ShortcutManager.class);
        for (ShortcutInfo shortcut : manager.getDynamicShortcuts()) {
            if (label.contentEquals(shortcut.getShortLabel())) {
                widget = 0;
                launch(new Intent(shortcut.getIntent()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                return;
            }
        }
        throw new IllegalArgumentException("no launcher shortcut " + label);
    }

    /** The labels of the app's launcher shortcuts. */
    public List<String> shortcuts() {
        List<String> labels = new ArrayList<>();
        for (ShortcutInfo shortcut : ApplicationProvider.getApplicationContext().getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
            labels.add(String.valueOf(shortcut.getShortLabel()));
        }
        return labels;
    }

    /** The texts the user sees on the current screen, top to bottom. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        PopupMenu popup = popupMenu();
        for (int i = 0; popup != null && i < popup.getMenu().size(); i++) {
            if (popup.getMenu().getItem(i).isVisible()) {
                texts.add(String.valueOf(popup.getMenu().getItem(i).getTitle()));
            }
        }
        if (popup != null) {
            return texts;
        }
        for (View v : views(root())) {
            if (v instanceof TextView && shown(v) && ((TextView) v).getText().length() > 0) {
                texts.add(((TextView) v).getText().toString());
            }
        }
        return texts;
    }

    /** A view by its id name, else the clickable view that shows this text, scrolling down the lists as a user would. */
    public View find(String key) {
        View found = findShown(key);
        for (int page = 0; found == null && page < 20; page++) {
            boolean scrolled = false;
            for (View v : views(root())) {
                if (v.isShown() && v.canScrollVertically(1)) {
                    v.scrollBy(0, Math.max(v.getHeight(), 100));
                    scrolled = true;
                }
            }
            if (!scrolled) {
                break;
            }
            shadowOf(Looper.getMainLooper()).idle();
            found = findShown(key);
        }
        return found;
    }

    private View findShown(String key) {
        View root = root();
        int id = current().getResources().getIdentifier(key, "id", current().getPackageName());
        if (id != 0 && root.findViewById(id) != null) {
            return root.findViewById(id);
        }
        for (View v : views(root)) {
            if (v instanceof TextView && shown(v) && key.contentEquals(((TextView) v).getText())) {
                View clickable = v;
                while (!clickable.isClickable() && clickable.getParent() instanceof View) {
                    clickable = (View) clickable.getParent();
                }
                return clickable.isClickable() ? clickable : v;
            }
        }
        return null;
    }

    /** Shown to the user: on screen, or, on the home screen, visible within the widget. */
    private boolean shown(View v) {
        if (!onHome()) {
            return v.isShown();
        }
        for (View at = v; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    /** The popup menu the app showed, while it is open (Robolectric draws none: a device lists its shown items). */
    private static PopupMenu popupMenu() {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        return popup != null && Shadow.<ShadowPopupMenu>extract(popup).isShowing() ? popup : null;
    }

    /** What the user sees on top: the home screen's widget, a showing dialog, else the current activity. */
    public View root() {
        if (onHome()) {
            return shadowOf(AppWidgetManager.getInstance(ApplicationProvider.getApplicationContext())).getViewFor(widget);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return current().getWindow().getDecorView();
    }

    static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        if (root != null) {
            collect(root, all);
        }
        return all;
    }

    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * Runs the main looper, follows the activities the app starts and finishes, and waits for the app's threads until
     * nothing changes; then lets three seconds pass, as while the user looks at the screen, for the app's timers.
     */
    public void settle() {
        for (int round = 0; round < 20; round++) {
            for (int quiet = 0, i = 0; quiet < 10 && i < 600; i++) {
                boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
                shadowOf(Looper.getMainLooper()).idle();
                busy |= follow() || keyboard() || appThreadsBusy() || HostTalviraPage.run(root());
                quiet = busy ? 0 : quiet + 1;
                pause(busy ? 5 : 50);
            }
            boolean changed = false;
            for (int waited = 0; waited < 3000 && !changed; waited += 100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                changed = follow() || appThreadsBusy() || HostTalviraPage.run(root()); // a timer that started a thread: wait for it again
                pause(10);
            }
            if (!changed) {
                return;
            }
        }
    }

    /** True while one of the app's own threads (a request, a database query, a wallet job) is running. */
    private static boolean appThreadsBusy() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() == Thread.currentThread() || thread.getKey().getState() != Thread.State.RUNNABLE) {
                continue;
            }
            for (StackTraceElement frame : thread.getValue()) {
                String name = frame.getClassName();
                if (name.startsWith("com.zenbezo.") || name.startsWith("com.wallet.") || name.startsWith("com.evnovia.") || name.startsWith("androidx.room.") || name.startsWith("com.android.volley.toolbox.")) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Opens the activities the app started, in the order it started them, and closes the finished ones; true when the stack changed. */
    private boolean follow() {
        Application app = ApplicationProvider.getApplicationContext();
        List<IntentForResult> pending = new ArrayList<>();
        for (IntentForResult next; (next = shadowOf(app).getNextStartedActivityForResult()) != null; ) {
            shadowOf(app).getNextStartedActivity();
            pending.add(0, next); // Robolectric hands the newest first
        }
        for (IntentForResult next : pending) {
            started.add(next.intent);
            if (next.intent.getComponent() != null) {
                open(next.intent, next.requestCode);
            } else if (KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL.equals(next.intent.getAction()) && !stack.isEmpty()) {
                // the device's lock screen: the user enters the phone's screen lock
                shadowOf(top().controller.get()).receiveResult(next.intent, Activity.RESULT_OK, null);
            } else if (CardEmulation.ACTION_CHANGE_DEFAULT.equals(next.intent.getAction()) && !stack.isEmpty()) {
                // the system's tap-and-pay question: the user makes the app's service the default for payments
                ShadowCardEmulation.setDefaultServiceForCategory(next.intent.getParcelableExtra(CardEmulation.EXTRA_SERVICE_COMPONENT),
                        CardEmulation.CATEGORY_PAYMENT);
                shadowOf(top().controller.get()).receiveResult(next.intent, Activity.RESULT_OK, null);
            }
        }
        return closeFinished() || !pending.isEmpty();
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void open(Intent intent, int requestCode) {
        widget = 0;
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(intent.getComponent().getClassName() + " is not in the build", e);
        }
        boolean singleTask = launchMode(type) == ActivityInfo.LAUNCH_SINGLE_TASK || launchMode(type) == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        boolean singleTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || launchMode(type) != ActivityInfo.LAUNCH_MULTIPLE;
        for (int i = stack.size() - 1; singleTop && i >= 0; i--) {
            if (stack.get(i).controller.get().isFinishing()) {
                continue; // on its way out: the activity below it is the running one
            }
            if (stack.get(i).controller.get().getClass() == type) {
                while (singleTask && stack.size() > i + 1) {
                    destroy(stack.remove(stack.size() - 1)); // singleTask: the activities above it close
                }
                stack.get(i).controller.newIntent(intent); // the running activity gets the intent
                return;
            }
            singleTop = singleTask; // singleTop: only the activity on top; singleTask: its instance anywhere in the stack
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                destroy(stack.remove(stack.size() - 1));
            }
        } else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).controller.get().getClass() == type) {
                    while (stack.size() > i) {
                        destroy(stack.remove(stack.size() - 1));
                    }
                    break;
                }
            }
        }
        if (!stack.isEmpty() && top().resumed) {
            top().controller.pause().stop();
            top().resumed = false;
        }
        Screen screen = new Screen();
        screen.intent = intent;
        screen.requestCode = requestCode;
        screen.controller = Robolectric.buildActivity(type, intent);
        stack.add(screen);
        screen.controller.setup();
        screen.resumed = true;
    }

    private static int launchMode(Class<? extends Activity> type) {
        try {
            Application app = ApplicationProvider.getApplicationContext();
            return app.getPackageManager().getActivityInfo(new android.content.ComponentName(app, type), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            return ActivityInfo.LAUNCH_MULTIPLE;
        }
    }

    /** Removes finished activities; when the top one finished, its result goes to the one below, which resumes. */
    private boolean closeFinished() {
        boolean closed = false;
        for (int i = stack.size() - 2; i >= 0; i--) {
            if (stack.get(i).controller.get().isFinishing()) {
                destroy(stack.remove(i));
                closed = true;
            }
        }
        while (!stack.isEmpty() && top().controller.get().isFinishing()) {
            Screen done = stack.remove(stack.size() - 1);
            destroy(done);
            closed = true;
            if (!stack.isEmpty()) {
                if (done.requestCode >= 0) {
                    Activity finished = done.controller.get();
                    shadowOf(top().controller.get()).receiveResult(done.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                }
                if (shadowOf((Application) ApplicationProvider.getApplicationContext()).peekNextStartedActivity() != null) {
                    break; // what the result started goes on top; the activities below stay paused
                }
                top().controller.restart().resume();
                top().resumed = true;
            }
        }
        return closed;
    }

    private Screen top() {
        return stack.get(stack.size() - 1);
    }

    private static void destroy(Screen screen) {
        Activity activity = screen.controller.get();
        if (!activity.isFinishing()) {
            activity.finish();
        }
        if (screen.resumed) {
            screen.controller.pause().stop();
        }
        screen.controller.destroy();
    }
}
