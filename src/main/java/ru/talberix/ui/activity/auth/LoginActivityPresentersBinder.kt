/*
 * Tells Moxy which LoginActivity field holds a presenter and how to make and assign it.
 * getPresenterFields returns a single field descriptor for the field named presenter. Its
 * providePresenter builds a new LoginPresenter, and its bind stores the given presenter in
 * target.presenter.
 */
package ru.talberix.ui.activity.auth

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import ru.talberix.presentation.presenter.auth.LoginPresenter

// Moxy binder that injects the local LoginPresenter into LoginActivity
class `LoginActivity$$PresentersBinder` : PresenterBinder<LoginActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<LoginActivity>> =
        arrayListOf<PresenterField<LoginActivity>>().apply {
            add(presenterBinder())
        }

    inner class presenterBinder : PresenterField<LoginActivity>(
        "presenter",
        PresenterType.LOCAL,
        null,
        LoginPresenter::class.java
    ) {

        override fun bind(target: LoginActivity, presenter: MvpPresenter<*>?) {
            // The cast throws if the presenter passed in is null or not a LoginPresenter.
            target.presenter = presenter as LoginPresenter
        }

        override fun providePresenter(activity: LoginActivity): MvpPresenter<*> {
            return LoginPresenter()
        }
    }

}
