/*
 * Holds an API error's status code and raw messages; convertToMessage must run before message(),
 * which otherwise returns null.
 */
package ru.talberix.model.data

import android.content.Context
import ru.talberix.R

class APIError {
    private var statusCode: Int = 0
    private var messages: List<String>? = null
    private var message: String? = null
    fun status() = statusCode
    fun convertToMessage(context: Context) {
        // Only the first message is used, and this throws if messages is null or empty.
        message = messages!![0]
        if(message!!.toLowerCase().contains("phone")) {
            message = context.getString(R.string.phone_error)
        }
    }
    fun message() = message
}
