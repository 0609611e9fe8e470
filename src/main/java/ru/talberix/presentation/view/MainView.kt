/*
 * Map view contract: receives the car's position from MainPresenter's polling.
 */
package ru.talberix.presentation.view

import com.arellomobile.mvp.MvpView
import com.google.android.gms.maps.model.LatLng

interface MainView : MvpView {
    fun updateDriverLocation(location: LatLng)
}
