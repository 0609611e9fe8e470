/*
 * Runs the sign-in screen. The typed order id goes to LoginPresenter, which answers through the
 * LoginView callbacks. onCreate inflates the layout, wires the listeners and then disables the
 * track button, so the button stays off until the text watcher sees non-blank input. Success calls
 * startMainActivity, and a failure calls showError, which shows the message as a toast.
 */
package ru.talberix.ui.activity.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.arellomobile.mvp.presenter.InjectPresenter
import kotlinx.android.synthetic.main.activity_login.*
import ru.talberix.R
import ru.talberix.presentation.presenter.auth.LoginPresenter
import ru.talberix.presentation.view.auth.LoginView
import ru.talberix.ui.activity.BaseMvpFragmentActivity
import ru.talberix.ui.activity.main.MainActivity
import ru.talberix.utils.helpers.addTextChangedListener
import ru.talberix.utils.helpers.click
import ru.talberix.utils.helpers.showErrorToast

class LoginActivity() : BaseMvpFragmentActivity(), LoginView {
    @InjectPresenter
    lateinit var presenter: LoginPresenter

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        setListeners()
        btTrack.isEnabled = false
    }

    override fun startMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the login screen, so Back from MainActivity does not return here.
        finish()
    }

    override fun showError(message: String) {
        showErrorToast(this, message)
    }

    private fun setListeners() {
        btTrack.click {
            // The text is sent as typed, without trimming.
            presenter.onSignInClick(etOrderId.text.toString())
        }
        // The track button is enabled only while an order id is entered
        etOrderId.addTextChangedListener {
            after {
                btTrack.isEnabled = it.isNotBlank()
            }
        }
    }
}
