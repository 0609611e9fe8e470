/*
 * Map-screen presenter that polls the saved order and passes its car's position to every attached
 * MainView. Polling starts on the first view attach and runs until the presenter is destroyed.
 * Each tick reads the token anew, so a newly saved order is picked up on the next fetch.
 */
package ru.talberix.presentation.presenter.main

import android.content.Context
import com.arellomobile.mvp.MvpPresenter
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.talberix.App
import ru.talberix.model.network.ApiService
import ru.talberix.presentation.view.MainView
import ru.talberix.utils.helpers.showErrorToast
import ru.talberix.utils.provider.ErrorProvider
import ru.talberix.utils.service.SettingsService

class MainPresenter : MvpPresenter<MainView>() {
    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var settingsService: SettingsService

    @Inject
    lateinit var context: Context

    /**
     * Null until the first attach. It holds the only subscription to the interval.
     */
    private var polling: Disposable? = null

    init {
        App.instance.appComponent.inject(this)
    }

    /**
     * Fetches the saved order at once and then every POLL_SECONDS; a failed fetch shows its error
     * and the next one still runs.
     */
    override fun onFirstViewAttach() {
        val errorProvider = ErrorProvider(context)
        // interval(0, POLL_SECONDS) ticks at 0 s, 3 s, 6 s and so on. concatMapMaybe starts the
        // next fetch only after the previous one ends, so fetches never overlap.
        polling = Observable.interval(0, POLL_SECONDS, TimeUnit.SECONDS)
            .concatMapMaybe {
                // toMaybe with onErrorComplete ends a failed fetch empty instead of with an error,
                // which would otherwise end the interval stream. Results and errors arrive on the
                // main thread through ApiService, so the toast and view calls run there.
                apiService.getOrder(settingsService.authToken).toMaybe()
                    .doOnError { error ->
                        errorProvider.convertExceptionToText(error)?.let { showErrorToast(context, it) }
                    }
                    .onErrorComplete()
            }
            .subscribe { order ->
                val location = LatLng(order.auto.lat, order.auto.lng)
                attachedViews.toList().forEach { it.updateDriverLocation(location) }
            }
    }

    fun onLogoutClick() {
        settingsService.clearAuthorized()
    }

    override fun onDestroy() {
        // Disposing stops the interval, so no fetch starts afterwards.
        polling?.dispose()
    }

    companion object {
        const val POLL_SECONDS = 3L
    }
}
