/*
 * Saves phone attribution and bill query records stamped with the start of their day, checks they
 * are listed by day, and checks that deleting removes only the given record and calls back once.
 */
package unnamed

import com.dravelix.inquiry.repository.bean.QueryPhoneBelongBean
import com.dravelix.inquiry.repository.bean.QueryPhoneBillBean
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QueryPhoneStoreTest {
    /**
     * Month index 2 is March, as Calendar months count from 0.
     */
    private fun at(d: Int, h: Int) = Calendar.getInstance().apply { clear(); set(2024, 2, d, h, 0) }.timeInMillis

    private fun belong(phone: String, t: Long) = QueryPhoneBelongBean("中国移动", DateFormatter.startOfDay(t), phone, "北京北京", "010", t)

    @Test
    fun recordsAreKeptByTheDayTheyWereMade() {
        QueryPhoneStore.saveQueryPhoneBelong(belong("1", at(9, 8)))
        QueryPhoneStore.saveQueryPhoneBelong(belong("2", at(9, 23)))
        // Same phone "1" but on March 10, so it is a separate record on another day.
        val other = belong("1", at(10, 0))
        QueryPhoneStore.saveQueryPhoneBelong(other)
        QueryPhoneStore.saveRecord(QueryPhoneBillBean("5", DateFormatter.startOfDay(at(9, 1)), "3", at(9, 1)))
        // Queries take any time inside the day as a string. The 8:00 and 23:00 records both fall
        // on March 9.
        val day = { d: Int -> QueryPhoneStore.queryBelongRecords(at(d, 0).toString()).map { it.phoneId } }
        assertEquals(listOf("1", "2"), day(9))
        assertEquals(listOf("3"), QueryPhoneStore.queryBillRecords(at(9, 0).toString()).map { it.phoneId })

        var done = 0
        QueryPhoneStore.deleteBelong(other) { done++ }
        assertEquals(1, done)
        // Deleting the March 10 record leaves the March 9 record for the same phone in place.
        assertEquals(listOf("1", "2"), day(9))
        assertEquals(listOf<String>(), day(10))
        QueryPhoneStore.deleteBill(QueryPhoneStore.queryBillRecords(at(9, 0).toString()).single()) {}
        assertEquals(0, QueryPhoneStore.queryBillRecords(at(9, 0).toString()).size)
    }
}
