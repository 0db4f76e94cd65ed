/*
 * Supplies CacheManager to the injection container; every get call builds a new instance through
 * newInstance.
 */
package nz.co.evretro.data.session;

import dagger.internal.Factory;

public final class CacheManager_Factory implements Factory<CacheManager> {
  @Override
  public CacheManager get() {
    return newInstance();
  }

  public static CacheManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CacheManager newInstance() {
    return new CacheManager();
  }

  /**
   * Class initialization creates the one shared factory lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final CacheManager_Factory INSTANCE = new CacheManager_Factory();
  }
}
