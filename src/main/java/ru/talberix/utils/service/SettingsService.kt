/*
 * Keeps the auth token, the Firebase token and its sent flag in a private SharedPreferences file.
 * Each value is exposed as a property backed by private get and update helpers. Writes use apply,
 * so they are saved to disk asynchronously, while later reads through the same preferences see the
 * new values at once.
 */
package ru.talberix.utils.service

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

import javax.inject.Inject

class SettingsService @Inject constructor(context: Context) {

    private var mSettings: SharedPreferences =
        context.getSharedPreferences(SETTINGS_PREFERENCES, Context.MODE_PRIVATE)

    private val gson: Gson = Gson()

    /**
     * A missing key reads as an empty string, so the user counts as authorized only when a
     * non-empty token is stored.
     */
    fun isAuthorized(): Boolean {
        return authToken.isNotEmpty()
    }

    fun clearAuthorized() {
        // Clearing stores an empty string rather than removing the key, which isAuthorized treats
        // as signed out.
        authToken = ""
    }

    var authToken: String
        get() = mSettings.getString(AUTH_TOKEN, "") ?: ""
        set(token) = updateProperty(AUTH_TOKEN, token)

    var firebaseToken: String?
        get() = getProperty(FIREBASE_TOKEN)
        set(token) {
            // Saving a new Firebase token also resets the sent flag to false, so the new token is
            // reported as not yet sent.
            updateProperty(FIREBASE_TOKEN, token)
            updateProperty(FIREBASE_TOKEN_SENT, false)
        }

    var isFirebaseTokenSent: Boolean
        get() = getBoolProperty(FIREBASE_TOKEN_SENT)
        set(isSent) = updateProperty(FIREBASE_TOKEN_SENT, isSent)

    private fun getProperty(property: String): String? {
        // Returns null when the key was never written.
        return mSettings.getString(property, null)
    }

    private fun getBoolProperty(property: String): Boolean {
        return mSettings.getBoolean(property, false)
    }

    private fun updateProperty(property: String, value: Boolean) {
        val editor = mSettings.edit()
        editor.putBoolean(property, value)
        editor.apply()
    }

    private fun updateProperty(property: String, value: String?) {
        val editor = mSettings.edit()
        editor.putString(property, value)
        editor.apply()
    }

    companion object {
        private const val SETTINGS_PREFERENCES = "settings_pref"
        private const val AUTH_TOKEN = "auth_token"

        private const val CURRENT_USER = "current_user"
        private const val FIREBASE_TOKEN = "firebase_token"
        private const val FIREBASE_TOKEN_SENT = "firebase_token sent"
    }
}
