/*
 * Builds the OkHttpClient by passing a SettingsService and a Context to
 * RetrofitModule.provideOkHttpClient. Both providers are read on every get, in that order. In the
 * component, the SettingsService provider is uncached and would build a new service on each read.
 * This factory itself is wrapped in DoubleCheck, though, so the client and its SettingsService are
 * made once.
 */
package ru.talberix.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.talberix.utils.service.SettingsService;

public final class RetrofitModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the module and the two providers; no dependency is resolved until get is called.
   */
  public RetrofitModule_ProvideOkHttpClientFactory(RetrofitModule module,
      Provider<SettingsService> settingsServiceProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.settingsServiceProvider = settingsServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, settingsServiceProvider, contextProvider);
  }

  public static OkHttpClient provideInstance(RetrofitModule module,
      Provider<SettingsService> settingsServiceProvider, Provider<Context> contextProvider) {
    // Arguments are evaluated left to right, so the SettingsService is created, and the Context
    // resolved, before the module method runs.
    return proxyProvideOkHttpClient(module, settingsServiceProvider.get(), contextProvider.get());
  }

  public static RetrofitModule_ProvideOkHttpClientFactory create(RetrofitModule module,
      Provider<SettingsService> settingsServiceProvider, Provider<Context> contextProvider) {
    return new RetrofitModule_ProvideOkHttpClientFactory(module, settingsServiceProvider, contextProvider);
  }

  /**
   * Rejects a null client with a NullPointerException carrying the fixed message, so the Retrofit
   * builder always receives a client.
   */
  public static OkHttpClient proxyProvideOkHttpClient(RetrofitModule instance,
      SettingsService settingsService, Context context) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(settingsService, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
