/*
 * Declares what dagger.android can inject outside fragments: GeofenceReceiver,
 * GeofenceRegistrationService and MainActivity each get their own injector, and MainActivity's
 * also includes MainActivityModule.
 */
package nz.co.evretro.di.module;

import android.app.Activity;
import android.content.Context;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import nz.co.evretro.di.qualifier.ActivityContext;
import nz.co.evretro.service.GeofenceReceiver;
import nz.co.evretro.service.GeofenceRegistrationService;
import nz.co.evretro.ui.MainActivity;
import nz.co.evretro.ui.MainActivityModule;

@Module
public abstract class ActivityBindingModule {
    @ContributesAndroidInjector
    abstract GeofenceReceiver geofenceReceiver();

    @ContributesAndroidInjector
    abstract GeofenceRegistrationService geofenceRegistrationService();

    @Binds
    @ActivityContext
    abstract Context bindContext(Activity activity);

    @ContributesAndroidInjector(modules = { MainActivityModule.class })
    abstract MainActivity mainActivity();
}
