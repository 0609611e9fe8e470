/*
 * Supplies a NavigatorHolder from CiceroneModule.provideNavigatorHolder. get passes through
 * provideInstance to proxyProvideNavigatorHolder and calls the module each time. The component
 * wraps this factory in DoubleCheck, so every BaseMvpFragmentActivity it injects receives one
 * shared holder.
 */
package ru.talberix.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.terrakok.cicerone.NavigatorHolder;

public final class CiceroneModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final CiceroneModule module;

  public CiceroneModule_ProvideNavigatorHolderFactory(CiceroneModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideInstance(module);
  }

  public static NavigatorHolder provideInstance(CiceroneModule module) {
    return proxyProvideNavigatorHolder(module);
  }

  public static CiceroneModule_ProvideNavigatorHolderFactory create(CiceroneModule module) {
    return new CiceroneModule_ProvideNavigatorHolderFactory(module);
  }

  /**
   * A null from the module fails here with a NullPointerException instead of being injected.
   */
  public static NavigatorHolder proxyProvideNavigatorHolder(CiceroneModule instance) {
    return Preconditions.checkNotNull(instance.provideNavigatorHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
