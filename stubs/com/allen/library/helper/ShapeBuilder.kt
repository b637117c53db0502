// Stand-in for SuperTextView's ShapeBuilder (com.allen.library), which no registry here serves.
package com.allen.library.helper

import android.graphics.drawable.GradientDrawable
import android.view.View

/** Builds a rounded, filled, outlined background and puts it on a view. */
class ShapeBuilder {
    private var solidColor = 0
    private var strokeColor = 0
    private var cornersRadius = 0f

    fun setShapeSolidColor(color: Int) = apply { solidColor = color }

    fun setShapeStrokeColor(color: Int) = apply { strokeColor = color }

    fun setShapeCornersRadius(radius: Float) = apply { cornersRadius = radius }

    fun into(view: View) {
        view.background = GradientDrawable().apply {
            setColor(solidColor)
            cornerRadius = cornersRadius
            if (strokeColor != 0) setStroke(view.resources.displayMetrics.density.toInt().coerceAtLeast(1), strokeColor)
        }
    }
}
