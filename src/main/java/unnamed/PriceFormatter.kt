package unnamed

import android.graphics.Paint
import android.widget.TextView

object PriceFormatter {
    /** Draws a line through the text, as for an original price. */
    fun strikeThrough(view: TextView) {
        // The flag is ORed in so other paint flags stay set. Calling this twice changes nothing
        // more.
        view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
