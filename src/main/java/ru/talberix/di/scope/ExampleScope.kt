/*
 * Defines a runtime-retained javax.inject scope annotation for marking scoped bindings and
 * components.
 */
package ru.talberix.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ExampleScope
