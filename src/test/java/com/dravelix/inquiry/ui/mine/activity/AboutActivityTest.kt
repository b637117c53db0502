/*
 * Checks the about screen's version, channel, title and record-number labels. It also checks that
 * tapping the record number copies it to the clipboard, shows a toast, and starts a page whose url
 * extra is the filing link.
 */
package com.dravelix.inquiry.ui.mine.activity

import android.content.ClipboardManager
import com.cssq.ad.util.ProjectJsonConfig
import com.dravelix.inquiry.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
    @Test
    fun showsTheAppAndTheRecordNumberOpensTheFilingPage() {
        val about = launch<AboutActivity>()
        val b = about.mDataBinding
        // Channel "001" is the value that the other tests restore after they change the channel.
        assertEquals(listOf("V1.0.0", "001", "话费流量实时查", "备案号：" + ProjectJsonConfig.appIcpRecordNumber),
            listOf(b.tvVersion, b.tvChannel, b.tvTitle, b.tvIcp).map { it.text.toString() })
        b.tvIcp.performClick()
        assertEquals("复制成功", lastToast())
        assertEquals(ProjectJsonConfig.appIcpRecordNumber,
            about.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals(ProjectJsonConfig.filingLink, about.started()!!.getStringExtra("url"))
    }
}
