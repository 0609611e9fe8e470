/*
 * Creates SettingsService objects from a Context: get() defers to provideInstance(), which reads
 * the Context from the stored provider on each call, and newSettingsService() accepts a Context
 * directly.
 */
package ru.talberix.utils.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsService_Factory implements Factory<SettingsService> {
  private final Provider<Context> contextProvider;

  public SettingsService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsService get() {
    return provideInstance(contextProvider);
  }

  public static SettingsService provideInstance(Provider<Context> contextProvider) {
    return new SettingsService(contextProvider.get());
  }

  /**
   * create() only wraps the provider, and no Context is requested until get() is called.
   */
  public static SettingsService_Factory create(Provider<Context> contextProvider) {
    return new SettingsService_Factory(contextProvider);
  }

  public static SettingsService newSettingsService(Context context) {
    return new SettingsService(context);
  }
}
