/*
 * Retrofit interface: GET order/{id} relative to the base URL, parsed into an Order.
 */
package ru.talberix.model.network

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import ru.talberix.model.data.Order

interface VsTeh {
    @GET("order/{id}")
    fun getOrder(@Path("id") id: String): Single<Order>
}
