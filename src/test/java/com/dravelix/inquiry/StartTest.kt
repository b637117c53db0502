package com.dravelix.inquiry

import android.os.Looper
import android.widget.TextView
import com.billdataqueryfy.online.R
import com.cssq.base.util.MMKVUtil
import com.dravelix.inquiry.databinding.ActivityMainBinding
import com.dravelix.inquiry.ui.main.MainActivity
import com.dravelix.inquiry.ui.splash.SplashActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun freshInstallGoesThroughConsentToTheFourTabs() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val consent = ShadowDialog.getLatestDialog()
        assertTrue(consent.isShowing)
        consent.findViewById<android.view.View>(R.id.shape_frame).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertTrue(MMKVUtil.get("has_show_agreement", false))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val tabs = main.mDataBinding.tabLayout
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv_des).text }
        assertEquals(listOf("首页", "查询记录", "账单", "我的"), titles)
    }
}
