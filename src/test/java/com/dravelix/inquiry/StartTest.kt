/*
 * Checks a first start end to end: accepting the consent dialog stores has_show_agreement, the
 * splash then starts MainActivity, and that screen's tab layout carries the four expected titles
 * in order.
 */
package com.dravelix.inquiry

import android.widget.TextView
import com.billdataqueryfy.online.R
import com.cssq.base.util.MMKVUtil
import com.dravelix.inquiry.ui.main.MainActivity
import com.dravelix.inquiry.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun freshInstallGoesThroughConsentToTheFourTabs() {
        val splash = launch<SplashActivity>()
        latestDialog().click(R.id.shape_frame)
        idle(2)

        assertTrue(MMKVUtil.get("has_show_agreement", false))
        val next = splash.started()!!
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val tabs = launch<MainActivity>(next).mDataBinding.tabLayout
        // Titles are read from the tv_des text in each tab's custom view, not from the tab's own
        // text.
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv_des).text }
        assertEquals(listOf("首页", "查询记录", "账单", "我的"), titles)
    }
}
