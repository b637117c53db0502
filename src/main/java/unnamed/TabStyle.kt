package unnamed

import android.graphics.Typeface
import android.widget.TextView

/** The look of a text tab: bold or normal text, an indicator drawn under it. */
object TabStyle {
    fun bold(tab: TextView) {
        tab.typeface = Typeface.DEFAULT_BOLD
    }

    fun normal(tab: TextView) {
        tab.typeface = Typeface.DEFAULT
    }

    /** Bold and larger, for the chosen tab of a screen's form. */
    fun emphasize(tab: TextView) {
        bold(tab)
        // textSize is set in sp, so the tab keeps the user's font scaling.
        tab.textSize = 16f
    }

    fun deemphasize(tab: TextView) {
        normal(tab)
        tab.textSize = 14f
    }

    /**
     * Only the bottom slot takes the drawable, so the indicator sits under the text; start, top
     * and end are cleared.
     */
    fun setIndicator(tab: TextView, drawableRes: Int) = tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, drawableRes)

    /**
     * A resource id of 0 in every slot removes all four drawables.
     */
    fun clearIndicator(tab: TextView) = tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}
