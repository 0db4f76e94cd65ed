package nz.co.evretro.data.security;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AESObfuscator_Factory implements Factory<AESObfuscator> {
    private final Provider<Context> contextProvider;

    public AESObfuscator_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AESObfuscator get() {
        return new AESObfuscator(contextProvider.get());
    }

    public static AESObfuscator_Factory create(Provider<Context> contextProvider) {
        return new AESObfuscator_Factory(contextProvider);
    }

    /** Proxies {@link AESObfuscator#AESObfuscator} */
    public static AESObfuscator newInstance(Context applicationContext) {
        // Builds directly from the given Context, without a Provider.
        return new AESObfuscator(applicationContext);
    }
}
