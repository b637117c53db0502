/*
 * Exercises the SMS login screen against the rule's app server. The first test covers the
 * input-validation toasts, the 60S resend countdown, a rejected code, an accepted code and the
 * start of the main activity. The second test clicks the agreement spans, each of which starts a
 * web page. It then checks that WeChat login waits for the agreement tick and that the activity
 * finishes only after a response that carries a code.
 */
package com.dravelix.inquiry.ui.login.activity

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import com.cssq.base.config.AppInfo
import com.cssq.base.config.ProjectConfig
import com.dravelix.inquiry.*
import com.dravelix.inquiry.ui.main.MainActivity
import com.dravelix.inquiry.ui.web.WebViewActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DeviceIdProvider

@RunWith(RobolectricTestRunner::class)
class SmsLoginActivityTest {
    @get:Rule val rule = AppServerRule()

    private fun open() = launch<SmsLoginActivity>(Intent(AppInfo.app, SmsLoginActivity::class.java))

    @Test
    fun smsCodeLogsInAndOpensMain() {
        val a = open()
        val b = a.mDataBinding
        idle(1)
        // This number has only ten digits, so the expected toast is the invalid-number one.
        b.etPhone.setText("1380013800")
        b.tvSendSms.performClick()
        assertEquals("请输入正确的手机号", lastToast())
        b.btnLogin.performClick()
        assertEquals("请先勾选同意相关协议", lastToast())
        // Once the agreement text has been tapped, login no longer complains about the agreement;
        // the missing code becomes the first error.
        b.tvAgreement.performClick()
        b.btnLogin.performClick()
        assertEquals("请输入验证码", lastToast())

        b.etPhone.setText("13800138000")
        Thread.sleep(500) // the send button also ignores taps within 500 ms of wall-clock time
        idle(1)
        b.tvSendSms.performClick()
        // The countdown starts at 60S. 59 further idle(1) steps bring it to 1S, and one more
        // brings back the 获取 label.
        waitFor { b.tvSendSms.text == "60S" }
        // The real code is read from the rule's server for the number that was just sent.
        val code = rule.server.codeFor("13800138000")!!
        repeat(59) { idle(1) }
        assertEquals("1S", b.tvSendSms.text)
        idle(1)
        assertEquals("获取", b.tvSendSms.text)

        // The chosen value always differs from the real code, so this attempt has to fail.
        b.etCode.setText(if (code == "000000") "111111" else "000000")
        b.btnLogin.performClick()
        waitFor { lastToast() == "验证码错误" }
        assertFalse(DeviceIdProvider.isLoggedIn())
        b.etCode.setText(code)
        b.btnLogin.performClick()
        waitFor { DeviceIdProvider.isLoggedIn() }
        assertEquals("13800138000", DeviceIdProvider.getLoginInfo()!!.mobile)
        assertEquals(MainActivity::class.java.name, a.started()!!.component!!.className)
    }

    @Test
    fun agreementLinksAndWeChatLogin() {
        val a = open()
        val b = a.mDataBinding
        val links = (b.tvAgreement.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        links.forEach { it.onClick(b.tvAgreement) }
        // started() is called once per clicked link. Comparing the results as a set makes the
        // check independent of the order of the spans.
        val urls = listOf(a.started(), a.started()).map { it!!.component!!.className to it.getStringExtra("url") }
        val web = WebViewActivity::class.java.name
        assertEquals(setOf(web to ProjectConfig.config.serviceLink(), web to ProjectConfig.config.privacyLink()), urls.toSet())

        b.tvHelp.performClick()
        assertEquals("请先勾选同意相关协议", lastToast())
        assertTrue(weChatLog().none { it.startsWith("sendReq") })
        b.tvAgreement.performClick()
        b.tvHelp.performClick()
        // After the tick, the help button reaches the WeChat SDK. The expected log line is its
        // signature-check failure.
        assertTrue(weChatLog().contains("sendReq failed for wechat app signature check failed"))

        // A response with errCode -2 leaves the screen open. Only the later response that carries
        // a code finishes it.
        weChatAnswers(SendAuth.Resp().apply { errCode = -2 })
        assertFalse(a.isFinishing)
        weChatAnswers(SendAuth.Resp().apply { code = "wx-code-1" })
        assertTrue(a.isFinishing)
    }
}
