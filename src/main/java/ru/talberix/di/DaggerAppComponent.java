/*
 * Builds the app's object graph with Dagger and injects it into one activity type and three
 * presenters. The Builder collects four modules, fills in defaults and requires AppModule, and the
 * private constructor then runs initialize, which wires providers in dependency order: Gson feeds
 * the converter factory, SettingsService and Context feed the OkHttpClient, and these two feed the
 * Retrofit builder and then Retrofit. Most providers are wrapped in DoubleCheck, so each object is
 * created on first request and reused by every later inject call. ApiService and SettingsService
 * are built anew for each presenter injection.
 */
package ru.talberix.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;
import ru.talberix.di.module.ApiModule;
import ru.talberix.di.module.ApiModule_ProvideApiFactory;
import ru.talberix.di.module.AppModule;
import ru.talberix.di.module.AppModule_ProvideContextFactory;
import ru.talberix.di.module.CiceroneModule;
import ru.talberix.di.module.CiceroneModule_ProvideNavigatorHolderFactory;
import ru.talberix.di.module.CiceroneModule_ProvideRouterFactory;
import ru.talberix.di.module.ExampleModule;
import ru.talberix.di.module.RetrofitModule;
import ru.talberix.di.module.RetrofitModule_ProvideConverterFactoryFactory;
import ru.talberix.di.module.RetrofitModule_ProvideGsonFactory;
import ru.talberix.di.module.RetrofitModule_ProvideOkHttpClientFactory;
import ru.talberix.di.module.RetrofitModule_ProvideRetrofitBuilderFactory;
import ru.talberix.di.module.RetrofitModule_ProvideRetrofitFactory;
import ru.talberix.model.network.ApiService;
import ru.talberix.model.network.VsTeh;
import ru.talberix.presentation.presenter.SimplePresenter;
import ru.talberix.presentation.presenter.SimplePresenter_MembersInjector;
import ru.talberix.presentation.presenter.auth.LoginPresenter;
import ru.talberix.presentation.presenter.auth.LoginPresenter_MembersInjector;
import ru.talberix.presentation.presenter.main.MainPresenter;
import ru.talberix.presentation.presenter.main.MainPresenter_MembersInjector;
import ru.talberix.ui.activity.BaseMvpFragmentActivity;
import ru.talberix.ui.activity.BaseMvpFragmentActivity_MembersInjector;
import ru.talberix.utils.service.SettingsService;
import ru.talberix.utils.service.SettingsService_Factory;

public final class DaggerAppComponent implements AppComponent {
  private Provider<NavigatorHolder> provideNavigatorHolderProvider;

  private Provider<Router> provideRouterProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Held as the module itself rather than as a provider, because getVsTeh calls
   * ApiModule_ProvideApiFactory.proxyProvideApi directly each time a VsTeh is needed.
   */
  private ApiModule apiModule;

  private Provider<Converter.Factory> provideConverterFactoryProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * This is the only provider that initialize does not wrap in DoubleCheck, so each get builds a
   * new SettingsService. Its only consumer here is the OkHttpClient provider, which is cached, so
   * in practice it is asked once.
   */
  private SettingsService_Factory settingsServiceProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Only Builder.build calls this, after replacing missing modules with defaults, so initialize
   * never reads a null module field.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks ApiModule for a VsTeh built on the shared Retrofit. The first call creates the whole
   * Retrofit chain through the DoubleCheck providers, and later calls reuse that Retrofit.
   */
  private VsTeh getVsTeh() {
    return ApiModule_ProvideApiFactory.proxyProvideApi(apiModule, provideRetrofitProvider.get());
  }

  /**
   * Each call wraps a VsTeh from getVsTeh in a new ApiService, so two presenters never share an
   * ApiService object.
   */
  private ApiService getApiService() {
    return new ApiService(getVsTeh());
  }

  /**
   * Constructs SettingsService directly from the cached Context instead of going through
   * settingsServiceProvider. The result is the same kind of object, and it is new on every call.
   */
  private SettingsService getSettingsService() {
    return new SettingsService(provideContextProvider.get());
  }

