/*
 * Base activity that injects a Cicerone NavigatorHolder and forwards lifecycle events to a Moxy
 * MvpDelegate, created with the activity itself as the delegated object.
 */
package ru.talberix.ui.activity

import android.os.Bundle
import com.arellomobile.mvp.MvpDelegate
import javax.inject.Inject
import ru.talberix.App
import ru.terrakok.cicerone.NavigatorHolder

/**
 * Drives Moxy's MvpDelegate through the activity's lifecycle: presenters are bound on create,
 * the activity is their view from start to stop, and they are destroyed when it finishes.
 */
open class BaseMvpFragmentActivity : BaseRxFragmentActivity() {
    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    private val mvpDelegate = MvpDelegate(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        App.instance.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate. The delegate binds this activity's presenters through the
        // binders MoxyReflector lists for its class.
        mvpDelegate.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        mvpDelegate.onAttach()
    }

    override fun onResume() {
        super.onResume()
        // Re-attaches a view that onSaveInstanceState detached, when the activity returns without
        // passing through onStart.
        mvpDelegate.onAttach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mvpDelegate.onSaveInstanceState(outState)
        mvpDelegate.onDetach()
    }

    override fun onStop() {
        super.onStop()
        mvpDelegate.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
        mvpDelegate.onDestroyView()
        if (isFinishing) {
            // A destroy without finishing, as on a configuration change, only drops the view.
            // Presenters and their work, such as MainPresenter's polling, go on.
            mvpDelegate.onDestroy()
        }
    }
}
