/*
 * Robolectric tests of the membership screen against the server held by AppServerRule. They cover
 * three flows. First, price cards filled from the combo list and highlighted on tap. Second, a
 * logged-out WeChat purchase that signs in before ordering. Third, an Alipay purchase, after which
 * the account is made a forever member and refused a second purchase. Orders are read back from
 * the server as combo id, channel and status.
 */
package com.dravelix.inquiry.ui.vip

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.cssq.base.config.AppInfo
import com.dravelix.inquiry.*
import com.dravelix.inquiry.ui.login.activity.SmsLoginActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import unnamed.DeviceIdProvider

@RunWith(RobolectricTestRunner::class)
class VipActivityTest {
    @get:Rule val rule = AppServerRule()

    /**
     * Waiting for the third combo to load keeps the card assertions from running against empty
     * views.
     */
    private fun open() = launch<VipActivity>(Intent(AppInfo.app, VipActivity::class.java)).also { a ->
        waitFor { a.mViewModel.thirdCombo.value != null }
        idle(1)
    }

    /**
     * Reads a card's solid background colour. Unselected cards give -1, which is opaque white
     * (0xFFFFFFFF as an Int).
     */
    private fun View.fill() = (background as GradientDrawable).color!!.defaultColor

    private fun orders() = rule.server.orders().map { listOf(it.comboId(), it.channel(), it.status()) }

    private fun lastLog() = ShadowLog.getLogsForTag("zfj").last().msg

    /**
     * Each WeChat request the screen sends in the test is logged with this text, so counting it
     * tells how many were sent.
     */
    private val wxFailed = "sendReq failed for wechat app signature check failed"

    @Test
    fun combosFillTheCardsAndATapSelectsOne() {
        val a = open()
        val b = a.mDataBinding
        // D, E and F hold the three combo prices, and C the selected one's. The first card (d)
        // starts selected, so C repeats its price and d has the gold fill.
        assertEquals(listOf("¥19.9", "¥68", "¥128", "¥19.9"), listOf(b.D, b.E, b.F, b.C).map { it.text.toString() })
        assertEquals(0xFFE9D194.toInt(), b.d.fill())
        b.e.performClick()
        assertEquals("2", a.mViewModel.selectedCombo!!.id)
        assertEquals("¥68", b.C.text.toString())
        // After tapping e, only e keeps the gold fill and the others go back to white.
        assertEquals(listOf(-1, 0xFFE9D194.toInt(), -1), listOf(b.d, b.e, b.f).map { it.fill() })
    }

    @Test
    fun loggedOutBuyLogsInWithWeChatAndOrdersUnpaid() {
        val a = open()
        val b = a.mDataBinding
        b.f.performClick()
        // The buy button's text depends on sign-in state: logged out, it offers WeChat sign-in
        // before opening membership.
        assertTrue(b.B.text.startsWith("微信登录并开通"))
        b.B.performClick()
        assertEquals(listOf(wxFailed), weChatLog().filter { it.startsWith("sendReq") })
        assertTrue(orders().isEmpty())

        // A cancelled WeChat authorisation sends the user on to SMS login instead of ordering.
        weChatAnswers(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        idle()
        assertEquals(SmsLoginActivity::class.java.name, a.started()!!.component!!.className)

        // A code answer signs in. The screen then orders the combo tapped earlier (f, id 3) over
        // WeChat and sends a second WeChat request to pay.
        weChatAnswers(SendAuth.Resp().apply { code = "wx-code-1" })
        waitFor { orders().isNotEmpty() }
        assertTrue(DeviceIdProvider.isLoggedIn())
        assertEquals(listOf(listOf("3", "wechat", "unpaid")), orders())
        waitFor { weChatLog().count { it == wxFailed } == 2 }
        assertTrue(b.B.text.startsWith("立即开通"))

        // A failed payment answer routed to WXPayEntryActivity is logged, leaves the screen open
        // and grants no membership.
        weChatAnswers(PayResp().apply { errCode = BaseResp.ErrCode.ERR_COMM }, "WXPayEntryActivity")
        assertEquals("微信支付失败或者取消支付", lastLog())
        assertFalse(a.isFinishing)
        assertFalse(DeviceIdProvider.isVip())
    }

    @Test
    fun alipayOrderStaysUnpaidAndAForeverVipCannotBuy() {
        rule.login("13800138000")
        val a = open()
        // j switches the channel to Alipay. The first combo is still selected, so the order below
        // has combo id 1.
        a.mDataBinding.j.performClick()
        a.mDataBinding.B.performClick()
        waitFor(30000) { a.mViewModel.payResult.value == false }
        assertEquals("支付宝支付失败或者取消支付", lastLog())
        assertEquals(listOf(listOf("1", "alipay", "unpaid")), orders())
        assertFalse(a.isFinishing)
        assertFalse(DeviceIdProvider.isVip())

        // Once the account is a forever member, a freshly opened screen refuses to buy with a
        // toast, and the order count stays at 1.
        rule.server.setVip("13800138000", true)
        val v = open()
        waitFor { v.mViewModel.memberInfo.value != null }
        v.mDataBinding.B.performClick()
        assertEquals("您已经是永久会员", lastToast())
        assertEquals(1, orders().size)
    }
}
