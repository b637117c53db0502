/*
 * Tests the SMS query screen: ARGUMENT_TYPE 0 opens it as the bill query and 1 as the data query,
 * and the carrier buttons swap their selected background. draft clicks the query button and
 * describes the started SMS intent as action, recipient uri and body, or gives null when nothing
 * was started.
 */
package com.dravelix.inquiry.ui.home.activity

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import com.billdataqueryfy.online.R
import com.dravelix.inquiry.launch
import com.dravelix.inquiry.started
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhoneInfoInquiryActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(type: Int) = launch<PhoneInfoInquiryActivity>(
        Intent(app, PhoneInfoInquiryActivity::class.java).putExtra(PhoneInfoInquiryActivity.ARGUMENT_TYPE, type)
    )

    /**
     * The resource id the view's background drawable was made from, to tell the selected look from
     * the default.
     */
    private fun View.bg() = shadowOf(background).createdFromResId

    private fun PhoneInfoInquiryActivity.draft() = mDataBinding.inquiryButton.performClick().let { started() }
        ?.let { "${it.action} ${it.data} ${it.getStringExtra("sms_body")}" }

    @Test
    fun carrierAndTypeGiveTheSmsDraft() {
        // While no activity accepts SENDTO with an smsto uri, the click starts nothing.
        assertNull(open(0).draft())
        val sms = ComponentName("sms", "Sms")
        // Registers an activity that accepts SENDTO with smsto in the default category, so the
        // draft can be started.
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(sms)
            addIntentFilterForActivity(sms, IntentFilter(Intent.ACTION_SENDTO).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("smsto")
            })
        }

        val bill = open(0)
        assertEquals("话费查询", bill.mDataBinding.titleText.text)
        // The bill query starts with telecom selected and drafts 101 to 10001; mobile drafts CXHF
        // to 10086.
        assertEquals(R.drawable.bg_phone_charge_selected, bill.mDataBinding.telecomLayout.bg())
        assertEquals("${Intent.ACTION_SENDTO} smsto:10001 101", bill.draft())
        bill.mDataBinding.mobileLayout.performClick()
        assertEquals("${Intent.ACTION_SENDTO} smsto:10086 CXHF", bill.draft())

        val data = open(1)
        with(data.mDataBinding) {
            assertEquals("流量查询", titleText.text)
            unicomLayout.performClick()
            assertEquals(listOf(R.drawable.bg_phone_charge_defalut, R.drawable.bg_phone_charge_selected), listOf(telecomLayout.bg(), unicomLayout.bg()))
        }
        // For data, unicom drafts 1071 to 10010, while telecom and mobile both send CXLL to their
        // own numbers.
        assertEquals("${Intent.ACTION_SENDTO} smsto:10010 1071", data.draft())
        data.mDataBinding.telecomLayout.performClick()
        assertEquals("${Intent.ACTION_SENDTO} smsto:10001 CXLL", data.draft())
        data.mDataBinding.mobileLayout.performClick()
        assertEquals("${Intent.ACTION_SENDTO} smsto:10086 CXLL", data.draft())
    }
}
