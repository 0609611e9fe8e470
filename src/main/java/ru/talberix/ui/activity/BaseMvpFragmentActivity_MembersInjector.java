/*
 * Supplies a NavigatorHolder to an existing BaseMvpFragmentActivity: injectMembers() reads it from
 * the stored provider and writes it through injectNavigatorHolder().
 */
package ru.talberix.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class BaseMvpFragmentActivity_MembersInjector implements MembersInjector<BaseMvpFragmentActivity> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public BaseMvpFragmentActivity_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<BaseMvpFragmentActivity> create(Provider<NavigatorHolder> navigatorHolderProvider) {
    return new BaseMvpFragmentActivity_MembersInjector(navigatorHolderProvider);
  }

  @Override
  public void injectMembers(BaseMvpFragmentActivity instance) {
    // The provider is queried on every call, so injecting twice may give the activity a different
    // holder, depending on the provider.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  /**
   * Direct field assignment, so a null holder is stored unchanged.
   */
  public static void injectNavigatorHolder(BaseMvpFragmentActivity instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
