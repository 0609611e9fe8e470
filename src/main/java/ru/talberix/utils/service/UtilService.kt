/*
 * Helpers for counting whole days between dates and opening a URL in a viewer activity.
 */
package ru.talberix.utils.service

import android.content.Context
import android.content.Intent
import android.net.Uri

import java.util.Date

object UtilService {

    fun daysBetween(d1: Date, d2: Date): Int {
        // The millisecond difference is divided by one day and truncated, so 36 hours gives 1, and
        // d2 earlier than d1 gives a negative count.
        return ((d2.time - d1.time) / (1000 * 60 * 60 * 24)).toInt()
    }

    fun openUrl(context: Context?, url: String) {
        var urlNew = url
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            urlNew = "http://$urlNew"
        }
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(urlNew))
        context?.startActivity(i)
    }

}
