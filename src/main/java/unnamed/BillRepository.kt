package unnamed

import com.cssq.base.util.MMKVUtil
import com.dravelix.inquiry.repository.bean.TabPhoneBillBean
import com.dravelix.inquiry.repository.bean.TabPhoneDataBillBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 账单存储：话费账单与流量账单按月保存在 MMKVUtil 中（JSON）。
 * A bill's billDate is the start of its month ([toTag]) and is the key of the list it is kept in;
 * billDateYMD0 is the start of its day ([toTimestamp]), which the bill list groups by.
 */
object BillRepository {
    private const val PHONE = "phone_bills_"
    private const val DATA = "data_bills_"
    private val gson = Gson()

    class QueryResult<T>(val data: List<T>, val message: String)

    /** The key of the month holding [time]. */
    fun toTag(time: Long): Long = DateFormatter.startOfMonth(time)

    /** The key of the day holding [time]. */
    fun toTimestamp(time: Long): Long = DateFormatter.startOfDay(time)

    fun saveBill(bill: TabPhoneBillBean) = savePhone(bill.billDate, loadPhone(bill.billDate) + bill)

    fun saveDataBill(bill: TabPhoneDataBillBean) = saveData(bill.billDate, loadData(bill.billDate) + bill)

    /** Replaces [old] with [new]: in its place when both are in the same month. */
    fun editBill(old: TabPhoneBillBean, new: TabPhoneBillBean, onDone: () -> Unit) {
        if (old.billDate == new.billDate) {
            savePhone(old.billDate, loadPhone(old.billDate).map { if (it == old) new else it })
        } else {
            savePhone(old.billDate, loadPhone(old.billDate) - old)
            saveBill(new)
        }
        onDone()
    }

    fun editDataBill(old: TabPhoneDataBillBean, new: TabPhoneDataBillBean, onDone: () -> Unit) {
        if (old.billDate == new.billDate) {
            saveData(old.billDate, loadData(old.billDate).map { if (it == old) new else it })
        } else {
            saveData(old.billDate, loadData(old.billDate) - old)
            saveDataBill(new)
        }
        onDone()
    }

    fun deleteBill(bill: TabPhoneBillBean, onDone: () -> Unit) {
        savePhone(bill.billDate, loadPhone(bill.billDate) - bill)
        onDone()
    }

    fun deleteDataBill(bill: TabPhoneDataBillBean, onDone: () -> Unit) {
        saveData(bill.billDate, loadData(bill.billDate) - bill)
        onDone()
    }

    /** The phone-fee bills of the month holding [key] (a time in ms, as text), with a summary line. */
    fun queryBills(key: String): QueryResult<TabPhoneBillBean> {
        val month = toTag(key.toLong())
        val bills = loadPhone(month)
        return QueryResult(bills, summary(month, bills.size, total(bills.map { it.bill })))
    }

    fun queryDataBills(key: String): QueryResult<TabPhoneDataBillBean> {
        val month = toTag(key.toLong())
        val bills = loadData(month)
        return QueryResult(bills, summary(month, bills.size, total(bills.map { it.bill })))
    }

    /** The month's phone-fee total, and that total as shown. */
    fun sumPhoneBills(key: String): Pair<BigDecimal, String> = total(queryBills(key).data.map { it.bill }).let { it to it.toPlainString() }

    fun sumPhoneDataBills(key: String): Pair<BigDecimal, String> = total(queryDataBills(key).data.map { it.bill }).let { it to it.toPlainString() }

    private fun total(amounts: List<String>): BigDecimal =
        amounts.fold(BigDecimal.ZERO) { sum, bill -> sum + (bill.toBigDecimalOrNull() ?: BigDecimal.ZERO) }.setScale(2, RoundingMode.HALF_UP)

    private fun summary(month: Long, count: Int, total: BigDecimal) =
        "${DateFormatter.formatYearMonth(month)} 共${count}笔 合计${total.toPlainString()}元"

    private fun loadPhone(month: Long): List<TabPhoneBillBean> =
        gson.fromJson(MMKVUtil.get(PHONE + month, "[]"), object : TypeToken<List<TabPhoneBillBean>>() {}.type)

    private fun loadData(month: Long): List<TabPhoneDataBillBean> =
        gson.fromJson(MMKVUtil.get(DATA + month, "[]"), object : TypeToken<List<TabPhoneDataBillBean>>() {}.type)

    private fun savePhone(month: Long, bills: List<TabPhoneBillBean>) = MMKVUtil.save(PHONE + month, gson.toJson(bills))

    private fun saveData(month: Long, bills: List<TabPhoneDataBillBean>) = MMKVUtil.save(DATA + month, gson.toJson(bills))
}
