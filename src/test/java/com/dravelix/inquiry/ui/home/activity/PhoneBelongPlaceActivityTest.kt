/*
 * Tests the phone location query against AppServerRule's server. It checks the input rules through
 * their toasts, then a known number's four-line result dialog and the record saved under today's
 * key. It also checks that an unknown number or a failing server shows no dialog.
 */
package com.dravelix.inquiry.ui.home.activity

import android.widget.TextView
import com.billdataqueryfy.online.R
import com.dravelix.inquiry.*
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.DateFormatter
import unnamed.QueryPhoneStore

@RunWith(RobolectricTestRunner::class)
class PhoneBelongPlaceActivityTest {
    @get:Rule val rule = AppServerRule()

    /**
     * Today's key: the start of the day from DateFormatter, as text.
     */
    private fun today() = DateFormatter.startOfDay(System.currentTimeMillis()).toString()

    private fun query(a: PhoneBelongPlaceActivity, phone: String) {
        a.mDataBinding.inputEdit.setText(phone)
        a.mDataBinding.commitButton.performClick()
    }

    @Test
    fun knownNumberShowsItsPlaceAndIsSaved() {
        val a = launch<PhoneBelongPlaceActivity>()
        query(a, "")
        assertEquals("请输入你需要查询的手机号", lastToast())
        // Seven digits fail the number check.
        query(a, "1860101")
        assertEquals("请输入正确的手机号码", lastToast())

        query(a, "18601012345")
        waitFor { ShadowDialog.getLatestDialog() != null }
        val lines = listOf(R.id.t1, R.id.t2, R.id.t3, R.id.t4).map { latestDialog().findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("手机号：18601012345", "号码归属地：北京北京", "区号：010", "运营商：中国联通"), lines)
        val saved = QueryPhoneStore.queryBelongRecords(today()).single()
        assertEquals(listOf("18601012345", "北京北京", "010", "中国联通"), listOf(saved.phoneId, saved.belong, saved.cityCode, saved.platform))
    }

    @Test
    fun unknownNumberShowsNothingAndServerErrorIsToasted() {
        val a = launch<PhoneBelongPlaceActivity>()
        var answers = 0
        // Counts every answer posted to phoneBelong, so the test knows the unknown number's reply
        // has come before it checks that no dialog is shown.
        a.mViewModel.phoneBelong.observeForever { answers++ }
        query(a, "17000000000")
        waitFor { answers == 1 }
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(QueryPhoneStore.queryBelongRecords(today()).isEmpty())

        // From here the server is set to fail.
        rule.server.setFailing(true)
        query(a, "18601012345")
        waitFor { lastToast() == "网络异常，请稍后重试" }
        assertNull(ShadowDialog.getLatestDialog())
    }
}
