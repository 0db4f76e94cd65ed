/*
 * Builds StoresPresenter instances for dependency injection, reading an Environment from the held
 * provider on each get call.
 */
package nz.co.evretro.ui.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.evretro.data.Environment;

public final class StoresPresenter_Factory implements Factory<StoresPresenter> {
    private final Provider<Environment> environmentProvider;

    public StoresPresenter_Factory(Provider<Environment> environmentProvider) {
        this.environmentProvider = environmentProvider;
    }

    @Override
    public StoresPresenter get() {
        // Each call asks the provider again and returns a new presenter, since nothing is cached
        // here.
        return newInstance(environmentProvider.get());
    }

    public static StoresPresenter_Factory create(Provider<Environment> environmentProvider) {
        return new StoresPresenter_Factory(environmentProvider);
    }

    public static StoresPresenter newInstance(Environment environment) {
        return new StoresPresenter(environment);
    }
}
