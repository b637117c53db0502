/*
 * Robolectric tests of the tip fragment on the main screen. The first test checks two things: its
 * current-month phone total (k) and data total (l) follow bills added through the bills tab's
 * forms, and tapping those figures moves the pager to the bills page with the matching list
 * selected. It also checks that picking an earlier month recomputes both totals. The second test
 * checks that the battery and storage figures are derived from values planted before launch.
 */
package com.dravelix.inquiry.ui.tip

import android.content.Intent
import android.os.BatteryManager
import android.os.Environment
import android.widget.TextView
import com.billdataqueryfy.online.R
import com.dravelix.inquiry.idle
import com.dravelix.inquiry.launchMain
import com.dravelix.inquiry.mainOn
import com.dravelix.inquiry.ui.mine.fragment.bills
import com.dravelix.inquiry.ui.mine.fragment.dataBill
import com.dravelix.inquiry.ui.mine.fragment.form
import com.dravelix.inquiry.ui.mine.fragment.phoneBill
import com.dravelix.inquiry.ui.mine.fragment.pick
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class TipFragmentTest {
    @Test
    fun monthTotalsFollowTheBillsAndOpenTheirList() {
        val main = mainOn(0)
        val a = main.get()
        val tip = a.supportFragmentManager.fragments.filterIsInstance<TipFragment>().single().mDataBinding
        val b = main.bills.mDataBinding
        val home = { a.mDataBinding.tabLayout.getTabAt(0)!!.select(); idle() }
        val now = Calendar.getInstance()
        // Calendar.MONTH counts from 0, so one is added to get the 1-based month the bill forms
        // take.
        val (y, m) = now[Calendar.YEAR] to now[Calendar.MONTH] + 1
        // Subtracting a month through Calendar.add rolls January back to December of the previous
        // year, so y0 may differ from y.
        now.add(Calendar.MONTH, -1)
        val (y0, m0) = now[Calendar.YEAR] to now[Calendar.MONTH] + 1

        tip.j.performClick()
        idle()
        assertEquals(2, a.mDataBinding.fragmentPager.currentItem)
        assertTrue(b.tvSecond.isSelected)
        b.btnAdd2.performClick()
        main.form(dataBill("8", y, m, 2))
        home()
        assertEquals("8.00", tip.l.text.toString())

        tip.i.performClick()
        idle()
        assertTrue(b.tvFirst.isSelected)
        // Two phone bills fall in the current month (10 + 20.5 = 30.5) and one in the month before
        // (40). So the current total reads 30.50 and picking the previous month reads 40.00.
        for ((amount, date) in listOf("10" to Triple(y, m, 1), "20.5" to Triple(y, m, 2), "40" to Triple(y0, m0, 1))) {
            b.btnAdd1.performClick()
            main.form(phoneBill(amount, date.first, date.second, date.third))
        }
        home()
        // The 8 data bill added earlier is not counted here, so phone and data totals are kept
        // apart.
        assertEquals("30.50", tip.k.text.toString())

        tip.m.performClick()
        pick(a, y0, m0)
        assertEquals("40.00", tip.k.text.toString())
        // The only data bill was made in the current month, so the previous month's data total
        // falls to 0.00.
        assertEquals("0.00", tip.l.text.toString())
    }

    @Test
    fun showsBatteryAndStorageFigures() {
        val app = RuntimeEnvironment.getApplication()
        // Level 45 of scale 50 is expected as 90 percent in n. Temperature is given in tenths of a
        // degree, so 312 shows as 31.2.
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 45).putExtra("scale", 50).putExtra("temperature", 312)
        )
        // The capacity property (77) is checked separately in o, so the fragment reads both the
        // broadcast level and this property.
        shadowOf(app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 77)
        // 1000 blocks with 250 available gives 750 of 1000 in use, the 75 expected in q.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250)
        val main = launchMain()
        val figures = listOf(R.id.n, R.id.p, R.id.o, R.id.q).map { main.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("90", "31.2", "77", "75"), figures)
    }
}
