/*
 * Fills three fields of an existing MainPresenter: ApiService, SettingsService and Context.
 * injectMembers() asks each stored provider once per call and routes the values through the
 * matching static inject methods, which can also be called directly with ready values.
 */
package ru.talberix.presentation.presenter.main;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talberix.model.network.ApiService;
import ru.talberix.utils.service.SettingsService;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Providers are only stored here, and none is queried until injectMembers() runs.
   */
  public MainPresenter_MembersInjector(
      Provider<ApiService> apiServiceProvider, Provider<SettingsService> settingsServiceProvider, Provider<Context> contextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<ApiService> apiServiceProvider, Provider<SettingsService> settingsServiceProvider, Provider<Context> contextProvider) {
    return new MainPresenter_MembersInjector(apiServiceProvider, settingsServiceProvider, contextProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // Order is ApiService, SettingsService, then Context, so a failure in an earlier provider
    // leaves the later fields unset.
    injectApiService(instance, apiServiceProvider.get());
    injectSettingsService(instance, settingsServiceProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectApiService(MainPresenter instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSettingsService(MainPresenter instance, SettingsService settingsService) {
    instance.settingsService = settingsService;
  }

  /**
   * Stores whichever Context it is given, with no check for null.
   */
  public static void injectContext(MainPresenter instance, Context context) {
    instance.context = context;
  }
}
