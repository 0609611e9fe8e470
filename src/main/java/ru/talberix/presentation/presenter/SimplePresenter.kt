/*
 * Presenter for a plain MvpView. On construction it only injects a Router from the app component
 * and holds no other state.
 */
package ru.talberix.presentation.presenter

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.MvpView
import javax.inject.Inject
import ru.talberix.App
import ru.terrakok.cicerone.Router

class SimplePresenter : MvpPresenter<MvpView>() {
    @Inject
    lateinit var router: Router

    init {
        App.instance.appComponent.inject(this)
    }
}
