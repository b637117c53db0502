/*
 * Shows a confirm/cancel dialog on top of QQClearDialog. The base class inflates the layout, and
 * onLayoutCreated then wires the two buttons so that each runs its optional callback and then
 * closes the dialog.
 */
package com.dravelix.inquiry.ui.home.dialog

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.billdataqueryfy.online.R

class DataPerDialog : QQClearDialog {
    private var onGrantedCallback: (() -> Unit)? = null
    private var onCancelCallback: (() -> Unit)? = null
    private var activity: AppCompatActivity? = null

    constructor() : super()
    /**
     * The layout id goes to the base constructor, which also stores it in arguments so the view
     * can be inflated again after recreation.
     */
    constructor(mActivity: AppCompatActivity) : super(R.layout.dialog_dataper_layout) {
        this.activity = mActivity
    }

    override fun onLayoutCreated(viewLayout: View) {
        super.onLayoutCreated(viewLayout)
        // Callbacks are read when the button is clicked, so setting them after show still works.
        // With no callback set, the button only dismisses.
        viewLayout.findViewById<View>(R.id.but_affirm).setOnClickListener {
            onGrantedCallback?.invoke()
            dismiss()
        }

        viewLayout.findViewById<View>(R.id.but_cancel_affirm).setOnClickListener {
            onCancelCallback?.invoke()
            dismiss()
        }
    }

    fun setOnCancelCallback(onCancel: () -> Unit) {
        this.onCancelCallback = onCancel
    }

    fun setOnGrantedCallback(onGranted: () -> Unit) {
        this.onGrantedCallback = onGranted
    }
}
