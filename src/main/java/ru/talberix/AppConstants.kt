/*
 * Central backend and web page addresses, plus the host derived from the API address.
 */
package ru.talberix

object AppConstants {
    // Backend url
    const val HOST_API = "https://service.example/api/"
    private val HOST = HOST_API.substring(0, HOST_API.indexOf("/", HOST_API.indexOf("://", 0) + 3))
    fun getHOST(): String {
        return HOST
    }

    const val REGISTRATION_URL = "https://service.example/user/register"
    const val RESET_URL = "https://service.example/user/forgot"
}
