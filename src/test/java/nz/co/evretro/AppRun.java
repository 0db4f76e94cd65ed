package nz.co.evretro;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.urbanairship.UrbanAirshipProvider;

import java.io.IOException;
import java.util.concurrent.Callable;

import nz.co.evretro.stub.server.ApiServer;
import nz.co.evretro.ui.MainActivity;
import nz.co.evretro.ui.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as its launcher does, against the local API stand-in, and waits for its work on
 * the main looper.
 */
public final class AppRun {

    private AppRun() {
    }

    /**
     * Does what Android does before an app runs and Robolectric leaves out: creates the content
     * provider the manifest declares (Airship's, where the app's Autopilot takes off). Then starts
     * the API stand-in, once for the JVM on a free loopback port, and points Config.API_URL at it.
     */
    public static String api() {
        Robolectric.setupContentProvider(UrbanAirshipProvider.class, "nz.co.evretro.urbanairship.provider");
        String url = System.getProperty("evretro.api.url");
        if (url == null) {
            try {
                url = ApiServer.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("evretro.api.url", url);
        }
        Config.API_URL = url;
        return url;
    }

    /**
     * Launches SplashActivity and lets it hand over to MainActivity, which is then created,
     * started and resumed.
     */
    public static ActivityController<MainActivity> start() {
        api();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = waitFor(() -> shadowOf(splash.get()).getNextStartedActivity());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        idle();
        return main;
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles the main looper until the condition gives a value other than null or false, for at
     * most thirty seconds (a loaded machine answers slowly).
     */
    public static <T> T waitFor(Callable<T> condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                T value = condition.call();
                if (value != null && !Boolean.FALSE.equals(value)) return value;
                Thread.sleep(20);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
        return null;
    }
}
