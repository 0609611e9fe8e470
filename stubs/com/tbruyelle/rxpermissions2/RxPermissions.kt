// Stand-in for com.tbruyelle.rxpermissions2.RxPermissions, which no registry here serves: the
// members that PermissionManager calls, asking Android through the activity's result registry.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable

class RxPermissions private constructor(private val host: () -> FragmentActivity) {
    constructor(activity: FragmentActivity) : this({ activity })

    constructor(fragment: Fragment) : this({ fragment.requireActivity() })

    /**
     * Emits true at once where all are granted; else asks Android for them and emits whether all
     * were granted when it answers.
     */
    fun request(vararg permissions: String): Observable<Boolean> = Observable.defer {
        val activity = host()
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            Observable.just(true)
        } else {
            Observable.create<Boolean> { emitter ->
                lateinit var launcher: ActivityResultLauncher<Array<String>>
                // Registers under a fixed key on the activity's result registry, where the real
                // library asks through a headless fragment it adds to the activity.
                launcher = activity.activityResultRegistry.register(
                    "rxpermissions", ActivityResultContracts.RequestMultiplePermissions()
                ) { result ->
                    launcher.unregister()
                    emitter.onNext(result.values.all { it })
                    emitter.onComplete()
                }
                launcher.launch(arrayOf(*permissions))
            }
        }
    }
}
