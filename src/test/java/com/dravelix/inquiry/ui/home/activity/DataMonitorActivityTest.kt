/*
 * Tests the data usage screen against a stats service built from a dynamic proxy, against
 * installed packages, and with the usage-stats app-op set per test. The usage helper answers the
 * screen's queries from rows, filtered by network type and time window. Through gate and waiting,
 * a test can hold the background queries and see what the screen shows meanwhile. The first test
 * covers the permission dialog and the empty list; the second covers the totals, both charts, the
 * app list and the ticking clock.
 */
package com.dravelix.inquiry.ui.home.activity

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.INetworkStatsService
import android.net.INetworkStatsSession
import android.net.NetworkStats
import android.net.NetworkTemplate
import android.os.IInterface
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.billdataqueryfy.online.R
import com.dravelix.inquiry.homeEntry
import com.dravelix.inquiry.idle
import com.dravelix.inquiry.latestDialog
import com.dravelix.inquiry.click
import com.dravelix.inquiry.launch
import com.dravelix.inquiry.started
import com.dravelix.inquiry.ui.home.adapter.DataMonitorAdapter
import com.dravelix.inquiry.ui.home.dialog.DataPerDialog
import com.dravelix.inquiry.waitFor
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowServiceManager
import unnamed.NetworkUsageUtils

