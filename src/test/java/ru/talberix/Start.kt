/*
 * Single Robolectric test that walks the app as a user would. It opens the launch activity,
 * optionally submits an order, follows the started activity and prints each screen to standard
 * output. show prints every EditText and Button in the window, plus each map fragment's markers
 * and camera target.
 */
package ru.talberix

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.SupportMapFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The start, with Robolectric as the app's host: starts the stand-in backend on this machine,
 * launches the manifest's launcher activity and, given -Dorder=ID, types it and taps Track,
 * printing what each screen shows. Run: mvn -q test -Dtest=Start [-Dorder=1001]
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @get:Rule
    val backend = Backend()

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The launcher intent comes from the manifest; the !! fails the run if none is declared.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val login = open(launch)
        show(login)
        // Without an order, only the first screen is printed.
        val order = System.getProperty("order") ?: return
        login.requireViewById<EditText>(R.id.etOrderId).setText(order)
        login.requireViewById<Button>(R.id.btTrack).performClick()
        println("Typed $order and tapped Track")
        // Either outcome ends the wait: finishing means the order was accepted, and a toast means
        // an error.
        waitFor { login.isFinishing || ShadowToast.getTextOfLatestToast() != null }
        ShadowToast.getTextOfLatestToast()?.let { println("Toast: $it") }
        // No started activity means the app stayed on login, which is printed again before
        // returning.
        val next = shadowOf(login).nextStartedActivity ?: return show(login)
        val main = open(next) as FragmentActivity
        val map = main.supportFragmentManager.fragments.filterIsInstance<SupportMapFragment>().single().map
        // The map's first marker or its error toast ends this wait.
        waitFor { map.markers.isNotEmpty() || ShadowToast.getTextOfLatestToast() != null }
        show(main)
    }

    /**
     * The activity class is loaded by name from the intent's component, and the cast to
     * Class<Activity> is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun show(activity: Activity) {
        println("== ${activity.title}: ${activity.javaClass.simpleName}")
        fun walk(view: View) {
            // EditText and Button are printed as leaves, only ViewGroups are descended into, and
            // every other view prints nothing.
            when (view) {
                is EditText -> println("  field: '${view.text}' (hint '${view.hint}')")
                is Button -> println("  button '${view.text}', ${if (view.isEnabled) "enabled" else "disabled"}")
                is ViewGroup -> (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
            }
        }
        // Starting at the decor view covers every view in the window.
        walk(activity.window.decorView)
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SupportMapFragment>().forEach {
            println("  map: car markers at ${it.map.markers.map { m -> m.position }}, camera on ${it.map.camera?.target}")
        }
    }
}
