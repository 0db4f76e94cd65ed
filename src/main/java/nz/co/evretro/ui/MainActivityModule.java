/*
 * Lets Dagger supply MainActivity wherever an Activity is requested, and includes the fragment
 * bindings.
 */
package nz.co.evretro.ui;

import android.app.Activity;

import dagger.Binds;

import nz.co.evretro.di.module.FragmentsModule;

@dagger.Module(includes = FragmentsModule.class)
public abstract class MainActivityModule {
    @Binds
    abstract Activity bindActivity(MainActivity activity);

}
