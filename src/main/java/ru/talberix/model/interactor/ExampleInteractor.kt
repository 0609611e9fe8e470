/*
 * Declares an empty class with no members or behaviour.
 */
package ru.talberix.model.interactor

class ExampleInteractor
