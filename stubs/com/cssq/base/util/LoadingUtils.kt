// Stand-in for the maker's com.cssq.base library (not served): one loading dialog at a time.
package com.cssq.base.util

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

object LoadingUtils {
    private var dialog: Dialog? = null

    fun showLoadingDialog(activity: Activity, message: String) {
        closeDialog()
        dialog = Dialog(activity).apply {
            setContentView(TextView(activity).apply {
                text = message
                setPadding(48, 48, 48, 48)
            })
            setCancelable(false)
            show()
        }
    }

    fun closeDialog() {
        dialog?.dismiss()
        dialog = null
    }
}
