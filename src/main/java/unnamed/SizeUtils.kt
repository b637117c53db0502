package unnamed

import com.cssq.base.config.AppInfo

/**
 * The result is not rounded, so 3 dp at density 2.75 is 8.25 px.
 */
object SizeUtils {
    /** This many dp in pixels. */
    fun dp(value: Int): Float = value * AppInfo.app.resources.displayMetrics.density
}
