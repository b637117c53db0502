/*
 * Holds shared helpers for bill tests, plus a test of the bill page. bills finds the page's
 * fragment and pick() drives the date picker. form() opens the AddBillActivity that the main
 * activity started, runs a fill block on it, and brings the main activity back. phoneBill and
 * dataBill build fill blocks for a complete bill. The test adds bills over two months, limits the
 * range to March 2024, and checks the grouping by day, the month summary, and how edits and
 * deletes change the list.
 */
package com.dravelix.inquiry.ui.mine.fragment

import android.app.Activity
import android.view.View
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import com.billdataqueryfy.online.R
import com.dravelix.inquiry.click
import com.dravelix.inquiry.databinding.ActivityAddBillBinding
import com.dravelix.inquiry.idle
import com.dravelix.inquiry.latestDialog
import com.dravelix.inquiry.mainOn
import com.dravelix.inquiry.started
import com.dravelix.inquiry.ui.home.adapter.TabFatherPhoneBillAdapter
import com.dravelix.inquiry.ui.home.adapter.TabFatherPhoneDataAdapter
import com.dravelix.inquiry.ui.main.MainActivity
import com.dravelix.inquiry.ui.mine.activity.AddBillActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * single() throws unless exactly one BillFragment is attached.
 */
val ActivityController<MainActivity>.bills: BillFragment
    get() = get().supportFragmentManager.fragments.filterIsInstance<BillFragment>().single()

/** Sets the open date picker of [a] to [y]-[m]-[d] and confirms. */
fun pick(a: Activity, y: Int, m: Int, d: Int = 1) {
    // A picker must be open so that these views exist. The month is 1-based, as it is displayed:
    // pick(a, 2024, 3, 5) shows 2024年03月05日 in AddBillActivityTest.
    a.findViewById<NumberPicker>(R.id.year).value = y
    a.findViewById<NumberPicker>(R.id.month).value = m
    a.findViewById<NumberPicker>(R.id.day).value = d
    a.findViewById<View>(R.id.tv_confirm).performClick()
}

/** Opens the AddBillActivity that MainActivity started, runs [fill] on it, and comes back. */
fun ActivityController<MainActivity>.form(fill: ActivityAddBillBinding.(AddBillActivity) -> Unit): AddBillActivity {
    // Pausing lets the main activity go behind the form. Afterwards, resume() and idle() run its
    // resume work before the caller inspects it.
    pause()
    // started()!! fails when the main activity has started nothing, so the caller first taps an
    // add button or a bill row.
    val add = Robolectric.buildActivity(AddBillActivity::class.java, get().started()!!).setup().get()
    add.mDataBinding.fill(add)
    resume()
    idle()
    return add
}

fun phoneBill(amount: String, y: Int, m: Int, d: Int): ActivityAddBillBinding.(AddBillActivity) -> Unit = {
    etInputMoney.setText(amount)
    etWatchBetOperator.setText("移动")
    tvInputTime.performClick()
    pick(it, y, m, d)
    tvSavePhoneBill.performClick()
}

fun dataBill(amount: String, y: Int, m: Int, d: Int): ActivityAddBillBinding.(AddBillActivity) -> Unit = {
    etInputMoney1.setText(amount)
    etWatchBetOperator1.setText("联通")
    etTrafficPackage1.setText("10G")
    tvInputTime1.performClick()
    pick(it, y, m, d)
    tvSavePhoneDataBill.performClick()
}

/**
 * idle() runs first so the list has laid out. findViewHolderForAdapterPosition returns null for a
 * position with no laid-out holder, and !! then throws.
 */
fun RecyclerView.row(i: Int): View = idle().let { findViewHolderForAdapterPosition(i)!!.itemView }

@RunWith(RobolectricTestRunner::class)
class BillFragmentTest {
    @Test
    fun billsOfTheChosenMonthShowByDayAndFollowEditsAndDeletes() {
        val main = mainOn(2)
        val b = main.bills.mDataBinding
        // This adds three March bills, two of them on the 9th, and one February bill that the
        // March range must leave out. The total is 10 + 20.5 + 30 = 60.50.
        for ((amount, m, d) in listOf(Triple("10", 3, 9), Triple("20.5", 3, 5), Triple("30", 3, 9), Triple("40", 2, 9))) {
            b.btnAdd1.performClick()
            main.form(phoneBill(amount, 2024, m, d))
        }
        b.btnAdd2.performClick()
        main.form(dataBill("8", 2024, 3, 9))
        b.tvStartTime.performClick()
        pick(main.get(), 2024, 3)
        b.tvEndTime.performClick()
        pick(main.get(), 2024, 3)

        val days = { (b.rvFirst.adapter as TabFatherPhoneBillAdapter).data.map { day -> day.billBean.map { it.bill } } }
        // The 9th comes before the 5th, and within a day the bills keep their entry order.
        assertEquals(listOf(listOf("10", "30"), listOf("20.5")), days())
        assertEquals("2024年03月 共3笔 合计60.50元", b.tvTitleFirst.text.toString())
        assertEquals("8", (b.rvSecond.adapter as TabFatherPhoneDataAdapter).data.single().billBean.single().bill)

        // Row 1 of the first day's child list is the 30 bill. Changing it to 35 raises the total
        // to 65.50.
        b.rvFirst.row(0).findViewById<RecyclerView>(R.id.rcv_child).row(1).performClick()
        main.form {
            assertEquals("30", etInputMoney.text.toString())
            etInputMoney.setText("35")
            tvSavePhoneBill.performClick()
        }
        assertEquals(listOf(listOf("10", "35"), listOf("20.5")), days())
        assertEquals("2024年03月 共3笔 合计65.50元", b.tvTitleFirst.text.toString())

        b.rvFirst.row(0).findViewById<RecyclerView>(R.id.rcv_child).row(0).performClick()
        main.form {
            delete.performClick()
            latestDialog().click(R.id.tv_sure)
        }
        // After the 10 bill is deleted, the expected group order changes: the 5th now comes before
        // the 9th.
        assertEquals(listOf(listOf("20.5"), listOf("35")), days())
    }
}
