/*
 * Wraps a non-cancelable AlertDialog with a circular progress bar, built once in the constructor.
 * show and hide open and dismiss it, and the setters pass max and progress to the bar.
 */
package cn.ralravik.view

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater

import cn.com.solsato.R

class CustomProgressDialog(context: Context) {

    private val progressDialog: AlertDialog
    private val progressBar: RateTextCircularProgressBar

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.item_progress_dialog, null)
        progressBar = view.findViewById(R.id.progressBar)

        // Because it cannot be cancelled, back presses and outside taps do not close it, so hide
        // must be called.
        progressDialog = AlertDialog.Builder(context, R.style.CustomDialogTransparent)
            .setView(view)
            .setCancelable(false)
            .create()
    }

    fun show() {
        progressDialog.show()
    }

    fun hide() {
        progressDialog.dismiss()
    }

    fun setMaxProgress(max: Int) {
        progressBar.setMax(max)
    }

    fun setProgress(progress: Int) {
        progressBar.setProgress(progress)
    }
}
