package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Dates as the screens show them, and the day and month starts the stores key their records by, all
 * in the device's time zone.
 */
object DateFormatter {

    /** 2026年12月05日 */
    fun format(time: Long): String = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(Date(time))

    /** 2026年12月 */
    fun formatYearMonth(time: Long): String = SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(Date(time))

    /** 00:00:00.000 of the day holding [time]. */
    fun startOfDay(time: Long): Long = Calendar.getInstance().apply {
        // Every field below the hour is cleared, so any time in the same day gives the same
        // result.
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** 00:00:00.000 of the first day of the month holding [time]. */
    fun startOfMonth(time: Long): Long = Calendar.getInstance().apply {
        // Starts from startOfDay, so hour through millisecond are already zero when the day is set
        // to 1.
        timeInMillis = startOfDay(time)
        set(Calendar.DAY_OF_MONTH, 1)
    }.timeInMillis
}