@RunWith(RobolectricTestRunner::class)
class DataMonitorActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One gibibyte, 1073741824 bytes, the unit the usage rows are written in.
     */
    private val gb = 1L shl 30

    @Before
    fun phoneState() = shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)

    /**
     * Sets the usage-stats app-op for this app's uid; MODE_IGNORED leads to the permission dialog
     * and MODE_ALLOWED to the data.
     */
    private fun usageAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)

    /** Held by a test to keep the background queries waiting; [waiting] counts those that wait. */
    private var gate = CountDownLatch(0)
    private val waiting = AtomicInteger()

    /** The system's stats service, answering from rows of (wifi 0/1, uid, time, rx bytes, tx bytes). */
    private fun usage(vararg rows: LongArray) {
        // The one proxy acts as both the stats service and its session, because
        // openSessionForUsageStats returns the proxy itself; every other method answers null.
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(INetworkStatsService::class.java, INetworkStatsSession::class.java)) { self, m, a ->
            when (m.name) {
                "openSessionForUsageStats" -> self
                "getDeviceSummaryForNetwork", "getSummaryForAllUid" -> NetworkStats(0, 0).apply {
                    // Only calls made off the main thread block on gate and are counted, so a
                    // query on the main thread is answered at once.
                    if (Looper.myLooper() != Looper.getMainLooper()) { waiting.incrementAndGet(); gate.await() }
                    // Rows marked 1 answer wifi templates and rows marked 0 all others; the window
                    // from the second and third arguments includes its start and excludes its end.
                    val wifi = if ((a[0] as NetworkTemplate).matchRule == NetworkTemplate.MATCH_WIFI) 1L else 0L
                    for ((w, uid, t, rx, tx) in rows) if (w == wifi && t >= a[1] as Long && t < a[2] as Long) insertEntry(null, uid.toInt(), 0, 0, rx, 0, tx, 0, 0)
                }
                else -> null
            }
        }
        ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService::class.java, service as IInterface)
    }

    /**
     * Registers a package whose uid matches the usage rows, so the app list can show its name.
     */
    private fun install(uid: Int, name: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = name
        applicationInfo = ApplicationInfo().also { it.packageName = name; it.name = name; it.uid = uid }
    })

    @Test
    fun withoutUsageAccessOffersSettingsOrCloses_withNoAppsShowsEmptyView() {
        usageAccess(AppOpsManager.MODE_IGNORED)
        // Recreating the activity brings back any permission dialog as a restored DataPerDialog
        // fragment, and each one must still have its confirm button.
        val restored = Robolectric.buildActivity(DataMonitorActivity::class.java, homeEntry(R.id.d)).setup().recreate().get()
            .supportFragmentManager.fragments.filterIsInstance<DataPerDialog>()
        assertTrue(restored.isNotEmpty() && restored.all { it.view?.findViewById<View>(R.id.but_affirm) != null })
        var screen = launch<DataMonitorActivity>()
        latestDialog().click(R.id.but_affirm)
        // Confirming opens the usage access settings; on a fresh launch, cancelling closes the
        // screen.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, screen.started()!!.action)
        screen = launch()
        latestDialog().click(R.id.but_cancel_affirm)
        assertTrue(screen.isFinishing)

        usageAccess(AppOpsManager.MODE_ALLOWED)
        // With access granted and a service without rows, the list ends up on its empty view.
        usage()
        val rv = launch<DataMonitorActivity>().mDataBinding.dmRv
        waitFor { rv.adapter != null }
        assertTrue((rv.adapter as DataMonitorAdapter).hasEmptyView())
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun showsTodaysUsageTheChartsAndTheAppsLargestFirst() {
        usageAccess(AppOpsManager.MODE_ALLOWED)
        val today = NetworkUsageUtils.todayStart()
        val yesterday = today - 3_600_000
        install(10001, "b.app")
        install(10002, "a.app")
        // Mobile today is 0.25 GB for b.app plus 1 GB in and 0.25 GB out for a.app, 1.5 GB in all;
        // mobile yesterday is 0.5 GB; the 2 GB wifi row adds to none of the figures checked here.
        usage(
            longArrayOf(0, 10001, today, gb / 4, 0),
            longArrayOf(0, 10002, today, gb, 0),
            longArrayOf(0, 10002, today, 0, gb / 4),
            longArrayOf(0, 10002, yesterday, gb / 4, gb / 4),
            longArrayOf(1, 10002, yesterday, 2 * gb, 0),
        )
        val entry = homeEntry(R.id.d)
        // The threads alive before setup, so the Timer threads the screen starts can be picked out
        // afterwards.
        val threads = Thread.getAllStackTraces().keys
        val screen = Robolectric.buildActivity(DataMonitorActivity::class.java, entry).setup()
        val clockThread = (Thread.getAllStackTraces().keys - threads).filter { it.name.startsWith("Timer") }
        val b = screen.get().mDataBinding
        waitFor { b.dmRv.adapter != null && b.dmChart.data != null }
        assertEquals("1.5G 1.50G", "${b.tvUsage.text} ${b.tvUsageFormatted.text}")

        val day = b.dmChart.data.dataSets.single()
        assertEquals(31, day.entryCount)
        // The day chart holds 31 points ending today: index 30 is today's 1.5, index 29 is
        // yesterday's 0.5.
        assertEquals(listOf(0.5f, 1.5f), listOf(day.getEntryForIndex(29).y, day.getEntryForIndex(30).y))
        assertEquals(NetworkUsageUtils.formatLabel(today, true), b.dmChart.xAxis.valueFormatter.getFormattedValue(30f))
        // A return to the screen reloads in the background; the charts keep the figures they had till it ends.
        gate = CountDownLatch(1)
        waiting.set(0)
        screen.pause().resume()
        // Both held queries must be waiting before the tab switch, or the charts could already
        // hold reloaded data.
        waitFor { waiting.get() >= 2 }
        b.dmTl.getTabAt(1)!!.select()
        val month = b.dmChart.data.dataSets.single()
        assertEquals(12, month.entryCount)
        // The month chart's 12 points sum to 2, the 1.5 and 0.5 above, whichever months they fall
        // in.
        assertEquals(2f, (0 until 12).map { month.getEntryForIndex(it).y }.sum())
        assertEquals(NetworkUsageUtils.formatLabel(today, false) + "月", b.dmChart.xAxis.valueFormatter.getFormattedValue(11f))
        b.dmTl.getTabAt(0)!!.select()
        assertEquals(1.5f, b.dmChart.data.dataSets.single().getEntryForIndex(30).y)
        val (chart, list) = b.dmChart.data to b.dmRv.adapter
        gate.countDown()
        // The release counts as finished only when both the chart data and the adapter are new
        // objects.
        waitFor { b.dmChart.data !== chart && b.dmRv.adapter !== list }

        idle()
        val rows = (0 until b.dmRv.childCount).map { i ->
            listOf(R.id.dm_item_name, R.id.dm_item_data).joinToString(" ") { b.dmRv.getChildAt(i).findViewById<TextView>(it).text }
        }
        // a.app's 1.25 GB of mobile use today is 1280 MB and comes first, ahead of b.app's 256 MB;
        // yesterday's rows are left out.
        assertEquals(listOf("a.app 1280.00Mb", "b.app 256.00Mb"), rows)

        val clock = Regex("""\d{4}-\d\d-\d\d \d\d:\d\d:\d\d""")
        waitFor { b.tvTime.text.matches(clock) }
        val first = b.tvTime.text.toString()
        // The clock text must change within three seconds, which shows that it ticks.
        waitFor(3000) { b.tvTime.text.toString() != first }
        screen.pause().stop().destroy()
        // After destroy, each Timer thread must end within two seconds.
        clockThread.forEach { it.join(2000) }
        assertEquals(listOf(false), clockThread.map { it.isAlive })
    }
}
