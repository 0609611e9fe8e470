/*
 * Abstract RxLifecycle FragmentActivity, extended by BaseMvpFragmentActivity, that adds nothing.
 */
package ru.talberix.ui.activity

import com.trello.rxlifecycle3.components.support.RxFragmentActivity

abstract class BaseRxFragmentActivity : RxFragmentActivity()
