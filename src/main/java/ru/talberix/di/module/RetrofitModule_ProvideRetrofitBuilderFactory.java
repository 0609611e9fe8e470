/*
 * Forms the middle link of the network chain: it resolves a Converter.Factory and an OkHttpClient
 * and passes both to RetrofitModule.provideRetrofitBuilder. In the component, the first get on
 * this provider therefore creates Gson and the converter factory, then SettingsService, Context
 * and the client. All of these are cached afterwards, as is the resulting builder.
 */
package ru.talberix.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final RetrofitModule module;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_ProvideRetrofitBuilderFactory(RetrofitModule module,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.converterFactoryProvider = converterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideInstance(module, converterFactoryProvider, okHttpClientProvider);
  }

  public static Retrofit.Builder provideInstance(RetrofitModule module,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Java evaluates the arguments left to right, so on a cold start the Gson and converter
    // factory are built before the OkHttpClient.
    return proxyProvideRetrofitBuilder(module, converterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitBuilderFactory create(RetrofitModule module,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_ProvideRetrofitBuilderFactory(module, converterFactoryProvider, okHttpClientProvider);
  }

  /**
   * A null builder from the module becomes a NullPointerException here, before it can reach
   * RetrofitModule_ProvideRetrofitFactory.
   */
  public static Retrofit.Builder proxyProvideRetrofitBuilder(RetrofitModule instance,
      Converter.Factory converterFactory, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideRetrofitBuilder(converterFactory, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
