/*
 * Builds Retrofit's Converter.Factory by passing a Gson to RetrofitModule.provideConverterFactory.
 * The Gson is resolved from its provider on each get. In the component, both the Gson provider and
 * this factory are wrapped in DoubleCheck, so the module method runs once and always sees the same
 * Gson.
 */
package ru.talberix.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class RetrofitModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  private final RetrofitModule module;

  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvideConverterFactoryFactory(RetrofitModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideInstance(module, gsonProvider);
  }

  /**
   * The Gson is fetched here rather than when the factory is created, so building the factory
   * never triggers Gson creation.
   */
  public static Converter.Factory provideInstance(RetrofitModule module, Provider<Gson> gsonProvider) {
    return proxyProvideConverterFactory(module, gsonProvider.get());
  }

  public static RetrofitModule_ProvideConverterFactoryFactory create(RetrofitModule module, Provider<Gson> gsonProvider) {
    return new RetrofitModule_ProvideConverterFactoryFactory(module, gsonProvider);
  }

  /**
   * A null converter factory from the module fails with a NullPointerException instead of reaching
   * the Retrofit builder.
   */
  public static Converter.Factory proxyProvideConverterFactory(RetrofitModule instance, Gson gson) {
    return Preconditions.checkNotNull(instance.provideConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
