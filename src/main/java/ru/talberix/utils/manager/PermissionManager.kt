/*
 * Checks and requests Android runtime permissions through RxJava. The check maps each permission
 * to a granted flag and blocks until all flags are combined into one Boolean. Both public request
 * overloads build an RxPermissions instance and a lifecycle transformer from the activity or
 * fragment. They then pass both to the private helper, which runs the request, cuts the stream off
 * at DESTROY and hands the combined result to the consumer.
 */
package ru.talberix.utils.manager

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle3.LifecycleTransformer
import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.android.FragmentEvent

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import ru.talberix.ui.activity.BaseRxFragmentActivity
import ru.talberix.ui.fragment.BaseRxFragment

object PermissionManager {
    @SuppressLint("CheckResult")
    fun isPermissionsGranted(context: Context?, vararg permissions: String): Boolean {
        // A null context returns false without checking anything.
        return context?.let {
            // The check runs synchronously on the calling thread, and all on an empty stream emits
            // true, so passing no permissions with a non-null context yields true.
            Observable
                .fromIterable(permissions.toList())
                .map { permission ->
                    ContextCompat.checkSelfPermission(
                        it,
                        permission
                    ) == PackageManager.PERMISSION_GRANTED
                }
                .all { it }
                .blockingGet()
        } ?: false
    }

    private fun requestPermissions(
        rxPermissions: RxPermissions,
        transformer: LifecycleTransformer<Boolean>,
        permissions: Array<out String>,
        consumer: Consumer<Boolean>
    ) {
        // The consumer gets one Boolean, true only when every requested permission was granted.
        rxPermissions.request(*permissions)
            .compose(transformer)
            .subscribe(consumer)
    }

    fun requestPermissions(
        activity: BaseRxFragmentActivity,
        permission: Array<out String>,
        consumer: Consumer<Boolean>
    ) {
        val rxPermissions = RxPermissions(activity)
        // Binding until DESTROY ends the stream when the activity is destroyed, so the consumer is
        // not called on a dead activity.
        val transformer = RxLifecycle.bindUntilEvent<Boolean, ActivityEvent>(
            activity.lifecycle(),
            ActivityEvent.DESTROY
        )
        requestPermissions(rxPermissions, transformer, permission, consumer)
    }

    fun requestPermissions(
        fragment: BaseRxFragment,
        permission: Array<out String>,
        consumer: Consumer<Boolean>
    ) {
        val rxPermissions = RxPermissions(fragment)
        // The fragment overload does the same, but ends the stream at the fragment's DESTROY event
        // instead.
        val transformer = RxLifecycle.bindUntilEvent<Boolean, FragmentEvent>(
            fragment.lifecycle(),
            FragmentEvent.DESTROY
        )
        requestPermissions(rxPermissions, transformer, permission, consumer)
    }
}
