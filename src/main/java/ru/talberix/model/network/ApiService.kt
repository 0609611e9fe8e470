/*
 * Wraps VsTeh's order call so the request runs on the IO scheduler and its result or error arrives
 * on the Android main thread.
 */
package ru.talberix.model.network

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.talberix.model.data.Order

class ApiService @Inject constructor(private val vsTeh: VsTeh) {
    fun getOrder(id: String): Single<Order> =
        vsTeh.getOrder(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
