/*
 * Assigns a Router to an existing SimplePresenter: injectMembers() fetches it from the stored
 * provider and hands it to injectRouter(), which writes the field directly.
 */
package ru.talberix.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class SimplePresenter_MembersInjector implements MembersInjector<SimplePresenter> {
  private final Provider<Router> routerProvider;

  public SimplePresenter_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SimplePresenter> create(Provider<Router> routerProvider) {
    return new SimplePresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(SimplePresenter instance) {
    injectRouter(instance, routerProvider.get());
  }

  /**
   * The value is written without checks, so a null router is stored as is, and the field has to
   * stay visible to this package.
   */
  public static void injectRouter(SimplePresenter instance, Router router) {
    instance.router = router;
  }
}
