/*
 * Declares the root dependency graph built from the four listed modules, where
 * AndroidSupportInjectionModule supplies the class-keyed injector maps that the binding modules
 * fill.
 */
package nz.co.evretro.di.component;

import android.app.Application;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.support.AndroidSupportInjectionModule;

import nz.co.evretro.EvretroApp;
import nz.co.evretro.di.module.ActivityBindingModule;
import nz.co.evretro.di.module.AppModule;
import nz.co.evretro.di.module.NetworkModule;

/**
 * The application graph. PreferencesHelper, SessionManager and Environment are singletons of this
 * component; MainActivity and the geofence receiver and service get their injectors through
 * ActivityBindingModule.
 */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        NetworkModule.class,
        ActivityBindingModule.class
})
public interface AppComponent extends AndroidInjector<DaggerApplication> {

    // Fills the @Inject members of the EvretroApp instance from this graph.
    void inject(EvretroApp app);

    @Component.Builder
    interface Builder {
        /**
         * The Application passed here becomes a binding every module can request.
         */
        @BindsInstance
        Builder application(Application application);

        /**
         * Dagger's builder throws if application was never set, so application must be called
         * before build.
         */
        AppComponent build();
    }
}
