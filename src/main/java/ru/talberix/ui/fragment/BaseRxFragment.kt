/*
 * Open RxLifecycle RxFragment with no additions; HelpersTest attaches one to request permissions.
 */
package ru.talberix.ui.fragment

import com.trello.rxlifecycle3.components.support.RxFragment

open class BaseRxFragment : RxFragment()
