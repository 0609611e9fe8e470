/*
 * Dagger factory for RetrofitModule.provideGson. get() goes through provideInstance to
 * proxyProvideGson, which calls the module every time and throws a NullPointerException with the
 * shown message on null. create() wraps a module for the component.
 */
package ru.talberix.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every get() calls RetrofitModule.provideGson again. Sharing one Gson comes from the component's
 * DoubleCheck wrapper.
 */
public final class RetrofitModule_ProvideGsonFactory implements Factory<Gson> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideGsonFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(RetrofitModule module) {
    return proxyProvideGson(module);
  }

  public static RetrofitModule_ProvideGsonFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideGsonFactory(module);
  }

  public static Gson proxyProvideGson(RetrofitModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
