/*
 * Dagger factory for FeedbackPresenter: get pulls an Environment and an application Context from
 * its providers on every call and constructs a new presenter, while newInstance builds one
 * straight from values already in hand.
 */
package nz.co.evretro.ui.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.evretro.data.Environment;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<Environment> environmentProvider;

  private final Provider<Context> contextProvider;

  public FeedbackPresenter_Factory(
      Provider<Environment> environmentProvider, Provider<Context> contextProvider) {
    this.environmentProvider = environmentProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // Both providers are asked again on each call, so whether inputs are shared is decided by
    // their bindings, not here.
    return newInstance(environmentProvider.get(), contextProvider.get());
  }

  public static FeedbackPresenter_Factory create(
      Provider<Environment> environmentProvider, Provider<Context> contextProvider) {
    return new FeedbackPresenter_Factory(environmentProvider, contextProvider);
  }

  public static FeedbackPresenter newInstance(Environment environment, Context context) {
    return new FeedbackPresenter(environment, context);
  }
}
