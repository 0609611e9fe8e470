/*
 * Supplies a Router from CiceroneModule.provideRouter by way of provideInstance and
 * proxyProvideRouter, calling the module on each get. The component caches the result with
 * DoubleCheck and injects it into SimplePresenter.
 */
package ru.talberix.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.terrakok.cicerone.Router;

public final class CiceroneModule_ProvideRouterFactory implements Factory<Router> {
  private final CiceroneModule module;

  public CiceroneModule_ProvideRouterFactory(CiceroneModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    return provideInstance(module);
  }

  public static Router provideInstance(CiceroneModule module) {
    return proxyProvideRouter(module);
  }

  public static CiceroneModule_ProvideRouterFactory create(CiceroneModule module) {
    return new CiceroneModule_ProvideRouterFactory(module);
  }

  /**
   * Converts a null module result into a NullPointerException with the fixed message.
   */
  public static Router proxyProvideRouter(CiceroneModule instance) {
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
