/*
 * Builds HistoryPresenter instances for injection. get asks the Environment provider for a value
 * and passes it to newInstance, which calls the constructor, so every get call creates a new
 * presenter.
 */
package nz.co.evretro.ui.orders;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.evretro.data.Environment;

public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
  private final Provider<Environment> environmentProvider;

  public HistoryPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public HistoryPresenter get() {
    return newInstance(environmentProvider.get());
  }

  public static HistoryPresenter_Factory create(Provider<Environment> environmentProvider) {
    return new HistoryPresenter_Factory(environmentProvider);
  }

  /**
   * Builds a presenter from an Environment the caller already holds, without going through a
   * provider.
   */
  public static HistoryPresenter newInstance(Environment environment) {
    return new HistoryPresenter(environment);
  }
}
