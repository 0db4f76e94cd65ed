/*
 * Starts the application: it records the application context for static access, plants a Timber
 * debug tree and sets up Realm with a default configuration, and only then lets DaggerApplication
 * inject. applicationInjector supplies the component that does the injection.
 */
package nz.co.evretro;

import android.content.Context;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import nz.co.evretro.di.component.DaggerAppComponent;

import timber.log.Timber;

public class EvretroApp extends DaggerApplication {

    /**
     * Static and unset until onCreate runs, so code that reads it earlier gets null.
     */
    private static Context appContext;

    /**
     * The application context, for code that has no Context of its own (preferences, strings).
     * Set at the start of onCreate.
     */
    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        appContext = this;
        Timber.plant(new Timber.DebugTree());
        // AppModule hands out Realm.getDefaultInstance(), so Realm must be ready before
        // super.onCreate() runs the first injection.
        Realm.init(this);
        // An empty builder keeps every Realm default, so each Realm.getDefaultInstance() call
        // opens the same default file.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().build());
        super.onCreate();
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // Passes this application to the component builder before building, so the component can
        // hand it out to what it injects.
        return DaggerAppComponent.builder().application(this).build();
    }
}
