package com.zenbezo.cal4u;

import com.zenbezo.cal4u.start.JobTest;
import com.zenbezo.cal4u.start.StartApp;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowBuild;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Method;

/**
 * Robolectric as the app's host: like Android, it installs the manifest's content providers (Firebase,
 * androidx-startup) before Application.onCreate runs, the device's key store (HostKeyStore) is there before the app
 * starts (its secure preferences are encrypted under a key-store key), and for a job test or the start the stand-in
 * server (HostInstrumentation) is the app's base-URL setting by then. A device can be rooted (./start's DEVICE_ROOTED=1, or a
 * test marked RootedDevice): its build is signed with test keys.
 */
public class AppHostRunner extends RobolectricTestRunner {

    public AppHostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface RootedDevice {
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        sandbox.bootstrappedClass(HostKeyStore.class).getMethod("install").invoke(null);
        sandbox.bootstrappedClass(HostInstrumentation.class).getField("served")
                .setBoolean(null, JobTest.class.isAssignableFrom(getTestClass().getJavaClass()) || getTestClass().getJavaClass() == StartApp.class);
        if (Boolean.getBoolean("device.rooted") || method.getAnnotation(RootedDevice.class) != null) {
            sandbox.bootstrappedClass(ShadowBuild.class).getMethod("setTags", String.class).invoke(null, "test-keys");
        }
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
