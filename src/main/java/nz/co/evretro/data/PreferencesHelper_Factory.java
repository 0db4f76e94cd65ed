package nz.co.evretro.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.evretro.data.security.AESObfuscator;

public final class PreferencesHelper_Factory implements Factory<PreferencesHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<AESObfuscator> obfuscatorProvider;

  public PreferencesHelper_Factory(
      Provider<Context> contextProvider, Provider<AESObfuscator> obfuscatorProvider) {
    this.contextProvider = contextProvider;
    this.obfuscatorProvider = obfuscatorProvider;
  }

  @Override
  public PreferencesHelper get() {
    // The context is resolved on every call, although the helper's constructor opens its file
    // through EvretroApp's application context instead.
    return newInstance(contextProvider.get(), obfuscatorProvider.get());
  }

  public static PreferencesHelper_Factory create(
      Provider<Context> contextProvider, Provider<AESObfuscator> obfuscatorProvider) {
    return new PreferencesHelper_Factory(contextProvider, obfuscatorProvider);
  }

  public static PreferencesHelper newInstance(Context context, AESObfuscator obfuscator) {
    return new PreferencesHelper(context, obfuscator);
  }
}
