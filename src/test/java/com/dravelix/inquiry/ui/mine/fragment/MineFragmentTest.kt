/*
 * Opens the mine tab of the main activity and taps each entry, checking the Intent it starts. This
 * includes the chooser that wraps a send Intent for sharing, and the url extras of the protocol
 * links. It then posts the two ad events on the default EventBus and checks the visibility of
 * flAd. The bus is reset both before and after the test.
 */
package com.dravelix.inquiry.ui.mine.fragment

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import com.cssq.ad.util.ProjectJsonConfig
import com.dravelix.inquiry.*
import com.dravelix.inquiry.event.AddAdStartFeed
import com.dravelix.inquiry.event.RemoveAdStartFeed
import com.dravelix.inquiry.ui.mine.activity.AboutActivity
import com.dravelix.inquiry.ui.mine.activity.FeedbackActivity
import com.dravelix.inquiry.ui.web.WebViewActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.*
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    @After fun dropSubscribers() = resetEventBus()

    @Test
    fun entriesOpenTheirPagesAndFeedEventsToggleTheAd() {
        resetEventBus()
        val main = launchMain()
        main.mDataBinding.tabLayout.getTabAt(3)!!.select()
        idle(1)
        val b = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().mDataBinding
        // Returns the Intent the main activity recorded after the click; !! fails the test if the
        // tap started nothing.
        fun opens(v: View) = v.run { performClick(); main.started()!! }

        // The single tvGh tap both copies the record number and starts the filing page.
        val filing = opens(b.tvGh)
        assertEquals("复制成功", lastToast())
        assertEquals(ProjectJsonConfig.appIcpRecordNumber,
            main.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals(WebViewActivity::class.java.name, filing.component!!.className)
        assertEquals(ProjectJsonConfig.filingLink, filing.getStringExtra("url"))
        assertEquals(FeedbackActivity::class.java.name, opens(b.cvFeedback).component!!.className)
        assertEquals(AboutActivity::class.java.name, opens(b.cvAbout).component!!.className)
        val share = opens(b.cvShare)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(Intent.ACTION_SEND, share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        // The four rows map, in this order, to the service, policy, personal-info and SDK links.
        assertEquals(
            ProjectJsonConfig.run { listOf(serviceLink, policyLink, personalInfoLink, sdkLink) },
            listOf(b.cvServiceProtocol, b.cvPrivacyProtocol, b.cvPersonalConfig, b.tvSdk).map { opens(it).getStringExtra("url") }
        )

        // Each event's effect is checked right after posting, with no idle step in between.
        EventBus.getDefault().post(RemoveAdStartFeed())
        assertEquals(View.GONE, b.flAd.visibility)
        EventBus.getDefault().post(AddAdStartFeed())
        assertEquals(View.VISIBLE, b.flAd.visibility)
    }
}
