/*
 * Checks that DateFormatter's day and month starts and NetworkUsageUtils' labels stay correct
 * across the end of January 2026.
 */
package unnamed

import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DateFormatterTest {
    @Test
    fun dayAndMonthStartsAndLabelsAcrossAMonthsEnd() {
        // GregorianCalendar months count from 0, so 0 is January and 1 February.
        fun at(month: Int, day: Int, hour: Int = 0, minute: Int = 0) = GregorianCalendar(2026, month, day, hour, minute).timeInMillis
        val last = at(0, 31, 23, 59)
        val next = at(1, 1)
        assertEquals(listOf(at(0, 31), next), listOf(last, next).map(DateFormatter::startOfDay))
        assertEquals(listOf(at(0, 1), next), listOf(last, next).map(DateFormatter::startOfMonth))
        // Day labels are month/day without padding, and month labels just the month number, for
        // the last minute of January 31 and for February 1.
        assertEquals(
            listOf("1/31", "2/1", "1", "2"),
            listOf(true, false).flatMap { day -> listOf(last, next).map { NetworkUsageUtils.formatLabel(it, day) } }
        )
    }
}
