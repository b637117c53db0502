/*
 * Tests the bill query screen against AppServerRule's server. A loading dialog with its rotating
 * image gives way to a result dialog, and each answered query is saved under today's key. When the
 * server has no data or fails, the dialog offers a link that drafts the SMS query instead.
 */
package com.dravelix.inquiry.ui.home.activity

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.billdataqueryfy.online.R
import com.dravelix.inquiry.*
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DateFormatter
import unnamed.QueryPhoneStore

@RunWith(RobolectricTestRunner::class)
class PhoneInfoInquiryRealActivityTest {
    @get:Rule val rule = AppServerRule()

    private fun query(a: PhoneInfoInquiryRealActivity, phone: String) {
        a.mDataBinding.etPhone.setText(phone)
        a.mDataBinding.btnQuery.performClick()
    }

    /**
     * Reads a text from whichever dialog was shown last.
     */
    private fun text(id: Int) = latestDialog().findViewById<TextView>(id).text.toString()

    @Test
    fun queryShowsTheBillAndSavesARecord() {
        val a = launch<PhoneInfoInquiryRealActivity>()
        query(a, "")
        assertEquals("请输入手机号", lastToast())

        query(a, "13800138000")
        val loading = latestDialog()
        assertNotNull(loading.findViewById<View>(R.id.iv_rotate))
        // The result dialog replaces the loading one, which must be dismissed by then.
        waitFor { latestDialog() != loading }
        assertFalse(loading.isShowing)
        assertEquals("手机号：13800138000", text(R.id.tv_phone))
        assertEquals("话费余额：56.30", text(R.id.tv_fee))
        assertEquals("运营商：中国移动", text(R.id.tv_manufacturer))
        // The hint stays hidden for this number's carrier and shows for the second number's,
        // below.
        assertEquals(View.GONE, latestDialog().findViewById<View>(R.id.tv_hint).visibility)
        val today = DateFormatter.startOfDay(System.currentTimeMillis()).toString()
        // Exactly one saved record, holding the number and the balance as left.
        assertEquals(listOf("13800138000" to "56.30"), QueryPhoneStore.queryBillRecords(today).map { it.phoneId to it.left })

        // The dialog is closed before the next query, and a second answered query adds a second
        // record.
        latestDialog().click(R.id.tv_confirm)
        query(a, "13310281234")
        waitFor { latestDialog().findViewById<View>(R.id.tv_manufacturer) != null }
        assertEquals("运营商：中国电信", text(R.id.tv_manufacturer))
        assertEquals(View.VISIBLE, latestDialog().findViewById<View>(R.id.tv_hint).visibility)
        assertEquals(2, QueryPhoneStore.queryBillRecords(today).size)

        latestDialog().click(R.id.tv_confirm)
        // The tips link opens a text dialog, not the result one.
        a.mDataBinding.tvTips.performClick()
        assertNotNull(latestDialog().findViewById<View>(R.id.tv_content))
        assertNull(latestDialog().findViewById<View>(R.id.tv_phone))
    }

    @Test
    fun noDataOrServerErrorOffersTheSmsQuery() {
        val a = launch<PhoneInfoInquiryRealActivity>()
        val sms = ComponentName("sms.app", "sms.app.Compose")
        // An activity that takes SENDTO with smsto, so the span's click has somewhere to go.
        shadowOf(a.packageManager).apply {
            addActivityIfNotPresent(sms)
            addIntentFilterForActivity(sms, IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("smsto"); addCategory(Intent.CATEGORY_DEFAULT) })
        }
        // An empty answer and a failing server both end in the same content dialog, whose single
        // clickable span drafts CXHF to 10086.
        for (failing in listOf(false, true)) {
            rule.server.setFailing(failing)
            query(a, "17000000000")
            val loading = latestDialog()
            waitFor { latestDialog() != loading }
            val content = latestDialog().findViewById<TextView>(R.id.tv_content)
            (content.text as Spanned).getSpans(0, content.length(), ClickableSpan::class.java).single().onClick(content)
            val sent = a.started()!!
            assertEquals(Intent.ACTION_SENDTO, sent.action)
            assertEquals("smsto:10086", sent.dataString)
            assertEquals("CXHF", sent.getStringExtra("sms_body"))
        }
        // Neither case saves a record.
        assertTrue(QueryPhoneStore.queryBillRecords(DateFormatter.startOfDay(System.currentTimeMillis()).toString()).isEmpty())
    }
}
