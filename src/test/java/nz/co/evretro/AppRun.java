package nz.co.evretro;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.urbanairship.UrbanAirshipProvider;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import nz.co.evretro.stub.server.ApiServer;
import nz.co.evretro.ui.MainActivity;
import nz.co.evretro.ui.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import timber.log.Timber;

/**
 * Starts the app as its launcher does, against the local API stand-in, and waits for its work on
 * the main looper.
 */
public final class AppRun {

    /** The app's API calls under way: Retrofit runs each on RxJava's io scheduler. */
    private static final AtomicInteger CALLS = new AtomicInteger();

    private AppRun() {
    }

    /**
     * Does what Android does before an app runs and Robolectric leaves out: creates the content
     * provider the manifest declares (Airship's, where the app's Autopilot takes off). Then starts
     * the API stand-in, once for the JVM on a free loopback port, and points Config.API_URL at it.
     * The io scheduler is given one that counts the calls under way, for start().
     */
    public static String api() {
        Robolectric.setupContentProvider(UrbanAirshipProvider.class, "nz.co.evretro.urbanairship.provider");
        // Each test's app plants a log tree in the one process; one is enough.
        Timber.uprootAll();
        Timber.plant(new Timber.DebugTree());
        if (RxJavaPlugins.getIoSchedulerHandler() == null) {
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread thread = new Thread(r, "app-io");
                thread.setDaemon(true);
                return thread;
            });
            Scheduler io = Schedulers.from(task -> {
                CALLS.incrementAndGet();
                pool.execute(() -> {
                    try {
                        task.run();
                    } finally {
                        CALLS.decrementAndGet();
                    }
                });
            });
            RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        }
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
     * started and resumed. Calls an app started before (by the last test) still has under way are
     * first let finish and their answers handled, so none lands in this run (a late logout would
     * clear its login cookie).
     */
    public static ActivityController<MainActivity> start() {
        api();
        waitFor(AppRun::settled);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = waitFor(() -> shadowOf(splash.get()).getNextStartedActivity());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        idle();
        return main;
    }

    /** Whether the app has no API call under way and nothing due on the main looper. */
    public static boolean settled() {
        return CALLS.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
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
