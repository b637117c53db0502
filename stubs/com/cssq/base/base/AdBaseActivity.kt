// Stand-in for the maker's com.cssq.base library (not served): the screens' base activity. It binds the
// layout, makes the view model, registers for events, and carries the ad calls of the ad service
// stand-in (com.cssq.ad), which shows no ad and calls on every callback that lets the app go on.
package com.cssq.base.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.cssq.ad.startover.AdInit
import com.cssq.base.config.ProjectConfig
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

abstract class AdBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity() {
    lateinit var mDataBinding: DB
    lateinit var mViewModel: VM
    val mHandler = Handler(Looper.getMainLooper())

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initDataObserver()
    open fun initVar() {}
    open fun loadData() {}
    open fun statusBarView(): View? = null
    open fun statusBarIsDark(): Boolean = true
    open fun regEvent(): Boolean = false
    open fun enterLoadInterstitialAd(): Boolean = false

    /** Called when the app comes back to the front on this screen; the hot-launch screen follows. */
    open fun fromBack() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProjectConfig.activityList.add(this)
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mDataBinding.lifecycleOwner = this
        @Suppress("UNCHECKED_CAST")
        mViewModel = ViewModelProvider(this)[typeArgument(javaClass, 0) as Class<VM>]
        val bar = ImmersionBar.with(this)
        statusBarView()?.let { bar.statusBarView(it) }
        bar.statusBarDarkFont(statusBarIsDark()).init()
        if (regEvent()) EventBus.getDefault().register(this)
        initVar()
        initView()
        initDataObserver()
        loadData()
        if (enterLoadInterstitialAd()) adStartInterstitial()
    }

    override fun onStart() {
        super.onStart()
        // Counts belong to one process: a new application starts from nothing in the front.
        if (application !== countedApp) {
            countedApp = application
            startedActivities = 0
            inBackground = false
        }
        if (startedActivities++ == 0 && inBackground) {
            inBackground = false
            fromBack()
            val hot = AdInit.adConfig?.hotLaunchActivity
            if (hot != null && hot != javaClass && AdInit.adConfig?.splashActivity != javaClass) {
                startActivity(Intent(this, hot))
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (--startedActivities == 0 && !isChangingConfigurations) inBackground = true
    }

    override fun onDestroy() {
        if (regEvent()) EventBus.getDefault().unregister(this)
        ProjectConfig.activityList.remove(this)
        super.onDestroy()
    }

    fun requireActivity(): AppCompatActivity = this

    fun requireContext(): Context = this

    fun showToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    /** A feed ad into [container]: the stand-in shows none. */
    fun adStartFeed(container: ViewGroup?) {}

    /** An interstitial: none is shown, so it completes at once. */
    fun adStartInterstitial(onError: () -> Unit = {}, onComplete: () -> Unit = {}, onShow: () -> Unit = {}) = onComplete()

    /** A reward video: none is played; it counts as loaded, rewarded and over. */
    fun startRewardVideoAD(
        isShowLoading: Boolean = false,
        onLoadFail: (() -> Unit)? = null,
        onLoadSuccess: () -> Unit = {},
        onReward: () -> Unit = {},
        afterAdNext: () -> Unit = {}
    ) {
        onLoadSuccess()
        onReward()
        afterAdNext()
    }

    fun startColdLaunchSplash(activity: AppCompatActivity, container: ViewGroup, onFinish: () -> Unit) = onFinish()

    fun startHotLaunchSplash(activity: AppCompatActivity, container: ViewGroup, onFinish: () -> Unit) = onFinish()

    companion object {
        private var countedApp: Any? = null
        private var startedActivities = 0
        private var inBackground = false
    }
}
