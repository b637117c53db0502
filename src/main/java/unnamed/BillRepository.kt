package unnamed

import com.dravelix.inquiry.repository.bean.TabPhoneBillBean
import com.dravelix.inquiry.repository.bean.TabPhoneDataBillBean
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 账单存储：话费账单与流量账单按月保存在 MMKVUtil 中（JSON）。
 * A bill's billDate is the start of its month ([toTag]) and is the key of the list it is kept in;
 * billDateYMD0 is the start of its day ([toTimestamp]), which the bill list groups by.
 */
object BillRepository {
    /**
     * A month's bills are stored under this prefix followed by the month's start in ms.
     */
    private const val PHONE = "phone_bills_"
    private const val DATA = "data_bills_"

    class QueryResult<T>(val data: List<T>, val total: BigDecimal, val message: String)

    /** The key of the month holding [time]. */
    fun toTag(time: Long): Long = DateFormatter.startOfMonth(time)

    /** The key of the day holding [time]. */
    fun toTimestamp(time: Long): Long = DateFormatter.startOfDay(time)

    /**
     * The bill is filed under its own billDate, so billDate must already be a month start from
     * toTag, or queries for that month miss it.
     */
    fun saveBill(bill: TabPhoneBillBean) = addToList(PHONE + bill.billDate, bill)

    fun saveDataBill(bill: TabPhoneDataBillBean) = addToList(DATA + bill.billDate, bill)

    fun editBill(old: TabPhoneBillBean, new: TabPhoneBillBean, onDone: () -> Unit) =
        replace(PHONE, old.billDate, old, new.billDate, new, onDone)

    fun editDataBill(old: TabPhoneDataBillBean, new: TabPhoneDataBillBean, onDone: () -> Unit) =
        replace(DATA, old.billDate, old, new.billDate, new, onDone)

    fun deleteBill(bill: TabPhoneBillBean, onDone: () -> Unit) = removeFromList(PHONE + bill.billDate, bill, onDone)

    fun deleteDataBill(bill: TabPhoneDataBillBean, onDone: () -> Unit) = removeFromList(DATA + bill.billDate, bill, onDone)

    /** The phone-fee bills of the month holding [key] (a time in ms, as text), with a summary line. */
    fun queryBills(key: String): QueryResult<TabPhoneBillBean> = query(PHONE, key) { it.bill }

    fun queryDataBills(key: String): QueryResult<TabPhoneDataBillBean> = query(DATA, key) { it.bill }

    /** The month's phone-fee total, and that total as shown. */
    fun sumPhoneBills(key: String): Pair<BigDecimal, String> = queryBills(key).total.let { it to it.toPlainString() }

    fun sumPhoneDataBills(key: String): Pair<BigDecimal, String> = queryDataBills(key).total.let { it to it.toPlainString() }

    /** Replaces [old] with [new]: in its place when both are in the same month. */
    private inline fun <reified T : Any> replace(kind: String, oldMonth: Long, old: T, newMonth: Long, new: T, onDone: () -> Unit) {
        // Same month: the list is mapped in place, so order is kept. Every element equal to old is
        // replaced, not only the first.
        if (oldMonth == newMonth) {
            writeList(kind + oldMonth, readList<T>(kind + oldMonth).map { if (it == old) new else it })
        } else {
            // Different month: only the first element equal to old leaves the old list, and new
            // goes to the end of the new month's list.
            writeList(kind + oldMonth, readList<T>(kind + oldMonth) - old)
            addToList(kind + newMonth, new)
        }
        // onDone runs synchronously, after both writes have been made.
        onDone()
    }

    private inline fun <reified T> query(kind: String, key: String, amount: (T) -> String): QueryResult<T> {
        // key must parse as a Long, or this throws NumberFormatException. Any time within the
        // month finds that month.
        val month = toTag(key.toLong())
        val bills = readList<T>(kind + month)
        // An amount that does not parse adds zero. For example "12.5", "abc" and "3.456" sum to
        // 15.956, which rounds to 15.96.
        val total = bills.fold(BigDecimal.ZERO) { sum, bill -> sum + (amount(bill).toBigDecimalOrNull() ?: BigDecimal.ZERO) }
            .setScale(2, RoundingMode.HALF_UP)
        // toPlainString always shows two decimals with no exponent, for example 15.96, or 0.00 for
        // an empty month.
        return QueryResult(bills, total, "${DateFormatter.formatYearMonth(month)} 共${bills.size}笔 合计${total.toPlainString()}元")
    }
}
