/*
 * Tests logging out and cancelling the account from the account screen, against the rule's server.
 * confirm() taps a row, accepts the dialog with tv_sure and waits for the activity to finish.
 * Because of that, each scenario opens a new activity, and login state is then read from
 * DeviceIdProvider.
 */
package com.dravelix.inquiry.ui.mine.activity

import android.content.Intent
import android.view.View
import com.billdataqueryfy.online.R
import com.cssq.base.config.AppInfo
import com.dravelix.inquiry.*
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DeviceIdProvider

@RunWith(RobolectricTestRunner::class)
class AccountManagerActivityTest {
    @get:Rule val rule = AppServerRule()

    private fun open() = launch<AccountManagerActivity>(Intent(AppInfo.app, AccountManagerActivity::class.java))

    private fun confirm(a: AccountManagerActivity, row: View) {
        row.performClick()
        latestDialog().click(R.id.tv_sure)
        waitFor { a.isFinishing }
    }

    @Test
    fun exitLogsOutToATouristAndCloses() {
        assertEquals(View.GONE, open().mDataBinding.rlExit.visibility)
        rule.login("13800138000")
        val a = open()
        assertEquals(View.VISIBLE, a.mDataBinding.rlLogout.visibility)
        a.mDataBinding.rlExit.performClick()
        // Cancelling the dialog leaves the screen open; only tv_sure leads to finishing.
        latestDialog().click(R.id.tv_cancel)
        assertFalse(a.isFinishing)
        confirm(a, a.mDataBinding.rlExit)
        assertEquals(true, DeviceIdProvider.getLoginInfo()!!.isTourist)
        assertEquals(View.GONE, open().mDataBinding.rlExit.visibility)
    }

    @Test
    fun cancelAccountUnregistersOrSaysItFailed() {
        rule.login("13800138000")
        // While the server is failing, cancellation shows the failure toast and the user stays
        // logged in. Once the server works again, the login is gone.
        rule.server.setFailing(true)
        open().let { confirm(it, it.mDataBinding.rlLogout) }
        assertEquals("注销失败", lastToast())
        assertTrue(DeviceIdProvider.isLoggedIn())

        rule.server.setFailing(false)
        open().let { confirm(it, it.mDataBinding.rlLogout) }
        assertEquals("注销成功", lastToast())
        assertFalse(DeviceIdProvider.isLoggedIn())
        // After cancellation, the server's setVip is expected to throw IllegalArgumentException
        // for this number.
        assertThrows(IllegalArgumentException::class.java) { rule.server.setVip("13800138000", true) }
    }
}
