package ru.talberix.di

import dagger.Component
import javax.inject.Singleton
import ru.talberix.di.module.ApiModule
import ru.talberix.di.module.AppModule
import ru.talberix.di.module.CiceroneModule
import ru.talberix.di.module.RetrofitModule
import ru.talberix.presentation.presenter.SimplePresenter
import ru.talberix.presentation.presenter.auth.LoginPresenter
import ru.talberix.presentation.presenter.main.MainPresenter
import ru.talberix.ui.activity.BaseMvpFragmentActivity

@Component(
    modules = [
        AppModule::class,
        RetrofitModule::class,
        ApiModule::class,
        CiceroneModule::class
    ]
)
@Singleton
interface AppComponent {
    /**
     * Dagger injects only fields declared on the exact parameter type, so each class needs its own
     * method.
     */
    fun inject(simplePresenter: SimplePresenter) // Use method for inject field to presenter
    fun inject(baseMvpFragmentActivity: BaseMvpFragmentActivity) // Use method for inject field to activity
    fun inject(loginPresenter: LoginPresenter) // Use method for inject field to presenter
    fun inject(mainPresenter: MainPresenter)
    // Use method for inject field to Presenter
    fun exampleComponentBuilder(): ExampleComponent.Builder
}
