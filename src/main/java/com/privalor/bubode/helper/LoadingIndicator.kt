/*
 * Wraps a dialog showing a loading layout; isCancelable sets both back-button and outside-touch
 * dismissal.
 */
package com.privalor.bubode.helper

import android.app.Dialog
import android.content.Context
import com.privalor.bubode.R

class LoadingIndicator(context: Context, isCancelable: Boolean = false) {

    private var dialog = Dialog(context, R.style.loaderDialogTheme).apply {
        setCanceledOnTouchOutside(isCancelable)
        setCancelable(isCancelable)
        setContentView(R.layout.layout_loading_indicator)
    }

    /**
     * Checks isShowing first, so repeated show or hide calls do nothing.
     */
    fun show() {
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    fun hide() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
