package unnamed

import java.text.DecimalFormat

/**
 * DecimalFormat rounds half-even, so 0.125 gives "0.12".
 */
object NumberFormatter {
    /** At most two decimals, none when they are zero: 2048.0 → "2048", 75.456 → "75.46". */
    fun format(value: Float): String = DecimalFormat("0.##").format(value)
}
