/*
 * Login-screen presenter. A typed order id is fetched through ApiService; if the server knows it,
 * the id is saved as the auth token and the main screen opens. Failures become text for showError.
 * Injection runs in init, so App.onCreate must already have built the component.
 */
package ru.talberix.presentation.presenter.auth

import com.arellomobile.mvp.MvpPresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import ru.talberix.App
import ru.talberix.model.network.ApiService
import ru.talberix.presentation.view.auth.LoginView
import ru.talberix.utils.provider.ErrorProvider
import ru.talberix.utils.service.SettingsService

class LoginPresenter : MvpPresenter<LoginView>() {
    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var settingsService: SettingsService

    private val errorProvider = ErrorProvider(App.instance)
    private val disposables = CompositeDisposable()

    init {
        App.instance.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        // An order saved by an earlier Track stays until logout, so the login screen is skipped.
        if (settingsService.isAuthorized()) {
            views { startMainActivity() }
        }
    }

    fun onSignInClick(orderId: String) {
        // Only a successful fetch saves the id, so a failed one leaves any saved token as it was.
        disposables.add(apiService.getOrder(orderId).subscribe({
            settingsService.authToken = orderId
            views { startMainActivity() }
        }, { error ->
            errorProvider.convertExceptionToText(error)?.let { views { showError(it) } }
        }))
    }

    override fun onDestroy() {
        // Disposed observers get no more events, so a fetch still running cannot reach the views
        // after destroy.
        disposables.dispose()
    }

    // Moxy's view state is not generated here, so commands go to the attached views.
    private fun views(command: LoginView.() -> Unit) = attachedViews.toList().forEach(command)
}
