/*
 * Checks BillRepository's keys at a month's end: toTag gives the month start, toTimestamp the day
 * start. It also checks that bills are listed and summed by the month of their tag, with data
 * bills summed apart, and that editing a bill's date moves it to the new month.
 */
package unnamed

import com.dravelix.inquiry.repository.bean.TabPhoneBillBean
import com.dravelix.inquiry.repository.bean.TabPhoneDataBillBean
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BillRepositoryTest {
    /**
     * The month is 1-based here. clear() zeroes seconds and milliseconds, so the keys compare
     * exactly.
     */
    private fun at(m: Int, d: Int, h: Int = 0) = Calendar.getInstance().apply { clear(); set(2024, m - 1, d, h, 0) }.timeInMillis

    private fun bill(amount: String, t: Long) =
        TabPhoneBillBean(amount, BillRepository.toTag(t), "", "移动", t, BillRepository.toTimestamp(t))

    @Test
    fun billsAreKeptByMonthAndKeyedByDay() {
        // One millisecond before April 1 still belongs to March: its tag is March 1 and its day
        // key March 31.
        val endOfMarch = at(4, 1) - 1
        assertEquals(at(3, 1), BillRepository.toTag(endOfMarch))
        assertEquals(at(3, 31), BillRepository.toTimestamp(endOfMarch))

        val late = bill("1.5", endOfMarch)
        BillRepository.saveBill(late)
        BillRepository.saveBill(bill("2", at(3, 1)))
        BillRepository.saveBill(bill("4", at(4, 1)))
        BillRepository.saveDataBill(TabPhoneDataBillBean("9", at(3, 1), "", "移动", "1G", at(3, 2), at(3, 2)))
        // Queries take any time inside the month as a string, here March 15 at noon. The April 1
        // bill is excluded, and the 1.5 + 2 bills give the 3.50 total.
        val march = BillRepository.queryBills(at(3, 15, 12).toString())
        assertEquals(listOf("1.5", "2"), march.data.map { it.bill })
        assertEquals("2024年03月 共2笔 合计3.50元", march.message)
        assertEquals("3.50", BillRepository.sumPhoneBills(at(3, 1).toString()).second)
        // The data bill is tagged March 1, so any March time, even the last millisecond, finds its
        // 9.00.
        assertEquals("9.00", BillRepository.sumPhoneDataBills(endOfMarch.toString()).second)

        // Moving the bill to April 2 removes it from March and adds it to April's list.
        BillRepository.editBill(late, bill("1.5", at(4, 2))) {}
        assertEquals(listOf("2"), BillRepository.queryBills(at(3, 1).toString()).data.map { it.bill })
        assertEquals(listOf("4", "1.5"), BillRepository.queryBills(at(4, 30).toString()).data.map { it.bill })
    }
}
