// Stand-in for ru.terrakok.cicerone, which no registry here serves: it hands on to its successor,
// the served com.github.terrakok.cicerone 7.1, under the names that this app calls.
package ru.terrakok.cicerone

class Router : com.github.terrakok.cicerone.Router()

interface NavigatorHolder : com.github.terrakok.cicerone.NavigatorHolder

class Cicerone<T : Router> private constructor(private val cicerone: com.github.terrakok.cicerone.Cicerone<T>) {
    val router: T get() = cicerone.router

    val navigatorHolder: NavigatorHolder =
        object : NavigatorHolder, com.github.terrakok.cicerone.NavigatorHolder by cicerone.getNavigatorHolder() {}

    companion object {
        fun create(): Cicerone<Router> = Cicerone(com.github.terrakok.cicerone.Cicerone.create(Router()))
    }
}
