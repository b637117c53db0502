/*
 * Provides a full-screen DialogFragment base that inflates a layout id given at construction and
 * keeps its own shown flag. The id is also saved in arguments, so onCreateView can recover it when
 * the fragment is rebuilt through the no-arg constructor. onStart stretches the window over the
 * screen with a transparent background. onViewCreated sets the status bar, then passes the root
 * view to the optional bind callback and to onLayoutCreated, which subclasses override. Each show
 * and dismiss override updates the shown flag.
 */
package com.dravelix.inquiry.ui.home.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.billdataqueryfy.online.R
import com.gyf.immersionbar.ImmersionBar

import java.lang.reflect.Field

open class QQClearDialog : DialogFragment {

    private var layoutId: Int = 0
    private var rootView: View? = null
    private var animationEnabled = true

    companion object {
        const val ID_LAYOUT_SAVE_KEY = "ID_LAYOUT_SAVE_KEY"
    }

    constructor()
    constructor(layoutId: Int) : this() {
        this.layoutId = layoutId
        // The system recreates fragments with the empty constructor, so this bundle entry is the
        // copy of layoutId that survives.
        arguments = Bundle().apply { putInt(ID_LAYOUT_SAVE_KEY, layoutId) }
    }

    /**
     * Routes through dismissAllowingStateLoss, so a dismiss after the host has saved its state
     * does not throw.
     */
    override fun dismiss() {
        shown = false
        dismissAllowingStateLoss()
    }

    override fun dismissAllowingStateLoss() {
        shown = false
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Dialog_FullScreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back is consumed only while the dialog is cancelable. Otherwise the listener returns
        // false and the key falls through to default handling.
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK && isCancelable) {
                dismiss()
                true
            } else {
                false
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = super.onCreateView(inflater, container, savedInstanceState)
        // When super already returns a view, the layout id is not used. When layoutId is 0 and the
        // argument is absent, getInt yields 0 and the method returns null.
        if (rootView == null) {
            if (layoutId == 0) {
                arguments?.getInt(ID_LAYOUT_SAVE_KEY)?.let {
                    layoutId = it
                }
            }

            if (layoutId != 0) {
                rootView = inflater.inflate(layoutId, container, false)
            }
        }

        return rootView
    }

    override fun onStart() {
        super.onStart()

        // The dialog window exists by onStart. Clearing the decor padding and the background lets
        // MATCH_PARENT cover the whole screen from the top.
        with(dialog?.window) {
            this?.decorView?.setPadding(0, 0, 0, 0)
            this?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = this?.attributes
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params?.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params?.gravity = Gravity.TOP
            // With animation enabled, the platform input-method animation is used; otherwise the
            // value is set to -1.
            params?.windowAnimations =
                if (animationEnabled) android.R.style.Animation_InputMethod else -1
            this?.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).fitsSystemWindows(true)
            .statusBarColor(android.R.color.transparent).init();
        // The bind callback runs before onLayoutCreated, and both receive the same inflated root
        // view.
        onBindCallback?.invoke(rootView!!, this)
        onLayoutCreated(rootView!!)
    }

    open fun onLayoutCreated(viewLayout: View) {

    }


    private var onBindCallback: ((v: View, dialog: QQClearDialog) -> Unit)? = null
    private var shown = false
    /**
     * Uses reflection to set DialogFragment's fields mDismissed to false and mShownByMe to true,
     * then adds this fragment itself and commits with state loss allowed, so showing after
     * onSaveInstanceState does not throw. If either field lookup fails, the error is printed and
     * the add still happens.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        shown = true
        try {
            val field: Field = DialogFragment::class.java.getDeclaredField("mDismissed")
            field.isAccessible = true
            field.set(this, false)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val field: Field = DialogFragment::class.java.getDeclaredField("mShownByMe")
            field.isAccessible = true
            field.set(this, true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        shown = true
        super.showNow(manager, tag)
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        shown = true
        return super.show(transaction, tag)
    }
}
