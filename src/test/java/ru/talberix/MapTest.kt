/*
 * Robolectric tests of the map screen against the order server from Backend. The car marker and
 * camera follow the polled position, a failed fetch shows a toast while polling continues, and
 * logout clears the saved order and opens login. Each test saves a token before opening
 * MainActivity, and closeMap ends the activity between tests.
 */
package ru.talberix

import android.widget.Button
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import ru.talberix.ui.activity.auth.LoginActivity
import ru.talberix.ui.activity.main.MainActivity
import ru.talberix.utils.service.SettingsService

@RunWith(RobolectricTestRunner::class)
class MapTest {
    @get:Rule
    val backend = Backend()

    /**
     * A new SettingsService each time; the tests rely on values written through one being seen by
     * the presenters.
     */
    private val settings get() = SettingsService(RuntimeEnvironment.getApplication())

    private var controller: ActivityController<MainActivity>? = null

    private fun open(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()

    private fun MainActivity.map(): GoogleMap =
        (supportFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment).map

    // Finishing destroys the presenter, which stops its polling before the next test.
    @After
    fun closeMap() {
        // finish() comes first so that isFinishing is true when BaseMvpFragmentActivity.onDestroy
        // checks it, which is the only path to the delegate's onDestroy.
        controller?.apply { get().finish() }?.pause()?.stop()?.destroy()
    }

    @Test
    fun carIsShownAndFollowed() {
        // Saved before opening, so the first fetch at second 0 asks for order 1001.
        settings.authToken = "1001"
        val map = open().map()
        waitFor { map.markers.isNotEmpty() }
        // The marker and the camera both sit on the position the file serves for order 1001.
        assertEquals(LatLng(55.7558, 37.6173), map.markers.single().position)
        assertEquals(LatLng(55.7558, 37.6173), map.camera!!.target)

        backend.moveCar(1001, 55.76, 37.62)
        // Ten seconds cover up to 3 s until the next poll (POLL_SECONDS) plus the fetch.
        waitFor(10) { map.markers.single().position == LatLng(55.76, 37.62) }
        assertEquals(LatLng(55.76, 37.62), map.camera!!.target)
    }

    @Test
    fun failedFetchShowsTheErrorAndPollingGoesOn() {
        // Order 999 is not in the file, so the server answers 404 and the interceptor turns its
        // body into an InternetException carrying the server's message.
        settings.authToken = "999"
        val map = open().map()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Order not found", ShadowToast.getTextOfLatestToast())
        // Changed while polling runs; the next tick reads the new token, so nothing restarts.
        settings.authToken = "1002"
        waitFor(10) { map.markers.isNotEmpty() }
        assertEquals(LatLng(59.9343, 30.3351), map.markers.single().position)
    }

    @Test
    fun logoutClearsTheOrderAndOpensLogin() {
        settings.authToken = "1001"
        val main = open()
        // The test checks the results right after the click without waitFor, so logout must act
        // synchronously.
        main.requireViewById<Button>(R.id.btLogout).performClick()
        assertFalse(settings.isAuthorized())
        assertTrue(main.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
