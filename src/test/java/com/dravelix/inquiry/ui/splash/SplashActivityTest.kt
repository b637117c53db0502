/*
 * Covers the splash screen's consent dialogs and its wait for a network. link() finds the
 * clickable span that covers a given text, clicks it, and returns the url of the WebViewActivity
 * it started, or null when anything else or nothing was started. Channel 002 shows an agreement
 * dialog that needs a tick. Without a channel change, a privacy dialog appears whose decline exits
 * the process. With no active network, the splash keeps a loading dialog until a network comes
 * back.
 */
package com.dravelix.inquiry.ui.splash

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.billdataqueryfy.online.R
import com.cssq.ad.util.ProjectJsonConfig
import com.cssq.base.config.AppInfo
import com.cssq.base.util.MMKVUtil
import com.cssq.base.view.checkbox.SmoothCheckBox
import com.dravelix.inquiry.*
import com.dravelix.inquiry.ui.main.MainActivity
import com.dravelix.inquiry.ui.web.WebViewActivity
import java.security.Permission
import java.time.Duration
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private fun agreed() = MMKVUtil.get("has_show_agreement", false)

    /** Clicks the span [text] of [view]; returns the url of the WebViewActivity it opened. */
    private fun SplashActivity.link(view: TextView, text: String): String? {
        val s = view.text as Spanned
        // indexOf gives the first character of the text. getSpans over [at, at + 1) returns the
        // spans that cover it, and single() fails unless exactly one does.
        val at = s.indexOf(text)
        s.getSpans(at, at + 1, ClickableSpan::class.java).single().onClick(view)
        return started()?.takeIf { it.component?.className == WebViewActivity::class.java.name }?.getStringExtra("url")
    }

    @Test
    fun agreementDialogNeedsTheTickAndOpensBothLinks() {
        AppInfo.updateChannel("002")
        try {
            val splash = launch<SplashActivity>()
            val dialog = latestDialog()
            val terms = dialog.findViewById<TextView>(R.id.tv_agreement)
            assertEquals(ProjectJsonConfig.serviceLink, splash.link(terms, "《用户协议》"))
            assertEquals(ProjectJsonConfig.policyLink, splash.link(terms, "《隐私协议》"))

            dialog.click(R.id.tv_allow)
            assertEquals("请先阅读并同意协议", lastToast())
            assertTrue(dialog.isShowing && !agreed())

            // Clicking this span ticks the check box; the test sets the box no other way.
            splash.link(terms, "我已阅读并知晓")
            assertTrue(dialog.findViewById<SmoothCheckBox>(R.id.check_box).isChecked)
            dialog.click(R.id.tv_allow)
            idle(1)
            assertTrue(agreed() && !dialog.isShowing)
            assertEquals(MainActivity::class.java.name, splash.started()?.component?.className)
        } finally {
            AppInfo.updateChannel("001")
        }
    }

    @Test
    fun privacyDialogLinksAndDeclineEndsTheApp() {
        val splash = launch<SplashActivity>()
        val dialog = latestDialog()
        val header = dialog.findViewById<TextView>(R.id.text_header)
        assertEquals(ProjectJsonConfig.serviceLink, splash.link(header, "《服务协议》"))
        assertEquals(ProjectJsonConfig.policyLink, splash.link(header, "《隐私协议》"))

        // The decline calls exit, which would end the test JVM. This manager allows every
        // permission except exit, which it turns into an exception.
        val exit = object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        }
        System.setSecurityManager(exit)
        try {
            assertThrows(SecurityException::class.java) { dialog.click(R.id.shape_button) }
        } finally {
            // Clearing the manager in finally brings back normal exit handling for later tests.
            System.setSecurityManager(null)
        }
        // Even though exit was blocked, the activity is finishing, the dialog is closed and
        // consent is not stored.
        assertTrue(splash.isFinishing && !dialog.isShowing && !agreed())
    }

    @Test
    fun withoutNetworkTheSplashWaitsUntilItIsBack() {
        val manager = AppInfo.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetworkInfo
        val cm = shadowOf(manager)
        // The saved network info is put back at the end; until then the splash is expected to wait
        // after consent.
        cm.setActiveNetworkInfo(null)
        val splash = launch<SplashActivity>()
        val dialog = latestDialog()
        dialog.click(R.id.shape_frame)
        // At 699 ms the box is ticked but consent is not yet stored. One more idle(1) stores it
        // and closes the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(699))
        assertTrue(dialog.findViewById<SmoothCheckBox>(R.id.smooth_check_box).isChecked && !agreed())
        idle(1)
        assertTrue(agreed() && !dialog.isShowing)

        val loading = latestDialog()
        // Both real time and looper time pass here, and nothing is started while the network is
        // missing.
        Thread.sleep(600)
        idle(2)
        assertTrue(loading.isShowing)
        assertNull(splash.started())

        cm.setActiveNetworkInfo(network)
        // idle(1) inside the condition advances the main looper on every check, so the splash can
        // see the restored network.
        waitFor { idle(1); !loading.isShowing && shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, splash.started()?.component?.className)
    }
}
