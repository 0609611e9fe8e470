/*
 * Login-screen contract that LoginPresenter calls to open the map or show an error text.
 */
package ru.talberix.presentation.view.auth

import com.arellomobile.mvp.MvpView

interface LoginView : MvpView {
    fun startMainActivity()
    fun showError(message: String)
}
