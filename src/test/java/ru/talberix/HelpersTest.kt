/*
 * Robolectric tests for the helpers around the app: PermissionManager's check and request paths,
 * the loading dialog, ErrorProvider's exception-to-text mapping and APIError parsing,
 * UtilService's URL and date helpers, SettingsService's Firebase token flag, and the Dagger
 * subcomponent builder. The last check relies on App.onCreate having run in the Application
 * Robolectric creates.
 */
package ru.talberix

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.widget.TextView
import com.google.gson.Gson
import io.reactivex.functions.Consumer
import java.net.UnknownHostException
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.talberix.di.module.ExampleModule
import ru.talberix.model.data.APIError
import ru.talberix.model.exception.InternetException
import ru.talberix.ui.activity.auth.LoginActivity
import ru.talberix.ui.fragment.BaseRxFragment
import ru.talberix.utils.manager.PermissionManager
import ru.talberix.utils.provider.ErrorProvider
import ru.talberix.utils.provider.LoadingDialogProvider
import ru.talberix.utils.service.SettingsService
import ru.talberix.utils.service.UtilService

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    /**
     * A getter, so each use fetches the Application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * setup() drives create, start and resume, so the activity is fully resumed before use.
     */
    private fun activity() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    @Test
    fun permissionsAreCheckedAndAskedOfAndroid() {
        // A null context counts as not granted rather than failing.
        assertFalse(PermissionManager.isPermissionsGranted(null))
        // Robolectric grants no permission until the test does so.
        assertFalse(PermissionManager.isPermissionsGranted(app, CAMERA))
        shadowOf(app).grantPermissions(CAMERA)
        assertTrue(PermissionManager.isPermissionsGranted(app, CAMERA))

        val activity = activity()
        val answers = mutableListOf<Boolean>()
        PermissionManager.requestPermissions(activity, arrayOf(ACCESS_FINE_LOCATION), Consumer { answers += it })
        // Robolectric records the request instead of showing a dialog, so the test answers it by
        // hand with the same request code.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_DENIED))
        // A denied result reaches the Consumer as a single false.
        assertEquals(listOf(false), answers)

        val fragment = BaseRxFragment()
        // commitNow attaches the fragment at once, so it can issue a request immediately.
        activity.supportFragmentManager.beginTransaction().add(fragment, "permissions").commitNow()
        PermissionManager.requestPermissions(fragment, arrayOf(CAMERA), Consumer { answers += it })
        // CAMERA was granted above, so the fragment path answers true without the test replying.
        assertEquals(listOf(false, true), answers)
    }

    @Test
    fun loadingDialogShowsItsTitle() {
        val dialog = LoadingDialogProvider.getProgressDialog(activity())
        dialog.show()
        assertTrue(dialog.isShowing)
        // The title is looked up by the SweetAlert library's own view id.
        assertEquals(
            app.getString(R.string.loading),
            dialog.requireViewById<TextView>(cn.pedant.SweetAlert.R.id.title_text).text.toString()
        )
    }

    @Test
    fun errorsBecomeTexts() {
        val errors = ErrorProvider(app)
        // Expected mapping: UnknownHostException means no connection, InterruptedException a
        // server error, InternetException its own message, IllegalStateException no text, and any
        // other RuntimeException a timeout.
        assertEquals(app.getString(R.string.no_internet_connection), errors.convertExceptionToText(UnknownHostException()))
        assertEquals(app.getString(R.string.server_error), errors.convertExceptionToText(InterruptedException()))
        assertEquals("Order not found", errors.convertExceptionToText(InternetException("Order not found")))
        // This null is why LoginPresenter and MainPresenter show nothing for such errors.
        assertNull(errors.convertExceptionToText(IllegalStateException()))
        assertEquals(app.getString(R.string.server_timeout_error), errors.convertExceptionToText(RuntimeException()))

        // Parses as the network interceptor does, then lets APIError build its message from the
        // context's strings.
        fun apiError(json: String) = Gson().fromJson(json, APIError::class.java).apply { convertToMessage(app) }
        // With two messages, status() comes from statusCode and message() is the first entry.
        val notFound = apiError("""{"statusCode":404,"messages":["Order not found","Try again"]}""")
        assertEquals(404, notFound.status())
        assertEquals("Order not found", notFound.message())
        // Without statusCode, the text "Wrong Phone" is replaced by the app's phone_error string.
        assertEquals(app.getString(R.string.phone_error), apiError("""{"messages":["Wrong Phone"]}""").message())
    }

    @Test
    fun utilitiesAndSettings() {
        val activity = activity()
        UtilService.openUrl(activity, "example.com/a")
        assertEquals("http://example.com/a", shadowOf(activity).nextStartedActivity.dataString)
        UtilService.openUrl(activity, "https://example.com")
        assertEquals("https://example.com", shadowOf(activity).nextStartedActivity.dataString)

        // 36 h × 3,600,000 ms = 129,600,000 ms, a day and a half.
        val hours36 = 36L * 60 * 60 * 1000
        // Whole days only: 1.5 days counts as 1. Swapping the dates gives -1, so the sign follows
        // the argument order.
        assertEquals(1, UtilService.daysBetween(Date(0), Date(hours36)))
        assertEquals(-1, UtilService.daysBetween(Date(hours36), Date(0)))

        assertEquals("https://service.example", AppConstants.getHOST())

        val settings = SettingsService(app)
        settings.firebaseToken = "first"
        settings.isFirebaseTokenSent = true
        // Storing a different token must reset the sent flag set just before.
        settings.firebaseToken = "second"
        assertEquals("second", settings.firebaseToken)
        assertFalse(settings.isFirebaseTokenSent)

        // The component can build the example subcomponent with a fresh ExampleModule.
        assertNotNull(App.instance.appComponent.exampleComponentBuilder().authModule(ExampleModule()).build())
    }
}
