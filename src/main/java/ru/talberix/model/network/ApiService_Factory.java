/*
 * Builds ApiService instances: get() defers to provideInstance(), which reads a VsTeh from the
 * held provider at call time, while newApiService() takes a VsTeh already in hand.
 */
package ru.talberix.model.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiService_Factory implements Factory<ApiService> {
  private final Provider<VsTeh> vsTehProvider;

  public ApiService_Factory(Provider<VsTeh> vsTehProvider) {
    this.vsTehProvider = vsTehProvider;
  }

  @Override
  public ApiService get() {
    return provideInstance(vsTehProvider);
  }

  /**
   * Nothing is cached here, so each call asks the provider again and constructs a separate
   * ApiService.
   */
  public static ApiService provideInstance(Provider<VsTeh> vsTehProvider) {
    return new ApiService(vsTehProvider.get());
  }

  public static ApiService_Factory create(Provider<VsTeh> vsTehProvider) {
    return new ApiService_Factory(vsTehProvider);
  }

  public static ApiService newApiService(VsTeh vsTeh) {
    return new ApiService(vsTeh);
  }
}
