/*
 * Dagger module exposing one Cicerone's router and navigator holder as app-wide singletons.
 */
package ru.talberix.di.module

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router

@Module
class CiceroneModule {

    /**
     * Router and holder must come from this same Cicerone, or commands sent through the router
     * never reach the attached navigator.
     */
    private val cicerone: Cicerone<Router> = Cicerone.create()

    @Singleton
    @Provides
    fun provideRouter(): Router {
        return cicerone.router
    }

    @Singleton
    @Provides
    fun provideNavigatorHolder(): NavigatorHolder {
        return cicerone.navigatorHolder
    }
}
