/*
 * Walks the app's screens in one test method, against a local AppServer and with set battery and
 * storage readings. Each step prints the visible texts of a screen and draws it to a PNG through
 * the two show overloads. The steps must run in order: the consent click leads to the launch of
 * the main screen, and the later start checks whether that consent was kept.
 */
package com.dravelix.inquiry

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.BatteryManager
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import appserver.AppServer
import com.billdataqueryfy.online.R
import com.dravelix.inquiry.ui.main.MainActivity
import com.dravelix.inquiry.ui.splash.SplashActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import unnamed.NetClient

/**
 * Starts the app in its host here, Robolectric, as a user would: the launcher screen, the first-run
 * consent, then the main screen and each of its four tabs; then a later start, which skips the
 * consent. It prints what each screen shows and saves a screenshot of each to target/screens/. Run by
 * tools/start.sh; not part of the tests.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Test
    fun start() {
        // Points NetClient at the test server before any screen exists; the finally block stops
        // the server even when a step throws.
        val server = AppServer.start(0)
        NetClient.baseUrl = server.url()
        // The device figures the home tab reads, which the host has none of: battery and storage.
        val app = RuntimeEnvironment.getApplication()
        // A sticky battery broadcast: level 80 on a scale of 100, and temperature 305, which the
        // platform gives in tenths of a degree Celsius, so 30.5 degrees.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 80).putExtra("scale", 100).putExtra("temperature", 305))
        shadowOf(app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80)
        // The data directory reports 1000 blocks, of which 400 are free and available.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 400, 400)
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // On this first run the splash shows its consent dialog, so the first capture is of
            // the dialog's window rather than the activity.
            show("1-splash-consent", ShadowDialog.getLatestDialog().window!!.decorView)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.shape_frame).performClick()
            // Two seconds of looper time let the steps posted after the consent run, up to the
            // start of the next screen.
            looper.idleFor(Duration.ofSeconds(2))
            // The main screen is built from the very intent the splash started, so its extras
            // reach it as in a real launch.
            val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
            val tabs = main.mDataBinding.tabLayout
            for (i in 0 until tabs.tabCount) {
                // Each tab is selected in turn and given a second to load; captures are numbered
                // from 2, so four tabs give 2 to 5.
                tabs.getTabAt(i)!!.select()
                looper.idleFor(Duration.ofSeconds(1))
                show("${i + 2}-main-tab-$i", main)
            }
            // The count of dialogs shown so far, so the print below can tell whether the second
            // start adds a consent dialog.
            val dialogs = ShadowDialog.getShownDialogs().size
            val later = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            show("6-later-start", later)
            looper.idleFor(Duration.ofSeconds(1))
            println("   consent dialog shown again: ${ShadowDialog.getShownDialogs().size > dialogs}; " +
                "next screen: ${shadowOf(later).nextStartedActivity?.component?.shortClassName}")
        } finally {
            server.stop()
        }
    }

    private fun show(name: String, activity: Activity) = show(name, activity.window.decorView)

    private fun show(name: String, root: View) {
        println("== $name: " + texts(root).joinToString(" | "))
        // Bitmap.createBitmap rejects a zero width or height, so a view not yet laid out still
        // yields a 1 by 1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative, so the file lands under the run's working directory; missing
        // folders are made first.
        val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: ${file.path}")
    }

    /**
     * Collects non-blank texts depth first in child order; a view not shown or without an
     * on-screen rectangle yields nothing, and neither does anything inside it; buttons count,
     * being TextViews.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
