package unnamed

import com.cssq.base.util.MMKVUtil
import com.dravelix.inquiry.repository.bean.QueryPhoneBelongBean
import com.dravelix.inquiry.repository.bean.QueryPhoneBillBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 查询记录存储：话费查询与归属地查询的记录按天保存在 MMKVUtil 中（JSON），
 * keyed by the record's billDate, the start of the day it was made.
 */
object QueryPhoneStore {
    private const val BILL = "query_bill_records_"
    private const val BELONG = "query_belong_records_"
    private val gson = Gson()

    fun saveRecord(record: QueryPhoneBillBean) =
        MMKVUtil.save(BILL + record.billDate, gson.toJson(queryBillRecords(record.billDate.toString()) + record))

    fun saveQueryPhoneBelong(record: QueryPhoneBelongBean) =
        MMKVUtil.save(BELONG + record.billDate, gson.toJson(queryBelongRecords(record.billDate.toString()) + record))

    /** The bill queries of the day whose start is [day] (in ms, as text). */
    fun queryBillRecords(day: String): List<QueryPhoneBillBean> =
        gson.fromJson(MMKVUtil.get(BILL + day, "[]"), object : TypeToken<List<QueryPhoneBillBean>>() {}.type)

    fun queryBelongRecords(day: String): List<QueryPhoneBelongBean> =
        gson.fromJson(MMKVUtil.get(BELONG + day, "[]"), object : TypeToken<List<QueryPhoneBelongBean>>() {}.type)

    fun deleteBill(record: QueryPhoneBillBean, onDone: () -> Unit) {
        MMKVUtil.save(BILL + record.billDate, gson.toJson(queryBillRecords(record.billDate.toString()) - record))
        onDone()
    }

    fun deleteBelong(record: QueryPhoneBelongBean, onDone: () -> Unit) {
        MMKVUtil.save(BELONG + record.billDate, gson.toJson(queryBelongRecords(record.billDate.toString()) - record))
        onDone()
    }
}
