/*
 * Exposes AppModule.provideRealm as a Factory; one stateless factory is shared through the holder
 * class, while each get asks Realm for an instance.
 */
package nz.co.evretro.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

public final class AppModule_ProvideRealmFactory implements Factory<Realm> {
  @Override
  public Realm get() {
    return provideRealm();
  }

  public static AppModule_ProvideRealmFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Realm provideRealm() {
    // Throws NullPointerException with this message if getDefaultInstance ever yields null.
    return Preconditions.checkNotNull(AppModule.provideRealm(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideRealmFactory INSTANCE = new AppModule_ProvideRealmFactory();
  }
}
