/*
 * Fills the ApiService and SettingsService fields of an existing LoginPresenter. injectMembers()
 * fetches one value from each stored provider and passes it to the static inject methods, which
 * can also be called alone with values already in hand.
 */
package ru.talberix.presentation.presenter.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talberix.model.network.ApiService;
import ru.talberix.utils.service.SettingsService;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  public LoginPresenter_MembersInjector(
      Provider<ApiService> apiServiceProvider, Provider<SettingsService> settingsServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<ApiService> apiServiceProvider, Provider<SettingsService> settingsServiceProvider) {
    return new LoginPresenter_MembersInjector(apiServiceProvider, settingsServiceProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Fields are set in order, ApiService first, so if the settings provider throws, the
    // ApiService field is already set and the SettingsService field keeps its old value.
    injectApiService(instance, apiServiceProvider.get());
    injectSettingsService(instance, settingsServiceProvider.get());
  }

  /**
   * Plain field write, which requires the presenter's field to stay accessible from this package.
   */
  public static void injectApiService(LoginPresenter instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSettingsService(
      LoginPresenter instance, SettingsService settingsService) {
    instance.settingsService = settingsService;
  }
}
