/*
 * Publishes itself as App.instance and builds the Dagger component in onCreate. Presenters and
 * activities inject through App.instance.appComponent, so this must run first.
 */
package ru.talberix

import android.app.Application
import ru.talberix.di.AppComponent
import ru.talberix.di.DaggerAppComponent
import ru.talberix.di.module.AppModule

class App : Application() {
    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        instance = this
        appComponent = DaggerAppComponent.builder().appModule(AppModule(this)).build()
    }

    companion object {
        lateinit var instance: App
    }
}
