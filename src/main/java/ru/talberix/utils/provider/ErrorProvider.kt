/*
 * Turns a throwable into a user-facing message taken from string resources. An InternetException
 * supplies its own message, and an IllegalStateException maps to null, meaning no text.
 */
package ru.talberix.utils.provider

import android.content.Context

import java.net.UnknownHostException

import javax.inject.Inject

import ru.talberix.R
import ru.talberix.model.exception.InternetException

class ErrorProvider @Inject constructor(private val context: Context) {
    fun convertExceptionToText(exc: Throwable): String? {
        return when (exc) {
            is UnknownHostException -> context.getString(R.string.no_internet_connection)
            is InterruptedException -> context.getString(R.string.server_error)
            is InternetException -> exc.message
            is IllegalStateException -> null
            else -> {
                // Any other exception type falls back to the server timeout message.
                context.getString(R.string.server_timeout_error)
            }
        }
    }
}
