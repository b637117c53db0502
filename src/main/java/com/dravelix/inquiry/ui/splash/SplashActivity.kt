/*
 * Starts the ad SDK, asks for consent, waits for a network connection, shows a cold-start splash
 * ad and then opens MainActivity. initView registers this activity as the AdInitListener, and the
 * SDK drives the rest through callbacks. showYinSi asks for consent, and
 * coldLaunchSplashAfterToMain starts the network check. From there control passes through
 * checkNetworkAndLaunch, dispatchColdLaunchAdToUi and showColdLaunchAd, and reaches goToMain when
 * the ad closes.
 */
package com.dravelix.inquiry.ui.splash

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.billdataqueryfy.online.R
import com.cssq.ad.config.AdCfgInject
import com.cssq.ad.config.AdConfig
import com.cssq.ad.startover.AdInit
import com.cssq.ad.startover.AdInitListener
import com.cssq.base.config.AppInfo
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.LoadingUtils
import com.cssq.base.util.MMKVUtil
import com.dravelix.inquiry.base.BusinessBaseActivity
import com.dravelix.inquiry.databinding.ActivitySplashBinding
import com.dravelix.inquiry.ui.main.MainActivity
import com.dravelix.inquiry.util.NetworkUtils
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ConsentChecker
import unnamed.DeviceIdProvider
import unnamed.DialogHelper
import unnamed.ReadyFlag

class SplashActivity : BusinessBaseActivity<SplashViewModel, ActivitySplashBinding>(), AdInitListener {

    companion object

    private var pollTimer: Timer? = null
    private var agreementDialog: Dialog? = null
    private var privacyDialog: Dialog? = null
    private lateinit var splashAdContainer: FrameLayout

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initView() {
        mDataBinding.includeLoading.tvLoading.text = "正在加载中..."
        showProgressLoading()

        // The stored flag tells the SDK whether the user has already agreed. It is false on first
        // launch, and either dialog's allow button sets it to true.
        val hasShownAgreement = MMKVUtil.get("has_show_agreement", false)
        AdInit.initAdForSplash(
            application,
            hasShownAgreement,
            AdConfig(
                AppInfo.channel,
                AppInfo.realChannel1.value,
                AppInfo.versionName,
                object : AdCfgInject {
                    override fun getUserId(ctx: Context): String = DeviceIdProvider.userId()
                },
                FrontActivity::class.java,
                SplashActivity::class.java
            ),
            this
        )
    }

    /**
     * Adds 1 every 100 ms and wraps at 100: 99 goes to 100, then 100 becomes 1, so one sweep takes
     * about 10 seconds.
     */
    private fun showProgressLoading() {
        lifecycleScope.launch {
            while (true) {
                var progress = mDataBinding.includeLoading.progressBar.progress
                if (progress >= 100) {
                    progress = 0
                }
                mDataBinding.includeLoading.progressBar.setProgress(progress + 1)
                withContext(Dispatchers.IO) {
                    delay(100) // 每100ms更新一次进度
                }
            }
        }
    }

    override fun initDataObserver() {

    }

    override fun updateChannel(channel: String) {
        AppInfo.updateChannel(channel)
    }

    override fun adInitCallBack() {
        // 标记是否已初始化
        ProjectConfig.config.setIsInitialized()
    }

    override fun uMengInitCallBack() {

    }

    /** 冷启动开屏结束后进入主页 */
    private fun goToMain() {
        startActivity(Intent(requireActivity(), MainActivity::class.java))
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun coldLaunchSplashAfterToMain() {
        // 检查网络并处理跳转
        checkNetworkAndLaunch()
    }

    /**
     * ConsentChecker decides which dialog opens. Both allow buttons save the flag and report
     * acceptance to AdInit so the splash flow can continue.
     */
    override fun showYinSi() {
        if (ConsentChecker.isAgreementRequired()) {
            agreementDialog = DialogHelper.showAgreementDialog(
                this,
                true,
                onAllowClick = {
                    MMKVUtil.save("has_show_agreement", true)
                    agreementDialog?.dismiss()
                    AdInit.acceptedAgreementForSplash(application, this)
                }
            )
        } else {
            privacyDialog = DialogHelper.showPrivacyDialog(
                this,
                true,
                onAllowClick = {
                    MMKVUtil.save("has_show_agreement", true)
                    agreementDialog?.dismiss()
                    AdInit.acceptedAgreementForSplash(application, this)
                }
            )
        }
    }

    /**
     * Removing handler callbacks drops a pending 500 ms ad launch, and cancelling pollTimer stops
     * the network poll, so neither can start an ad after the activity is gone.
     */
    override fun onDestroy() {
        // 关键：停止所有 handler 任务
        mHandler.removeCallbacksAndMessages(null)
        LoadingUtils.closeDialog()
        // 释放广告资源
        mDataBinding.splashAdContainer.removeAllViews()
        agreementDialog?.dismiss()
        privacyDialog?.dismiss()
        pollTimer?.cancel()
        AdInit.onDestroyForSplash()
        super.onDestroy()
    }

    private fun checkNetworkAndLaunch() {
        splashAdContainer = findViewById(R.id.splashAdContainer)
        // This flag object is shared with ProgressPollTask, which rewrites it from the timer
        // thread on each check.
        val networkState = ReadyFlag()
        // 网络是否可用
        networkState.ready = NetworkUtils.isNetworkAvailable(this)
        // Offline, a loading dialog appears and availability is rechecked every 200 ms, starting
        // at once. Online, the ad starts after 500 ms.
        if (!networkState.ready) {
            LoadingUtils.showLoadingDialog(this, "网络请求中")
            pollTimer = Timer()
            pollTimer?.schedule(
                ProgressPollTask(networkState, this), 0, 200 // 每200毫秒执行一次
            )
        } else {
            // 延迟展示冷启动开屏广告
            mHandler.postDelayed({
                dispatchColdLaunchAdToUi()
            }, 500)
        }
    }

    /**
     * Runs on the Timer's background thread. On the first tick that finds a network, it closes the
     * loading dialog, cancels itself and the timer, and posts the ad launch with the same 500 ms
     * delay as the online path.
     */
    private class ProgressPollTask(
        private val holder: ReadyFlag,
        private val activity: SplashActivity
    ) : TimerTask() {
        override fun run() {
            holder.ready = NetworkUtils.isNetworkAvailable(activity)
            if (holder.ready) {
                LoadingUtils.closeDialog()
                cancel() // 取消当前任务
                activity.pollTimer?.cancel()
                activity.mHandler.postDelayed({
                    activity.dispatchColdLaunchAdToUi()
                }, 500)
            }
        }
    }
    /**
     * runOnUiThread makes the ad start run on the main thread, whichever thread posted it.
     */
    private fun dispatchColdLaunchAdToUi() {
        runOnUiThread {
            showColdLaunchAd()
        }
    }
    private fun showColdLaunchAd() {
        startColdLaunchSplash(this, mDataBinding.splashAdContainer) {
            onColdLaunchAdClosed()
        }
    }
    /**
     * Called only from the splash ad's close callback, so MainActivity opens after the ad ends.
     */
    private fun onColdLaunchAdClosed() {
        goToMain()
    }

    override fun onBackPressed() {}
}