  /**
   * Creates no objects; it only links provider chains, and the objects are made lazily on the
   * first get. Each provider must be assigned before any provider that takes it as an argument.
   * For example, if provideGsonProvider were set after provideConverterFactoryProvider, create
   * would capture a null Gson provider and the first get would fail.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideNavigatorHolderProvider =
        DoubleCheck.provider(CiceroneModule_ProvideNavigatorHolderFactory.create(builder.ciceroneModule));
    this.provideRouterProvider = DoubleCheck.provider(CiceroneModule_ProvideRouterFactory.create(builder.ciceroneModule));
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    this.apiModule = builder.apiModule;
    this.provideGsonProvider = DoubleCheck.provider(RetrofitModule_ProvideGsonFactory.create(builder.retrofitModule));
    this.provideConverterFactoryProvider = DoubleCheck.provider(RetrofitModule_ProvideConverterFactoryFactory.create(builder.retrofitModule, provideGsonProvider));
    this.settingsServiceProvider = SettingsService_Factory.create(provideContextProvider);
    // The OkHttpClient depends on a SettingsService and the Context. Because this provider is
    // cached, the client is built once with the SettingsService created on that first call.
    this.provideOkHttpClientProvider = DoubleCheck.provider(RetrofitModule_ProvideOkHttpClientFactory.create(builder.retrofitModule, settingsServiceProvider, provideContextProvider));
    this.provideRetrofitBuilderProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitBuilderFactory.create(builder.retrofitModule, provideConverterFactoryProvider, provideOkHttpClientProvider));
    this.provideRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(builder.retrofitModule, provideRetrofitBuilderProvider));
  }

  /**
   * Returns a fresh ExampleComponent builder on every call; nothing is cached between calls.
   */
  @Override
  public ExampleComponent.Builder exampleComponentBuilder() {
    return new ExampleComponentBuilder();
  }

  /**
   * Each public inject overload delegates to a private injectX method that sets the fields on the
   * given instance in place.
   */
  @Override
  public void inject(BaseMvpFragmentActivity activity) {
    injectBaseMvpFragmentActivity(activity);
  }

  @Override
  public void inject(SimplePresenter presenter) {
    injectSimplePresenter(presenter);
  }

  @Override
  public void inject(LoginPresenter presenter) {
    injectLoginPresenter(presenter);
  }

  @Override
  public void inject(MainPresenter presenter) {
    injectMainPresenter(presenter);
  }

  /**
   * Setters reject null with checkNotNull and return this, so calls can be chained in any order
   * before build.
   */
  public static final class Builder {
    private CiceroneModule ciceroneModule;

    private RetrofitModule retrofitModule;

    private AppModule appModule;

    private ApiModule apiModule;

    private Builder() {
    }

    /**
     * Defaults are created for CiceroneModule, RetrofitModule and ApiModule. AppModule has no
     * default because it supplies the Context. So builder().build() without appModule(...) throws
     * IllegalStateException, with a message naming AppModule's canonical class name.
     */
    public ru.talberix.di.AppComponent build() {
      if (ciceroneModule == null) {
        this.ciceroneModule = new CiceroneModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder ciceroneModule(CiceroneModule ciceroneModule) {
      this.ciceroneModule = Preconditions.checkNotNull(ciceroneModule);
      return this;
    }
  }

  private final class ExampleComponentImpl implements ExampleComponent {
    private ExampleComponentImpl(ExampleComponentBuilder builder) {
    }
  }

  /**
   * Builder for the ExampleComponent subcomponent; build wraps this builder in a new
   * ExampleComponentImpl.
   */
  private final class ExampleComponentBuilder implements ExampleComponent.Builder {
    @Override
    public ExampleComponent build() {
      return new ExampleComponentImpl(this);
    }

    @Override
    public ExampleComponentBuilder authModule(ExampleModule authModule) {
      return this;
    }
  }

  /**
   * Every activity receives the same NavigatorHolder, because its provider is a DoubleCheck.
   */
  private BaseMvpFragmentActivity injectBaseMvpFragmentActivity(BaseMvpFragmentActivity instance) {
    BaseMvpFragmentActivity_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
    return instance;
  }

  /**
   * Every SimplePresenter shares one Router instance from the cached provider.
   */
  private SimplePresenter injectSimplePresenter(SimplePresenter instance) {
    SimplePresenter_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * LoginPresenter gets its own ApiService and SettingsService, but the Retrofit and Context
   * behind them are the component's shared instances.
   */
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    LoginPresenter_MembersInjector.injectApiService(instance, getApiService());
    LoginPresenter_MembersInjector.injectSettingsService(instance, getSettingsService());
    return instance;
  }

  /**
   * Same as the login injection, plus the shared Context, which comes from the same cached
   * provider that SettingsService is built from.
   */
  private MainPresenter injectMainPresenter(MainPresenter instance) {
    MainPresenter_MembersInjector.injectApiService(instance, getApiService());
    MainPresenter_MembersInjector.injectSettingsService(instance, getSettingsService());
    MainPresenter_MembersInjector.injectContext(instance, provideContextProvider.get());
    return instance;
  }
}
