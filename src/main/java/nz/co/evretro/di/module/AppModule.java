/*
 * Supplies app-wide bindings: a Realm fetched from Realm.getDefaultInstance on each request, as
 * the method is unscoped, and the Application bound as the @ApplicationContext Context.
 */
package nz.co.evretro.di.module;

import android.app.Application;
import android.content.Context;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import io.realm.Realm;

import nz.co.evretro.di.qualifier.ApplicationContext;

@Module
public abstract class AppModule {

    @Provides
    static Realm provideRealm() {
        return Realm.getDefaultInstance();
    }

    @Binds
    @ApplicationContext
    abstract Context bindContext(Application application);
}
