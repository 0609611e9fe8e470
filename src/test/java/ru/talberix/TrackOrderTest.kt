/*
 * Robolectric tests of the login screen against the order server. A known order id is saved and
 * opens the map; an unknown one shows the server's message and stays. Track is enabled only for
 * non-blank input, and a saved order skips login. track() types an id and taps Track on a freshly
 * set-up LoginActivity.
 */
package ru.talberix

import android.widget.Button
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.talberix.ui.activity.auth.LoginActivity
import ru.talberix.ui.activity.main.MainActivity
import ru.talberix.utils.service.SettingsService

@RunWith(RobolectricTestRunner::class)
class TrackOrderTest {
    @get:Rule
    val backend = Backend()

    private val settings get() = SettingsService(RuntimeEnvironment.getApplication())

    private fun track(orderId: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.requireViewById<EditText>(R.id.etOrderId).setText(orderId)
        login.requireViewById<Button>(R.id.btTrack).performClick()
        return login
    }

    @Test
    fun knownOrderIsSavedAndOpensTheMap() {
        val login = track("1001")
        // Finishing marks the successful fetch; waitFor idles the main looper, where ApiService
        // delivers it.
        waitFor { login.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // The order id itself becomes the auth token that the interceptor sends with later
        // requests.
        assertEquals("1001", settings.authToken)
    }

    @Test
    fun unknownOrderShowsTheServerMessageAndStays() {
        val login = track("999")
        // The 404 for order 999 reaches the screen as a toast with the text from the server's
        // body.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Order not found", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
        assertNull(shadowOf(login).nextStartedActivity)
        // Nothing is saved after a failed fetch.
        assertFalse(settings.isAuthorized())
    }

    @Test
    fun trackIsEnabledOnlyWhileAnOrderIdIsTyped() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val orderId = login.requireViewById<EditText>(R.id.etOrderId)
        val track = login.requireViewById<Button>(R.id.btTrack)
        assertFalse(track.isEnabled)
        orderId.setText("1001")
        assertTrue(track.isEnabled)
        // A single space counts as empty, so blank input keeps Track disabled.
        orderId.setText(" ")
        assertFalse(track.isEnabled)
    }

    @Test
    fun savedOrderGoesStraightToTheMap() {
        settings.authToken = "1001"
        // No waitFor here: the saved-order check in onFirstViewAttach makes no request, so the
        // jump happens within setup().
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertTrue(login.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }
}
