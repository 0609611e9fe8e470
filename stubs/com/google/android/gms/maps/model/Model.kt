// Stand-in for Google Maps' model classes that MainActivity calls: plain values, drawn nowhere.
package com.google.android.gms.maps.model

import android.graphics.Bitmap

data class LatLng(val latitude: Double, val longitude: Double)

class Marker(var position: LatLng)

class BitmapDescriptor(val bitmap: Bitmap)

object BitmapDescriptorFactory {
    fun fromBitmap(image: Bitmap) = BitmapDescriptor(image)
}

class MarkerOptions {
    var position: LatLng? = null
        private set

    /**
     * Like draggable and icon, this discards its argument, where the real MarkerOptions stores it.
     */
    fun anchor(u: Float, v: Float) = this

    fun position(latLng: LatLng) = apply { position = latLng }

    fun draggable(draggable: Boolean) = this

    fun icon(icon: BitmapDescriptor) = this
}
