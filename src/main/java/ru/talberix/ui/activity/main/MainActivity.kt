/*
 * Shows the driver's position on a Google map and offers a logout back to the login screen. The
 * presenter pushes locations through updateDriverLocation, which may run before the map has
 * loaded. lastLocation keeps the newest point, mapReady gates all map work, and once getMapAsync
 * delivers the map the stored point is replayed. The first drawn location creates a car marker,
 * later ones only move it, and each one animates the camera to zoom 15.
 */
package ru.talberix.ui.activity.main

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.android.synthetic.main.activity_main.*
import ru.talberix.R
import ru.talberix.presentation.presenter.main.MainPresenter
import ru.talberix.presentation.view.MainView
import ru.talberix.ui.activity.BaseMvpFragmentActivity
import ru.talberix.ui.activity.auth.LoginActivity
import ru.talberix.utils.helpers.click
import ru.talberix.utils.helpers.getDp

class MainActivity : BaseMvpFragmentActivity(), MainView {

    /**
     * Set only in the getMapAsync callback, and it guards every use of googleMap, which stays
     * uninitialised until then.
     */
    private var mapReady: Boolean = false
    private lateinit var googleMap: GoogleMap
    /**
     * Newest location received, kept even while the map cannot draw it yet.
     */
    private var lastLocation: LatLng? = null
    private var marker: Marker? = null


    @InjectPresenter
    lateinit var presenter: MainPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        initMapView()
        btLogout.click {
            presenter.onLogoutClick()
            // The presenter is told first, then the login screen opens and this one finishes, so
            // Back cannot return here.
            LoginActivity.start(this)
            finish()

        }
    }

    override fun updateDriverLocation(location: LatLng) {
        lastLocation = location
        if (mapReady) {
            if (marker == null) {
                val height = getDp(40)
                val width = getDp(40)
                val b = (resources.getDrawable(R.drawable.ic_car) as BitmapDrawable).bitmap
                val smallMarker = Bitmap.createScaledBitmap(b, width, height, false)
                // The anchor (0.5, 1.0) pins the icon's bottom centre to the location.
                marker = googleMap.addMarker(
                    MarkerOptions()
                        .anchor(0.5f, 1.0f)
                        .position(location)
                        .draggable(false)
                        .icon(
                            BitmapDescriptorFactory.fromBitmap(smallMarker)
                        )
                )
            } else {
                marker?.position = location
            }
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 15.0f))
        }
    }

    private fun initMapView() {
        (supportFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment)
            .getMapAsync { map ->
                googleMap = map
                // This must be set before the replay below, or updateDriverLocation would skip
                // drawing.
                mapReady = true
                // Show the location that arrived before the map was ready
                lastLocation?.let { updateDriverLocation(it) }

            }
    }
}
