package com.zenbezo.cal4u;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Instrumentation;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.ReflectionHelpers;

import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.network.helpers.BaseUrlsObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;

import stubs.server.BankServer;

/**
 * Robolectric as the app's host: like Android, bindService to a service the (merged) manifest declares creates
 * that service and hands its onBind binder to the connection (Robolectric alone hands a null binder).
 * A job test's or the start's stand-in server ({@link #server}, started when AppHostRunner says so) is the app's
 * base-URL setting before Application.onCreate, as a setting the device keeps. Registered in robolectric.properties.
 */
@Implements(Instrumentation.class)
public class HostInstrumentation extends ShadowInstrumentation {

    /**
     * Binders of services created so far, by component; each service is created once and later
     * binds reuse its binder.
     */
    private final Map<ComponentName, IBinder> running = new HashMap<>();
    /**
     * Read when the application is created: true starts a BankServer for that run.
     */
    public static boolean served;
    public static BankServer server;

    @Implementation
    protected void callApplicationOnCreate(Application app) throws IOException {
        // A new server for each application, so each test starts on the server's own data; null
        // when not served.
        server = served ? new BankServer().start() : null;
        if (server != null) {
            ReflectionHelpers.setStaticField(CALSharedPreferences.class, "instance", null); // a new process: no preferences read yet
            CALSharedPreferences.getInstance(app).setSelectedBaseUrlsObject(
                    new BaseUrlsObject("local", server.apiUrl(), server.openApiUrl(), server.cmsUrl(), "local"));
        }
        // The base URL is saved before onCreate, so whatever onCreate builds reads the server's
        // address.
        app.onCreate();
    }

    @Implementation
    @Override
    protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        return bindDeclared(intent, () -> super.bindService(intent, connection, flags));
    }

    @Implementation
    @Override
    protected boolean bindService(Intent intent, int flags, Executor executor, ServiceConnection connection) {
        return bindDeclared(intent, () -> super.bindService(intent, flags, executor, connection));
    }

    /** Binds through Robolectric; for a declared service, first creates it (on the main thread) for its binder. */
    private boolean bindDeclared(Intent intent, BooleanSupplier bind) {
        ComponentName component = declared(intent);
        if (component == null) {
            // An intent no manifest entry resolves is left to Robolectric as it is.
            return bind.getAsBoolean();
        }
        onMainThread(() -> {
            // The binder is registered before the bind, so the connection receives it instead of
            // null.
            start(component, intent);
            bind.getAsBoolean();
        });
        // True at once even when the bind is posted from another thread and happens later on the
        // main looper.
        return true;
    }

    private static ComponentName declared(Intent intent) {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0);
        return info == null || info.serviceInfo == null ? null : new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
    }

    /** Services are created on the main thread, as Android does, whichever thread binds. */
    private static void onMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    private void start(ComponentName component, Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        if (!running.containsKey(component)) {
            try {
                Class<? extends Service> type = Class.forName(component.getClassName()).asSubclass(Service.class);
                Service service = Robolectric.buildService(type, intent).create().get();
                running.put(component, service.onBind(intent));
            } catch (ClassNotFoundException e) {
                // A declared class absent from the classpath registers no binder, leaving
                // Robolectric's null one.
                return;
            }
        }
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, running.get(component));
    }
}
