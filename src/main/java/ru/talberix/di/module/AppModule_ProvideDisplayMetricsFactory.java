/*
 * Supplies DisplayMetrics from AppModule.provideDisplayMetrics through the Provider interface.
 * Each get passes through provideInstance to proxyProvideDisplayMetrics and calls the module
 * again, with no caching of its own. Any reuse of one object would depend on the module or on a
 * wrapping provider.
 */
package ru.talberix.di.module;

import android.util.DisplayMetrics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDisplayMetricsFactory implements Factory<DisplayMetrics> {
  private final AppModule module;

  public AppModule_ProvideDisplayMetricsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DisplayMetrics get() {
    return provideInstance(module);
  }

  public static DisplayMetrics provideInstance(AppModule module) {
    return proxyProvideDisplayMetrics(module);
  }

  public static AppModule_ProvideDisplayMetricsFactory create(AppModule module) {
    return new AppModule_ProvideDisplayMetricsFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException here instead of reaching the caller.
   */
  public static DisplayMetrics proxyProvideDisplayMetrics(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideDisplayMetrics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
