// Stand-in for the maker's com.cssq.base library (not served): its round check box.
package com.cssq.base.view.checkbox

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable

/** A round box that a tap ticks and unticks; ticked it is filled blue, unticked a grey ring. */
class SmoothCheckBox(context: Context, attrs: AttributeSet?) : View(context, attrs), Checkable {
    private var checked = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 3f }

    init {
        setOnClickListener { toggle() }
    }

    override fun isChecked() = checked

    override fun setChecked(checked: Boolean) = setChecked(checked, false)

    fun setChecked(checked: Boolean, animate: Boolean) {
        this.checked = checked
        invalidate()
    }

    override fun toggle() = setChecked(!checked)

    override fun onDraw(canvas: Canvas) {
        val r = minOf(width, height) / 2f - paint.strokeWidth
        paint.style = if (checked) Paint.Style.FILL else Paint.Style.STROKE
        paint.color = if (checked) Color.parseColor("#FF2B69FF") else Color.GRAY
        canvas.drawCircle(width / 2f, height / 2f, r, paint)
    }
}
