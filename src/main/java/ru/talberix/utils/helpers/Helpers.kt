/*
 * Small Kotlin extensions for Android views and contexts: click listeners, a text watcher that
 * reacts only after changes, a long toast for errors, and dp-to-pixel conversion.
 */
package ru.talberix.utils.helpers

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.Toast

fun View.click(action: (View) -> Unit) = setOnClickListener(action)

class TextWatcherBuilder : TextWatcher {
    // Defaults to a no-op, so a watcher configured without after() ignores changes.
    private var afterAction: (String) -> Unit = {}

    fun after(action: (String) -> Unit) {
        afterAction = action
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    // A null Editable reaches the action as an empty string.
    override fun afterTextChanged(s: Editable?) = afterAction(s?.toString() ?: "")
}

/**
 * Every call adds another watcher, and earlier ones stay attached.
 */
fun EditText.addTextChangedListener(init: TextWatcherBuilder.() -> Unit) =
    addTextChangedListener(TextWatcherBuilder().apply(init))

fun showErrorToast(context: Context?, message: String) =
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()

/**
 * Truncates toward zero: 10 dp at density 2.625 gives 26.25, so 26 px.
 */
fun Context.getDp(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()
