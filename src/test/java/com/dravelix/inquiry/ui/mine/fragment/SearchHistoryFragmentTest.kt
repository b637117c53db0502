/*
 * Fills today's query history through the location screen and the bill-query screen, then reads it
 * back on the history tab of the main activity. inquire() runs two location lookups and one bill
 * query, and waits until QueryPhoneStore holds each record under today's key. lines() turns the
 * child rows of the first day group into "title / title2" strings, or returns null when the
 * adapter shows its empty view. The tests check the list on each tab, deleting one record after
 * confirmation, and opening the detail of a location record.
 */
package com.dravelix.inquiry.ui.mine.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.billdataqueryfy.online.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravelix.inquiry.*
import com.dravelix.inquiry.ui.home.activity.PhoneBelongPlaceActivity
import com.dravelix.inquiry.ui.home.activity.PhoneInfoInquiryRealActivity
import com.dravelix.inquiry.ui.mine.activity.PhoneBelongDetailActivity
import java.util.Calendar
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DateFormatter
import unnamed.QueryPhoneStore

@RunWith(RobolectricTestRunner::class)
class SearchHistoryFragmentTest {
    @get:Rule val rule = AppServerRule()

    /**
     * The store is queried by the start of the current day, written as a string.
     */
    private val today = DateFormatter.startOfDay(System.currentTimeMillis()).toString()

    /** Two location lookups and one bill query, through their screens. */
    private fun inquire() {
        val belong = launch<PhoneBelongPlaceActivity>()
        for ((n, phone) in listOf("18601012345", "13310281234").withIndex()) {
            belong.mDataBinding.inputEdit.setText(phone)
            belong.mDataBinding.commitButton.performClick()
            // Each lookup waits until the store holds n + 1 records, so the two are saved one
            // after the other in list order.
            waitFor { QueryPhoneStore.queryBelongRecords(today).size == n + 1 }
        }
        val bill = launch<PhoneInfoInquiryRealActivity>()
        bill.mDataBinding.etPhone.setText("13800138000")
        bill.mDataBinding.btnQuery.performClick()
        waitFor { QueryPhoneStore.queryBillRecords(today).size == 1 }
    }

    /**
     * Returns the controller as well as the binding, so tests can both pause the activity and read
     * its lists.
     */
    private fun history() = mainOn(1).let { it to it.get().supportFragmentManager.fragments.filterIsInstance<SearchHistoryFragment>().single().mDataBinding }

    /**
     * Only the first day group is read; every record in these tests is from today.
     */
    private fun RecyclerView.child(i: Int) = row(0).findViewById<RecyclerView>(R.id.rcv_child).row(i)

    /** The two lines of each child row of the day's group, or null when the empty layout shows. */
    private fun RecyclerView.lines(): List<String>? =
        if ((adapter as BaseQuickAdapter<*, *>).hasEmptyView()) null
        else (0 until row(0).findViewById<RecyclerView>(R.id.rcv_child).adapter!!.itemCount).map { i ->
            listOf(R.id.tv_title, R.id.tv_title2).joinToString(" / ") { child(i).findViewById<TextView>(it).text }
        }

    @Test
    fun historyListsTodaysQueriesByTabAndShowsEmptyWithout() {
        val (main, b) = history()
        assertNull(b.rcvData.lines())
        // The queries run while main is paused, and the lists are expected to reflect them once it
        // resumes.
        main.pause()
        inquire()
        main.resume()

        // The first tab shows only the bill query. The two lookups appear on the second tab, in
        // the order they were made.
        assertEquals(listOf("手机号 13800138000 / 话费余额  56.30元"), b.rcvData.lines())
        val day = Calendar.getInstance()[Calendar.DAY_OF_MONTH].toString()
        assertEquals(day, b.rcvData.row(0).findViewById<TextView>(R.id.t1).text.toString())
        assertEquals(View.GONE, b.llTab2.visibility)
        b.tab2.performClick()
        assertEquals(View.GONE, b.llTab1.visibility)
        assertEquals(View.VISIBLE, b.llTab2.visibility)
        assertEquals(listOf("手机号 18601012345 / 中国联通", "手机号 13310281234 / 中国电信"), b.rcvData2.lines())
    }

    @Test
    fun deleteAsksAndRemovesOnlyThatRecord() {
        inquire()
        val (main, b) = history()
        b.tab2.performClick()
        b.rcvData2.child(0).findViewById<View>(R.id.delete).performClick()
        latestDialog().click(R.id.tv_cancel)
        // Cancel keeps both records.
        assertEquals(2, b.rcvData2.lines()!!.size)

        b.rcvData2.child(0).findViewById<View>(R.id.delete).performClick()
        latestDialog().click(R.id.tv_sure)
        assertEquals("删除成功", lastToast())
        idle(1)
        assertEquals(listOf("手机号 13310281234 / 中国电信"), b.rcvData2.lines())
        // Only the first listed record, 18601012345, is removed from the store.
        assertEquals(listOf("13310281234"), QueryPhoneStore.queryBelongRecords(today).map { it.phoneId })

        b.tab1.performClick()
        b.rcvData.child(0).findViewById<View>(R.id.delete).performClick()
        latestDialog().click(R.id.tv_sure)
        idle(1)
        // Deleting the only bill record empties the first tab, while the location store still
        // holds its one record.
        assertNull(b.rcvData.lines())
        assertEquals(1, QueryPhoneStore.queryBelongRecords(today).size)
    }

    @Test
    fun locationRecordOpensItsDetail() {
        inquire()
        val (main, b) = history()
        b.tab2.performClick()
        // Child 1 is the second lookup, 13310281234.
        b.rcvData2.child(1).performClick()
        val d = launch<PhoneBelongDetailActivity>(main.get().started()).mDataBinding
        assertEquals(listOf("手机号   13310281234", "号码归属地   四川成都", "区号   028", "运营商   中国电信"),
            listOf(d.t1, d.t2, d.t3, d.t4).map { it.text.toString() })
    }
}
