/*
 * Creates ErrorProvider objects from a Context: get() defers to provideInstance(), which reads the
 * Context provider at that moment, while newErrorProvider() skips the provider.
 */
package ru.talberix.utils.provider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorProvider_Factory implements Factory<ErrorProvider> {
  private final Provider<Context> contextProvider;

  public ErrorProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorProvider get() {
    return provideInstance(contextProvider);
  }

  /**
   * Each call builds a new ErrorProvider, and whether they share a Context depends on the provider
   * passed in.
   */
  public static ErrorProvider provideInstance(Provider<Context> contextProvider) {
    return new ErrorProvider(contextProvider.get());
  }

  public static ErrorProvider_Factory create(Provider<Context> contextProvider) {
    return new ErrorProvider_Factory(contextProvider);
  }

  public static ErrorProvider newErrorProvider(Context context) {
    return new ErrorProvider(context);
  }
}
