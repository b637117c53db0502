/*
 * Opens feedback from the main activity's cv_feedback view and submits it through the rule's
 * server. Empty content is refused. A failing server keeps the screen open with a network toast. A
 * working server finishes the screen and records exactly one pair of content and contact.
 */
package com.dravelix.inquiry.ui.mine.activity

import android.view.View
import com.billdataqueryfy.online.R
import com.dravelix.inquiry.*
import com.dravelix.inquiry.ui.main.MainActivity
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    @get:Rule val rule = AppServerRule()

    @Test
    fun feedbackFromMineReachesTheServer() {
        val main = launch<MainActivity>()
        main.findViewById<View>(R.id.cv_feedback).performClick()
        val a = launch<FeedbackActivity>(main.started())
        val b = a.mDataBinding
        b.tvCommit.performClick()
        assertEquals("请输入反馈内容", lastToast())

        b.etContent.setText("查询太慢")
        b.etContact.setText("13800138000")
        rule.server.setFailing(true)
        b.tvCommit.performClick()
        waitFor { lastToast() == "网络异常，请稍后重试" }
        assertFalse(a.isFinishing)

        rule.server.setFailing(false)
        // The same text is submitted again. The server's list holds only this entry, not the
        // failed attempt.
        b.tvCommit.performClick()
        waitFor { a.isFinishing }
        assertEquals("提交成功，感谢您的反馈", lastToast())
        assertEquals(listOf("查询太慢" to "13800138000"), rule.server.feedback().map { it.content() to it.contact() })
    }
}
