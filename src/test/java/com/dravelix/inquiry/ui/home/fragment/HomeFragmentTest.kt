/*
 * Drives the home fragment inside a launched main activity under Robolectric. It clicks each entry
 * row and article item and reads the Intent the activity records as started. It then launches the
 * detail screen from those Intents and checks the text and images that screen shows. A second test
 * switches the app channel and checks which channel values hide the diagnose row, putting channel
 * "001" back afterwards.
 */
package com.dravelix.inquiry.ui.home.fragment

import android.content.Intent
import android.view.View
import com.billdataqueryfy.online.R
import com.cssq.base.config.AppInfo
import com.dravelix.inquiry.*
import com.dravelix.inquiry.ui.home.activity.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    /**
     * JUnit creates a new instance for each test method, so each test hosts its fragments in its
     * own main activity.
     */
    private val main = launchMain()

    private fun home() = HomeFragment().also {
        // commitNow runs the transaction synchronously, so the fragment has created its view
        // before mDataBinding is read.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }.mDataBinding

    /** A copy, as Android parcels it: the widgets reuse one Intent. */
    private fun opens(v: View) = v.run { performClick(); Intent(main.started()!!) }

    @Test
    fun entriesTabsAndArticles() {
        val b = home()
        assertEquals(
            listOf(PhoneInfoInquiryRealActivity::class, DataMonitorActivity::class, HomeNetDiagnoseActivity::class,
                HomeUnitConvertActivity::class, PhoneBelongPlaceActivity::class).map { it.java.name },
            listOf(b.rlPhone, b.rlPerformance, b.rlDiagnose, b.rlUnitConversion, b.rlBelongingLocation)
                .map { opens(it).component!!.className }
        )
        b.tvTab2.performClick()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(b.f1.visibility, b.f2.visibility))
        b.tvTab1.performClick()
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(b.f1.visibility, b.f2.visibility))

        val items = listOf(R.id.layout_item1, R.id.layout_item2, R.id.layout_item3)
        val intents = (items.map { b.f1.findViewById<View>(it) } + items.map { b.f2.findViewById<View>(it) }).map(::opens)
        // The six items are expected to carry type extras 0 to 5 in order: the three found in b.f1
        // first, then the three found in b.f2.
        assertEquals((0..5).toList(), intents.map { it.getIntExtra(HomeContentDetailActivity.ARGUMENT_TYPE, -1) })
        val first = launch<HomeContentDetailActivity>(intents[0]).mDataBinding
        assertEquals("省流支招", first.titleText.text)
        assertEquals("手机流量总是不够用？10个日常习惯帮你省下30%流量", first.subTitleText.text)
        assertTrue(first.detail.text.startsWith("深层痛点"))
        assertEquals(R.drawable.icon_home_tab1_item1_big, shadowOf(first.topIcon.background).createdFromResId)
        val last = launch<HomeContentDetailActivity>(intents[5]).mDataBinding
        assertEquals("话费优化", last.titleText.text)
        assertEquals(R.drawable.icon_home_tab2_item3_big, shadowOf(last.topIcon.background).createdFromResId)
        // putExtra changes intents[5] in place. Type 9 lies outside 0..5. The expected result
        // keeps the same title as type 5 but shows an empty subtitle and an empty detail.
        val unknown = launch<HomeContentDetailActivity>(intents[5].putExtra("ARGUMENT_TYPE", 9)).mDataBinding
        assertEquals(listOf("话费优化", "", ""), listOf(unknown.titleText, unknown.subTitleText, unknown.detail).map { it.text.toString() })
    }

    @Test
    fun channels002And004HideTheDiagnosis() {
        // The finally block restores channel "001" even when an assertion fails. The last
        // assertion then checks that the row shows again under that channel.
        try {
            for (c in listOf("002", "004")) {
                AppInfo.updateChannel(c)
                assertEquals(View.GONE, home().rlDiagnose.visibility)
            }
        } finally {
            AppInfo.updateChannel("001")
        }
        assertEquals(View.VISIBLE, home().rlDiagnose.visibility)
    }
}
