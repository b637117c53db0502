package com.dravelix.inquiry

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import appserver.AppServer
import com.cssq.base.net.Result
import com.cssq.base.util.MMKVUtil
import com.dravelix.inquiry.ui.main.MainActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import unnamed.DeviceIdProvider
import unnamed.NetClient
import unnamed.NetRepository

/** Runs what the main thread has due after [seconds] of (fake) time. */
fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

/** Lets the main thread run until [done] holds: for answers that arrive from other threads. */
fun waitFor(timeoutMs: Long = 5000, done: () -> Boolean) {
    // Wall-clock time, not looper time: answers from other threads need real time to arrive.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Idling on each round runs what workers posted to the main thread before done is checked.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // On timeout this throws IllegalStateException("timed out").
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/**
 * setup takes the activity through create, start and resume, so it is visible and laid out.
 */
inline fun <reified A : Activity> launch(intent: Intent? = null): A =
    Robolectric.buildActivity(A::class.java, intent).setup().get()

fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

fun Dialog.click(id: Int) = findViewById<View>(id).performClick()

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

/** The intent the activity started last, taken from its queue. */
fun Activity.started(): Intent? = shadowOf(this).nextStartedActivity

/**
 * The server stand-in on a free port, the app pointed at it; and a clean EventBus, whose default
 * instance would otherwise keep subscribers from earlier tests.
 */
class AppServerRule : ExternalResource() {
    lateinit var server: AppServer
    /**
     * Read when the rule is made, before before() replaces it, so after() puts back the app's own
     * URL.
     */
    private val appUrl = NetClient.baseUrl

    override fun before() {
        server = AppServer.start(0)
        NetClient.baseUrl = server.url()
        resetEventBus()
    }

    override fun after() {
        server.stop()
        NetClient.baseUrl = appUrl
    }
}

fun resetEventBus() {
    // Clearing the static defaultInstance makes the next EventBus.getDefault() build a fresh bus.
    EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
}

/** MainActivity past its first-start dialogs, on tab [tab] (0: 首页, TipFragment). */
fun mainOn(tab: Int = 0): ActivityController<MainActivity> {
    // Both flags are set so neither the consent nor the guide dialog opens over the tabs.
    MMKVUtil.save("has_show_agreement", true)
    MMKVUtil.save("IS_TOUCH_GUIDE_DIALOG", true)
    return Robolectric.buildActivity(MainActivity::class.java).setup().also {
        it.get().mDataBinding.tabLayout.getTabAt(tab)!!.select()
        // The idle runs the fragment change that the tab selection posted.
        idle()
    }
}

fun launchMain(): MainActivity = mainOn().get()

/** The intent that the home tab's entry [id] starts. */
fun homeEntry(id: Int): Intent = launchMain().run { findViewById<View>(id).performClick(); started()!! }

/** Signs [mobile] in with the code the server sent it, and keeps the login as the login screen does. */
fun AppServerRule.login(mobile: String) = runBlocking {
    val repo = NetRepository()
    repo.sendVerifyCode(hashMapOf("mobile" to mobile))
    // The server hands out the code it sent, so no SMS is needed.
    val login = repo.doRegisterByMobile(hashMapOf("mobile" to mobile, "code" to server.codeFor(mobile)))
    // A failed login is not a Result.Success, and the cast then throws.
    DeviceIdProvider.saveLoginInfo((login as Result.Success).data)
}

/**
 * WeChat's answer [resp], sent as WeChat sends it (the SDK's own inter-app channel: token, checksum) to
 * the app's wxapi activity [entry], which is then started with it.
 */
fun weChatAnswers(resp: BaseResp, entry: String = "WXEntryActivity") {
    val app = RuntimeEnvironment.getApplication()
    val extras = Bundle().also { resp.toBundle(it) }
    // The token marks the bundle as a message; the SDK's receiving side checks it.
    extras.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
    MMessageActV2.send(app, MMessageActV2.Args().apply {
        targetPkgName = app.packageName
        targetClassName = "${app.packageName}.wxapi.$entry"
        bundle = extras
    })
    // MMessageActV2.send starts the wxapi activity; the shadow records that intent, which then
    // builds it.
    val intent = shadowOf(app).nextStartedActivity
    // The activity is only created, not resumed, which is enough for it to handle the answer.
    @Suppress("UNCHECKED_CAST")
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).create()
}

/** What the WeChat SDK logged: with WeChat absent, each request it is asked to send fails its check. */
fun weChatLog() = ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").map { it.msg }
