package unnamed

import android.graphics.Color
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.cssq.base.config.AppInfo

/** 显示 */
fun View.show() {
    visibility = View.VISIBLE
}

/** 隐藏（不占位） */
fun View.hide() {
    visibility = View.GONE
}

/**
 * A click listener that lets through one tap per 500 ms, so a double tap runs the action once.
 */
fun View.throttleClick(action: (View) -> Unit) {
    // last belongs to this listener, so each view throttles on its own. Starting at 0 lets the
    // first tap through.
    var last = 0L
    setOnClickListener {
        // elapsedRealtime is used instead of wall time, so changing the device clock cannot block
        // or release taps.
        val now = SystemClock.elapsedRealtime()
        if (now - last >= 500) {
            last = now
            action(it)
        }
    }
}

/** "#RRGGBB" or "#AARRGGBB" as a colour int. */
fun String.toColor(): Int = Color.parseColor(this)

/** This many sp in pixels. */
fun Int.toSp(): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, toFloat(), AppInfo.app.resources.displayMetrics).toInt()

/** Puts the drawable left of the text, at its own size. */
fun TextView.setLeftDrawable(resId: Int) = setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
