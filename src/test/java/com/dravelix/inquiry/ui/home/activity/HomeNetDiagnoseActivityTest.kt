/*
 * Tests the network diagnosis screen against the local server from AppServerRule. One test makes a
 * full run through ping, download and upload, checking the button and status texts at each stage.
 * The other covers the error state while there is no network. Before each test the download
 * address is put into a system property, cleared afterwards, and permissions, storage and a
 * mounted external card are set. networkChanged replays a connectivity broadcast carrying the
 * current network.
 */
package com.dravelix.inquiry.ui.home.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Environment
import android.view.View
import android.widget.ImageView
import com.billdataqueryfy.online.R
import com.dravelix.inquiry.*
import java.io.File
import java.net.URL
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class HomeNetDiagnoseActivityTest {
    @get:Rule val rule = AppServerRule()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun device() {
        System.setProperty("download.url", rule.server.downloadUrl())
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The files directory reports 1 shl 20 blocks, all free and available.
        ShadowStatFs.registerStats(app.filesDir, 1 shl 20, 1 shl 20, 1 shl 20)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
    }

    @After fun restore() { System.clearProperty("download.url") }

    private fun ImageView.icon() = shadowOf(drawable).createdFromResId

    private fun HomeNetDiagnoseActivity.networkChanged() {
        val cm = getSystemService(ConnectivityManager::class.java)
        sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, cm.activeNetworkInfo))
        idle()
    }

    @Test
    fun diagnosisMeasuresPingDownloadAndUploadOnTheirSchedule() {
        val a = launch<HomeNetDiagnoseActivity>()
        val b = a.mDataBinding
        assertEquals("开始诊断", b.btnDiagnose.text)
        b.btnDiagnose.performClick()
        assertEquals(listOf("开始中", "诊断中"), listOf(b.btnDiagnose.text, b.tvDiagnoseStatus.text))
        a.networkChanged()
        // A network change in the middle of a run leaves the button disabled and showing its
        // running text.
        assertEquals(listOf("开始中", false), listOf(b.btnDiagnose.text, b.btnDiagnose.isEnabled))
        waitFor(10000) { b.ivPingResult.visibility == View.VISIBLE }
        // The ping must read as whole milliseconds and must not be the fixed text 460ms.
        assertTrue("ping gave ${b.tvPing.text}: see tools/test.sh", b.tvPing.text.matches(Regex("\\d+ms")) && b.tvPing.text != "460ms")

        idle(3)
        waitFor(10000) { b.ivDownloadResult.visibility == View.VISIBLE }
        assertTrue(b.tvDownloadSpeed.text.matches(Regex("[\\d.]+[KMG]?B/s")))
        // The download is written to download_test in the files directory and must reach exactly 4
        // MiB, 4 shl 20 bytes.
        waitFor(15000) { File(a.filesDir, "download_test").length() == 4L shl 20 }

        idle(8)
        waitFor(10000) { b.ivUploadResult.visibility == View.VISIBLE }
        assertTrue(b.tvUploadSpeed.text.matches(Regex("[\\d.]+[KMG]?B/s")))
        assertEquals(R.drawable.icon_diagnose_ok, b.ivUploadResult.icon())
        // After the upload the status still reads as running; only the further idle(6) brings both
        // texts to done.
        assertEquals("诊断中", b.tvDiagnoseStatus.text)
        idle(6)
        assertEquals(listOf("诊断完成", "诊断完成"), listOf(b.btnDiagnose.text, b.tvDiagnoseStatus.text))
        // The server must have received more than 4 MiB from the upload.
        waitFor(10000) { rule.server.uploadedBytes() > 4L shl 20 }

        // A network change offers the button again; a second run, on a link shared with another
        // download and so slower than the first, still shows its own speed.
        a.networkChanged()
        assertEquals(listOf("诊断完成", true), listOf(b.btnDiagnose.text, b.btnDiagnose.isEnabled))
        // A parallel download of the same file shares the link during the second run; the thread
        // is joined at the end.
        val other = thread { URL(rule.server.downloadUrl()).openStream().use { it.readAllBytes() } }
        b.btnDiagnose.performClick()
        // A new run first hides the previous download result.
        assertEquals(View.GONE, b.llDownload.visibility)
        idle(3)
        waitFor(10000) { b.ivDownloadResult.visibility == View.VISIBLE }
        other.join()
    }

    @Test
    fun withoutNetworkTheScreenShowsItsErrorStateUntilConnected() {
        val cm = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        cm.setActiveNetworkInfo(null)
        val a = launch<HomeNetDiagnoseActivity>()
        val b = a.mDataBinding
        fun shown() = listOf(b.btnDiagnose.text, b.btnDiagnose.isEnabled, b.tvPing.text, b.tvDownloadSpeed.text,
            b.tvUploadSpeed.text, b.ivPingResult.visibility, b.ivDownloadResult.icon(), b.ivUploadResult.icon())
        // The error state is the error text on a disabled button, 0B/ms in all three figures, the
        // ping icon shown, and error icons for download and upload.
        val error = listOf("网络异常", false, "0B/ms", "0B/ms", "0B/ms", View.VISIBLE,
            R.drawable.icon_diagnose_error, R.drawable.icon_diagnose_error)
        assertEquals(error, shown())
        b.btnDiagnose.performClick()
        // A click while offline changes nothing.
        assertEquals(error, shown())

        val wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
            true, NetworkInfo.State.CONNECTED)
        cm.setActiveNetworkInfo(wifi)
        a.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, wifi))
        idle()
        // A connected wifi broadcast brings back the enabled start button and hides the ping icon.
        assertEquals(listOf("开始诊断", true, View.GONE), shown().take(2) + b.ivPingResult.visibility)

        // The manager still reports wifi, yet a broadcast without EXTRA_NETWORK_INFO brings the
        // error state back.
        a.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
        assertEquals(error, shown())
    }
}
