/*
 * Final step of the network chain: it takes a Retrofit.Builder from its provider and returns
 * RetrofitModule.provideRetrofit(builder). The component wraps this factory in DoubleCheck, so the
 * first VsTeh request builds the whole chain once. Later requests reuse the same Retrofit.
 */
package ru.talberix.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public RetrofitModule_ProvideRetrofitFactory(RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, builderProvider);
  }

  public static Retrofit provideInstance(RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider) {
    // Resolving the builder here is what pulls in the converter factory and the OkHttpClient on
    // first use.
    return proxyProvideRetrofit(module, builderProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitFactory create(RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(module, builderProvider);
  }

  /**
   * Rejects a null Retrofit with a NullPointerException carrying the fixed message, so
   * ApiModule.provideApi never receives null from this path.
   */
  public static Retrofit proxyProvideRetrofit(RetrofitModule instance,
      Retrofit.Builder builder) {
    return Preconditions.checkNotNull(instance.provideRetrofit(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
