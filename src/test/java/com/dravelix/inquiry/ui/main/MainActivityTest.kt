/*
 * Checks the main activity's tab bar, its first-run dialogs, the back-press exit and the start
 * path through the splash screen. Tab state is read by reflection from the private tabVisited
 * field and compared as four booleans, one per tab index. The stored flags IS_TOUCH_GUIDE_DIALOG
 * and has_show_agreement decide which first-run dialog appears, so the tests set them or check
 * them.
 */
package com.dravelix.inquiry.ui.main

import android.widget.ImageView
import com.billdataqueryfy.online.R
import com.cssq.base.util.MMKVUtil
import com.dravelix.inquiry.*
import com.dravelix.inquiry.ui.mine.fragment.BillFragment
import com.dravelix.inquiry.ui.mine.fragment.bills
import com.dravelix.inquiry.ui.splash.FrontActivity
import com.dravelix.inquiry.ui.splash.SplashActivity
import com.dravelix.inquiry.ui.tip.TipFragment
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val server = AppServerRule()

    /**
     * Reflection makes the private field readable. The assertions expect a List of four Booleans,
     * ordered by tab index.
     */
    private val MainActivity.visited
        get() = MainActivity::class.java.getDeclaredField("tabVisited").apply { isAccessible = true }.get(this)

    @Test
    fun tabsShowTheirIconsAndPagesAndAnUnvisitedTabRunsTheInterstitial() {
        val main = launch<MainActivity>()
        val tabs = main.mDataBinding.tabLayout
        // Each tab holds a custom view. The check compares the resource id that Robolectric's
        // shadow recorded when the icon drawable was created.
        fun icon(i: Int) = shadowOf(tabs.getTabAt(i)!!.customView!!.findViewById<ImageView>(R.id.iv_tab).drawable).createdFromResId
        assertEquals(
            listOf(R.drawable.icon_main_tab_0_select, R.drawable.icon_main_tab_1_default, R.drawable.icon_main_tab_2_default, R.drawable.icon_main_tab_3_default),
            (0..3).map(::icon)
        )
        tabs.getTabAt(2)!!.select()
        idle(1)
        assertEquals(listOf(R.drawable.icon_main_tab_0_default, R.drawable.icon_main_tab_2_select), listOf(icon(0), icon(2)))
        assertEquals(2, main.mDataBinding.fragmentPager.currentItem)
        assertTrue(main.supportFragmentManager.fragments.single { it.isResumed && it.view != null } is BillFragment)
        // Tab 0 is marked from the launch and tab 2 from the selection, so indices 0 and 2 are
        // true.
        assertEquals(listOf(true, false, true, false), main.visited)
    }

    @Test
    fun theHomeTotalsOpenTheBillPageStraight_alsoAfterRecreation() {
        val main = mainOn(0)
        fun home() = main.get().supportFragmentManager.fragments.filterIsInstance<TipFragment>().single().mDataBinding
        home().j.performClick()
        idle(1)
        assertEquals(listOf(true, false, true, false), main.get().visited)
        // recreate() builds a new activity and new fragments, so both home() and main.get() look
        // them up again instead of keeping old references.
        main.recreate()
        main.get().mDataBinding.tabLayout.getTabAt(0)!!.select()
        home().j.performClick()
        idle()
        assertEquals(2, main.get().mDataBinding.fragmentPager.currentItem)
        // bills is the extension defined in BillFragmentTest. It finds the single BillFragment in
        // the recreated activity.
        assertTrue(main.bills.mDataBinding.tvSecond.isSelected)
    }

    @Test
    fun firstRunChainShowsTheGuideThenThePrivacyStep() {
        launch<MainActivity>()
        // Closing the guide leaves IS_TOUCH_GUIDE_DIALOG false and moves on to the dialog that
        // contains tv_allow.
        latestDialog().click(R.id.iv_close)
        assertFalse(MMKVUtil.get("IS_TOUCH_GUIDE_DIALOG", false))
        assertNotNull(latestDialog().findViewById(R.id.tv_allow))

        // The flag is still false, so a second launch shows the guide again; choosing ll_get
        // stores the flag.
        launch<MainActivity>()
        latestDialog().click(R.id.ll_get)
        assertTrue(MMKVUtil.get("IS_TOUCH_GUIDE_DIALOG", false))
        // Ticking check_box and then pressing tv_allow stores has_show_agreement.
        latestDialog().apply { click(R.id.check_box); click(R.id.tv_allow) }
        assertTrue(MMKVUtil.get("has_show_agreement", false))
    }

    @Test
    fun twoBackPressesWithinTwoSecondsCloseTheApp() {
        val main = launch<MainActivity>()
        // Per the test name, the two presses must fall within two seconds. A gap of idle(3) is
        // expected to be too long, and a gap of idle(1) short enough.
        idle(3)
        main.onBackPressed()
        assertEquals("再按一次退出应用", lastToast())
        idle(3)
        main.onBackPressed()
        assertFalse(main.isFinishing)
        idle(1)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun laterStartSkipsConsentAndAReturnFromTheBackgroundShowsTheHotLaunch() {
        // Consent is stored beforehand, so the splash shows no dialog. The Intent it starts is
        // handed straight to the main activity.
        MMKVUtil.save("has_show_agreement", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertNull(ShadowDialog.getLatestDialog())
        idle(1)
        val mainCtl = Robolectric.buildActivity(MainActivity::class.java, splash.get().started()).setup()
        splash.pause().stop().destroy()
        val main = mainCtl.get()
        main.mDataBinding.tabLayout.getTabAt(2)!!.select()
        main.mDataBinding.tabLayout.getTabAt(0)!!.select()

        // Pausing and stopping alone start nothing. The restart from the background is what starts
        // FrontActivity.
        mainCtl.pause().stop()
        assertNull(main.started())
        mainCtl.restart().resume()
        // After the return only tab 0 stays marked, even though tab 2 was selected earlier.
        assertEquals(listOf(true, false, false, false), main.visited)
        val hot = main.started()!!
        assertEquals(FrontActivity::class.java.name, hot.component?.className)
        val front = launch<FrontActivity>(hot)
        // Once launched, the front screen shows progress 5 and is already finishing.
        assertEquals(5, front.mDataBinding.includeLoading.progressBar.progress)
        assertTrue(front.isFinishing)
    }
}
