/*
 * Dagger module that hands out the Application as Context, along with its Resources and
 * DisplayMetrics. Only Context is @Singleton; the other two are read from the application on each
 * request.
 */
package ru.talberix.di.module

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(private val application: Application) {
    @Singleton
    @Provides
    fun provideContext(): Context = application

    @Provides
    fun provideResources(): Resources = application.resources

    @Provides
    fun provideDisplayMetrics(): DisplayMetrics = application.resources.displayMetrics
}
