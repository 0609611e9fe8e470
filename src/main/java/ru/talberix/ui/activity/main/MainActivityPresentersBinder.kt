/*
 * Tells Moxy which MainActivity field holds a presenter and how to make and assign it.
 * getPresenterFields returns a single field descriptor for the field named presenter. Its
 * providePresenter builds a new MainPresenter, and its bind stores the given presenter in
 * target.presenter.
 */
package ru.talberix.ui.activity.main

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import ru.talberix.presentation.presenter.main.MainPresenter

// Moxy binder that injects the local MainPresenter into MainActivity
class `MainActivity$$PresentersBinder` : PresenterBinder<MainActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<MainActivity>> =
        arrayListOf<PresenterField<MainActivity>>().apply {
            add(presenterBinder())
        }

    inner class presenterBinder : PresenterField<MainActivity>(
        "presenter",
        PresenterType.LOCAL,
        null,
        MainPresenter::class.java
    ) {

        override fun bind(target: MainActivity, presenter: MvpPresenter<*>?) {
            // The cast throws if the presenter passed in is null or not a MainPresenter.
            target.presenter = presenter as MainPresenter
        }

        override fun providePresenter(activity: MainActivity): MvpPresenter<*> {
            return MainPresenter()
        }
    }

}
