/*
 * Dagger module supplying the interactor for ExampleComponent.
 */
package ru.talberix.di.module

import dagger.Module
import dagger.Provides
import ru.talberix.di.scope.ExampleScope
import ru.talberix.model.interactor.ExampleInteractor

@Module
class ExampleModule {
    /**
     * Scoped, so each ExampleComponent instance reuses one interactor.
     */
    @ExampleScope
    @Provides
    fun provideExampleInteractor(): ExampleInteractor = ExampleInteractor()

}
