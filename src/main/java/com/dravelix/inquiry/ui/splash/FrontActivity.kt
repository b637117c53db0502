/*
 * Shows a full-screen splash ad over a looping progress bar and closes itself when the ad's close
 * callback runs. The back key is ignored, so only that callback ends the screen. initView starts
 * the progress loop, then hands the binding's ad container to startHotLaunchSplash. onDestroy
 * closes any loading dialog and empties the container.
 */
package com.dravelix.inquiry.ui.splash

import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.billdataqueryfy.online.R
import com.cssq.base.base.BaseViewModel
import com.cssq.base.util.LoadingUtils
import com.dravelix.inquiry.base.BusinessBaseActivity
import com.dravelix.inquiry.databinding.ActivitySplashBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FrontActivity : BusinessBaseActivity<BaseViewModel<*>, ActivitySplashBinding>() {
    private lateinit var splashAdContainer: FrameLayout

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initView() {
        // 进度条自动按比例
        showProgressLoading()

        // 初始化开屏广告容器
        splashAdContainer = findViewById(R.id.splashAdContainer)

        // 展示热启动开屏广告，结束后关闭页面
        startHotLaunchSplash(this, mDataBinding.splashAdContainer) {
            finish()
        }
    }

    /**
     * Runs on lifecycleScope, so the endless loop stops when the activity is destroyed. Each
     * second adds 5, and a value of 100 wraps first: 95 goes to 100, then 100 becomes 5, which
     * gives one sweep every 20 seconds.
     */
    private fun showProgressLoading() {
        lifecycleScope.launch {
            while (true) {
                var progress = mDataBinding.includeLoading.progressBar.progress
                if (progress >= 100) {
                    progress = 0
                }
                progress += 5
                mDataBinding.includeLoading.progressBar.setProgress(progress)
                withContext(Dispatchers.IO) {
                    delay(1000) // 每秒更新一次进度
                }
            }
        }
    }

    override fun initDataObserver() {
    }

    override fun initVar() {
    }

    // 👇 拦截返回键：直接不做任何事情
    override fun onBackPressed() {
        // 不执行任何操作，阻止返回
    }

    override fun onDestroy() {
        LoadingUtils.closeDialog()
        mDataBinding.splashAdContainer.removeAllViews()
        super.onDestroy()
    }
}
