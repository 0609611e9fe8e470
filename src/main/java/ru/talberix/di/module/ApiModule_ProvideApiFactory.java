/*
 * Supplies VsTeh objects by passing a Retrofit to ApiModule.provideApi. get goes through
 * provideInstance, which resolves the Retrofit from its provider on every call. The component
 * skips this class's instances and calls proxyProvideApi with its own cached Retrofit.
 */
package ru.talberix.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talberix.model.network.VsTeh;

public final class ApiModule_ProvideApiFactory implements Factory<VsTeh> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VsTeh get() {
    return provideInstance(module, retrofitProvider);
  }

  public static VsTeh provideInstance(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideApiFactory(module, retrofitProvider);
  }

  /**
   * A null from provideApi is turned into a NullPointerException with the fixed message, so no
   * caller ever receives a null VsTeh.
   */
  public static VsTeh proxyProvideApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
