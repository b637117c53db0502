/*
 * Opens the detail screen for the number passed in ARGUMENT_PHONE and, once the server's answer
 * arrives, checks the province, city, area code, postcode and carrier.
 */
package com.dravelix.inquiry.ui.home.activity

import android.content.Intent
import com.dravelix.inquiry.*
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneBelongPlaceDetailActivityTest {
    @get:Rule val rule = AppServerRule()

    @Test
    fun detailScreenShowsTheNumbersPlace() {
        val intent = Intent().putExtra(PhoneBelongPlaceDetailActivity.ARGUMENT_PHONE, "13912345678")
        val b = launch<PhoneBelongPlaceDetailActivity>(intent).mDataBinding
        // The fields fill in asynchronously, so the province text is the signal to go on.
        waitFor { b.provinceText.text.isNotEmpty() }
        assertEquals(listOf("广东", "广州", "020", "510000", "中国移动"),
            listOf(b.provinceText, b.cityText, b.areacodeText, b.zipText, b.companyText).map { it.text.toString() })
    }
}
