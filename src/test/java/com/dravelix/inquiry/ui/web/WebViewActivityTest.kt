/*
 * Launches WebViewActivity with a "url" extra, then checks that exactly that URL was loaded into
 * its WebView and that the back icon finishes the activity.
 */
package com.dravelix.inquiry.ui.web

import android.content.Intent
import com.dravelix.inquiry.launch
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    @Test
    fun loadsTheUrlAndBackCloses() {
        val url = "https://www.example.com/a.html"
        val web = launch<WebViewActivity>(Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra("url", url))
        assertEquals(url, shadowOf(web.mDataBinding.webView).lastLoadedUrl)
        web.mDataBinding.ivBack.performClick()
        assertTrue(web.isFinishing)
    }
}
