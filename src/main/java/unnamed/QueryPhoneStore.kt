package unnamed

import com.dravelix.inquiry.repository.bean.QueryPhoneBelongBean
import com.dravelix.inquiry.repository.bean.QueryPhoneBillBean

/**
 * 查询记录存储：话费查询与归属地查询的记录按天保存在 MMKVUtil 中（JSON），
 * keyed by the record's billDate, the start of the day it was made.
 */
object QueryPhoneStore {
    /**
     * A day's records are stored under this prefix followed by the day's start in ms.
     */
    private const val BILL = "query_bill_records_"
    private const val BELONG = "query_belong_records_"

    /**
     * record.billDate must be the day start, or queryBillRecords for that day will not find the
     * record.
     */
    fun saveRecord(record: QueryPhoneBillBean) = addToList(BILL + record.billDate, record)

    fun saveQueryPhoneBelong(record: QueryPhoneBelongBean) = addToList(BELONG + record.billDate, record)

    /** The bill queries of the day whose start is [day] (in ms, as text). */
    fun queryBillRecords(day: String): List<QueryPhoneBillBean> = readList(BILL + day)

    fun queryBelongRecords(day: String): List<QueryPhoneBelongBean> = readList(BELONG + day)

    fun deleteBill(record: QueryPhoneBillBean, onDone: () -> Unit) = removeFromList(BILL + record.billDate, record, onDone)

    fun deleteBelong(record: QueryPhoneBelongBean, onDone: () -> Unit) = removeFromList(BELONG + record.billDate, record, onDone)
}
