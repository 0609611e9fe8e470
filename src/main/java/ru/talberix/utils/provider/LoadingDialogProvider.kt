/*
 * Builds a non-cancelable, progress-style SweetAlertDialog with a colored bar and a loading title;
 * the caller shows and dismisses it.
 */
package ru.talberix.utils.provider

import android.content.Context
import android.graphics.Color

import cn.pedant.SweetAlert.SweetAlertDialog

import ru.talberix.R

object LoadingDialogProvider {
    fun getProgressDialog(context: Context?): SweetAlertDialog {
        val progressBar = SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
        val holder = progressBar.progressHelper
        holder.setBarColor(Color.parseColor("#A5DC86"))

        // With a null context, the title falls back to an empty string.
        val message = context?.getString(R.string.loading) ?: ""
        progressBar.setTitleText(message)
        progressBar.setCancelable(false)
        return progressBar
    }
}
