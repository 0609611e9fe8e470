/*
 * Dagger subcomponent whose ExampleScope bindings come from ExampleModule and live as long as each
 * built instance.
 */
package ru.talberix.di

import dagger.Subcomponent
import ru.talberix.di.module.ExampleModule
import ru.talberix.di.scope.ExampleScope

@ExampleScope
@Subcomponent(modules = [ExampleModule::class])
interface ExampleComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): ExampleComponent

        /**
         * Supplies the module instance before build() is called.
         */
        fun authModule(module: ExampleModule): Builder
    }
}
