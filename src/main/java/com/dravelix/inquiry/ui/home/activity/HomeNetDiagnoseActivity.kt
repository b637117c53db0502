/*
 * Runs a timed network check (ping, then a download test, then an upload test) and shows the
 * latency and the peak transfer speeds in three rows. A click starts the run.
 * scheduleDiagnoseSteps posts the later stages on mHandler, at fixed delays from the click. Ping
 * results come from the view model's LiveData, and speeds come from Aria's task callbacks, which
 * keep a per-run peak. A connectivity receiver switches the screen between an error state and a
 * restored state. The diagnosing and diagnoseDone flags and the cached texts are shared between
 * the click handler, the timed steps and updateDiagnoseButton.
 */
package com.dravelix.inquiry.ui.home.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.arialyy.annotations.Download
import com.arialyy.annotations.Upload
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.arialyy.aria.core.task.UploadTask
import com.billdataqueryfy.online.R
import com.cssq.base.util.parseColor
import com.dravelix.inquiry.base.BusinessBaseActivity
import com.dravelix.inquiry.databinding.ActivityHomeNetDiagnoseBinding
import com.dravelix.inquiry.ui.home.viewmodel.HomeNetDiagnoseActivityViewModel
import com.dravelix.inquiry.util.NetworkUtils
import com.dravelix.inquiry.util.SpeedTestLauncher
import unnamed.NetClient

class HomeNetDiagnoseActivity : BusinessBaseActivity<HomeNetDiagnoseActivityViewModel,
        ActivityHomeNetDiagnoseBinding>() {

    companion object {
        /**
         * A getter, so the system property is read again on every access; the fallback is used
         * when the property is unset.
         */
        private val DOWNLOAD_URL get() = System.getProperty("download.url", "https://cdn.example/download_test")

        /**
         * Also read on each access; the upload URL appends its path directly to this value, so any
         * separator must already end the base URL.
         */
        val PING_URL get() = NetClient.baseUrl

    }

    /**
     * Highest task.speed seen in the current run; a callback only updates the row when it beats
     * this value.
     */
    private var maxDownloadSpeed = 0L

    private var maxUploadSpeed = 0L

    /**
     * Last shown speed texts; updateDiagnoseButton redraws the rows from them after a network
     * change, so results survive a disconnect and reconnect.
     */
    private var downloadSpeedText = "0B/ms"
    private var uploadSpeedText = "0B/ms"

    private var pingText = "0B/ms"

    /**
     * Set only when the timed run finishes; it selects the finished button style in
     * updateDiagnoseButton.
     */
    private var diagnoseDone = false

    /**
     * True from the click until the 17-second step; while set, updateDiagnoseButton leaves the
     * screen alone.
     */
    private var diagnosing = false

    /**
     * Assigned in initView and unregistered in onDestroy, so both must run on the same instance.
     */
    private lateinit var networkReceiver: NetworkChangeReceiver

    override fun getLayoutId(): Int =R.layout.activity_home_net_diagnose

    override fun statusBarView(): View =mDataBinding.vStatusBar

    override fun initView() {
        // 网络检查
        if (!NetworkUtils.isNetworkAvailable(this)) {
            // Offline at start: every row shows the error state and the button stays disabled
            // until the receiver reports a connection.
            showNetworkError()
        }else {
            // 初始化诊断按钮
            updateDiagnoseButton()
        }

        // Registration lets Aria deliver the annotated onTaskRunning callbacks below to this
        // activity.
        Aria.download(this).register();

        Aria.upload(this).register();

        // 如果诊断过程中已经有活跃的任务，先取消
        Aria.download(this).removeAllTask(true);

        Aria.upload(this).removeAllTask(true)

        initListener()

        // 注册网络状态变化广播接收器
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        networkReceiver = NetworkChangeReceiver()
        // Unregistered in onDestroy; the receiver calls back into this activity, so the pairing
        // must be kept.
        registerReceiver(networkReceiver, filter)

    }

    override fun initDataObserver() {

        // 监听Ping结果
        mViewModel.networkDelay.observe(this) { result ->
            mDataBinding.ivPingLoading.clearAnimation()
            mDataBinding.ivPingLoading.visibility = View.GONE

            mDataBinding.llPing.visibility = View.VISIBLE
            pingText = result
            mDataBinding.tvPing.text = pingText

            mDataBinding.ivPingResult.visibility=View.VISIBLE
            mDataBinding.ivPingResult.setImageResource(R.drawable.icon_diagnose_ok)
        }
    }

    override fun loadData() {

        adStartFeed(mDataBinding.flAdContainer)
    }

    private fun initListener() {
        mDataBinding.ivBack.setOnClickListener {
           finish()
        }

        // Ignored silently when offline. Otherwise this resets the peaks, hides the result rows
        // and shows the spinners, then disables the button so a second run cannot start over this
        // one.
        mDataBinding.btnDiagnose.setOnClickListener {
            if (!NetworkUtils.isNetworkAvailable(this)) {
                return@setOnClickListener
            }

            mDataBinding.diagnoseAnimView.playAnimation()
            // Each run keeps the peaks of its own transfers.
            maxDownloadSpeed = 0L
            maxUploadSpeed = 0L
            diagnosing = true
            mDataBinding.llPing.visibility = View.GONE
            mDataBinding.llUpload.visibility = View.GONE
            mDataBinding.llDownload.visibility = View.GONE

            mDataBinding.ivPingLoading.visibility = View.VISIBLE
            mDataBinding.ivUploadLoading.visibility = View.VISIBLE
            mDataBinding.ivDownloadLoading.visibility = View.VISIBLE

            // 禁用诊断按钮
            mDataBinding.btnDiagnose.setEnabled(false)
            // The same disabled styling that showNetworkError applies.
            mDataBinding.btnDiagnose.shapeBuilder?.setShapeSolidColor(parseColor("#FFE9E9E9"))?.into(mDataBinding.btnDiagnose)
            mDataBinding.btnDiagnose.setTextColor(parseColor("#FF666666"))
            mDataBinding.btnDiagnose.setText("开始中")
            mDataBinding.tvDiagnoseStatus.text="诊断中"

            // 显示加载旋转动画
            startSpinIconPing()

            startSpinIconUpload()

            startSpinIconDownload()

            // 分阶段执行诊断步骤
            scheduleDiagnoseSteps()

        }
    }

    /**
     * Timeline from the click: ping at 0 s; at 3 s the ping process is destroyed and the download
     * starts; at 9 s the downloads stop; at 11 s the upload starts; at 17 s the upload is removed
     * and the run is marked finished. Every stage is a delay from the same moment, so changing one
     * delay can make the stages overlap.
     */
    private fun scheduleDiagnoseSteps() {
        // 1. 发起ping延迟测试
        mViewModel.getNetworkDelay()

        // 2. 3秒后开始下载测速
        mHandler.postDelayed({
            // 结束Ping进程
            mViewModel.process?.destroy()

            // 使用SpeedTestLauncher统一启动下载测速
            SpeedTestLauncher.startDownload(this,url = DOWNLOAD_URL,storePath = "download_test")
        }, 3000L)

        // 9秒后结束下载测速
        mHandler.postDelayed({
            // Stopping ends the onTaskRunning callbacks, so the download peak is frozen at the
            // highest value seen in about six seconds.
            Aria.download(this).stopAllTask();
        }, 9000L)

        // 3. 11秒后开始上传测速
        val url=PING_URL+"upload/testNetSpeedUpload"
        // The upload reuses the same "download_test" value that was given as storePath for the
        // download.
        mHandler.postDelayed({
            // 使用SpeedTestLauncher统一启动上传测速
            SpeedTestLauncher.startUpload(this,url ,"download_test")
        },11000L)

        // 4. 17秒后结束上传和整个诊断
        mHandler.postDelayed({
            // The button is not re-enabled here; only updateDiagnoseButton enables it again, on a
            // later connectivity broadcast.
            Aria.upload(this).removeAllTask(true)

            // 停止诊断动画
            mDataBinding.diagnoseAnimView.cancelAnimation()

            // 更新诊断状态文字
            mDataBinding.btnDiagnose.setText("诊断完成")
            mDataBinding.tvDiagnoseStatus.text="诊断完成"
            // Clearing diagnosing lets the next network broadcast redraw the rows; diagnoseDone
            // picks the finished button style.
            diagnoseDone = true
            diagnosing = false
        },17000L)

    }

    /**
     * Turns the three values red and sets the error icons. It does not touch diagnosing, so a run
     * already in progress keeps its posted steps.
     */
    private fun showNetworkError() {
        // 禁用诊断按钮
        mDataBinding.btnDiagnose.setEnabled(false)
        mDataBinding.btnDiagnose.shapeBuilder?.setShapeSolidColor(parseColor("#FFE9E9E9"))?.into(mDataBinding.btnDiagnose)
        mDataBinding.btnDiagnose.setTextColor(parseColor("#FF666666"))
        mDataBinding.btnDiagnose.setText("网络异常")

        // 显示网络异常状态
        mDataBinding.llPing.visibility = View.VISIBLE
        mDataBinding.tvPing.setTextColor(parseColor("#FFEF2727"))
        mDataBinding.tvPing.text = "0B/ms"
        mDataBinding.ivPingResult.visibility = View.VISIBLE
        mDataBinding.ivPingResult.setImageResource(R.drawable.icon_diagnose_error)

        mDataBinding.llUpload.visibility = View.VISIBLE
        mDataBinding.tvUploadSpeed.setTextColor(parseColor("#FFEF2727"))
        mDataBinding.tvUploadSpeed.text = "0B/ms"
        mDataBinding.ivUploadResult.visibility = View.VISIBLE
        mDataBinding.ivUploadResult.setImageResource(R.drawable.icon_diagnose_error)

        mDataBinding.llDownload.visibility = View.VISIBLE
        mDataBinding.tvDownloadSpeed.setTextColor(parseColor("#FFEF2727"))
        mDataBinding.tvDownloadSpeed.text = "0B/ms"
        mDataBinding.ivDownloadResult.visibility = View.VISIBLE
        mDataBinding.ivDownloadResult.setImageResource(R.drawable.icon_diagnose_error)
    }

    /**
     * Restores the grey row text (showNetworkError had made it red) from the cached strings and
     * hides the result icons. Both branches enable the button and differ only in its colour and
     * label.
     */
    private fun updateDiagnoseButton() {
        // A run in progress keeps its disabled button and its rows.
        if (diagnosing) return

        if (!diagnoseDone){
            // 恢复按钮状态
            mDataBinding.btnDiagnose.setEnabled(true)
            mDataBinding.btnDiagnose.shapeBuilder?.setShapeSolidColor(parseColor("#FF2B69FF"))?.into(mDataBinding.btnDiagnose)
            mDataBinding.btnDiagnose.setTextColor(parseColor("#FFFFFF"))
            mDataBinding.btnDiagnose.setText("开始诊断")
        }else {
            // 恢复按钮状态
            mDataBinding.btnDiagnose.setEnabled(true)
            mDataBinding.btnDiagnose.shapeBuilder?.setShapeSolidColor(parseColor("#FFE9E9E9"))?.into(mDataBinding.btnDiagnose)
            mDataBinding.btnDiagnose.setTextColor(parseColor("#FF666666"))
            mDataBinding.btnDiagnose.setText("诊断完成")
        }

        // 显示初始状态
        mDataBinding.llPing.visibility = View.VISIBLE
        mDataBinding.tvPing.setTextColor(parseColor("#FF666666"))
        mDataBinding.tvPing.text = pingText
        mDataBinding.ivPingResult.visibility = View.GONE
        mDataBinding.ivPingResult.setImageResource(R.drawable.icon_diagnose_error)

        mDataBinding.llUpload.visibility = View.VISIBLE
        mDataBinding.tvUploadSpeed.setTextColor(parseColor("#FF666666"))
        mDataBinding.tvUploadSpeed.text = uploadSpeedText
        mDataBinding.ivUploadResult.visibility = View.GONE
        mDataBinding.ivUploadResult.setImageResource(R.drawable.icon_diagnose_error)

        mDataBinding.llDownload.visibility = View.VISIBLE
        mDataBinding.tvDownloadSpeed.setTextColor(parseColor("#FF666666"))
        mDataBinding.tvDownloadSpeed.text = downloadSpeedText
        mDataBinding.ivDownloadResult.visibility = View.GONE
        mDataBinding.ivDownloadResult.setImageResource(R.drawable.icon_diagnose_error)
    }

    // 网络状态变化广播接收器
    inner class NetworkChangeReceiver : BroadcastReceiver() {
        /**
         * A connection on WIFI or MOBILE restores the rows. A connection of any other type changes
         * nothing. A missing or disconnected NetworkInfo shows the error state.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
                val networkInfo = intent.getParcelableExtra<NetworkInfo>(ConnectivityManager.EXTRA_NETWORK_INFO)
                if (networkInfo != null && networkInfo.isConnected) {
                    // 网络已连接
                    if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                        // WiFi连接成功
                        updateDiagnoseButton()
                    } else if (networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                        // 移动网络连接成功
                        updateDiagnoseButton()
                    }
                } else {
                    // 网络断开
                    showNetworkError()
                }
            }
        }
    }

    /**
     * The receiver is unregistered before super.onDestroy. The ping process is destroyed and the
     * Aria tasks are removed before the Aria unregister calls.
     */
    override fun onDestroy() {

        mDataBinding.ivDownloadLoading.clearAnimation()
        mDataBinding.ivUploadLoading.clearAnimation()

        mDataBinding.ivDownloadLoading.clearAnimation()

        // 停止诊断动画
        mDataBinding.diagnoseAnimView.cancelAnimation()

        // 注销网络广播接收器
        unregisterReceiver(networkReceiver)

        super.onDestroy()

        // 取消Ping任务
        mViewModel.process?.destroy()

        Aria.download(this).removeAllTask(true);

        Aria.upload(this).removeAllTask(true);

        Aria.download(this).unRegister();

        Aria.upload(this).unRegister();
    }

    /**
     * Runs repeatedly while a download is active. The text is rebuilt only when the speed beats
     * the stored peak, so the row shows the run's maximum.
     */
    @Download.onTaskRunning
    fun onDownloadProgress(task: DownloadTask) {
        if (maxDownloadSpeed<task.speed){
            // The peak is raised even when convertSpeed is null; in that case the row keeps its
            // previous text.
            maxDownloadSpeed=task.speed

            if (task.convertSpeed!=null){
                // Drops the last character, upper-cases the rest and appends "s". For example,
                // "1.5kb/s" becomes "1.5kb/", then "1.5KB/", then "1.5KB/s".
                val speedText = task.convertSpeed.substring(0, task.convertSpeed.length - 1)
                    .uppercase() + "s"

                downloadSpeedText=speedText

                mDataBinding.ivDownloadLoading.clearAnimation()
                mDataBinding.ivDownloadLoading.visibility = View.GONE

                mDataBinding.llDownload.visibility = View.VISIBLE
                mDataBinding.tvDownloadSpeed.text = downloadSpeedText
                mDataBinding.ivDownloadResult.visibility = View.VISIBLE
                mDataBinding.ivDownloadResult.setImageResource(R.drawable.icon_diagnose_ok)
            }
        }
    }

    private fun startSpinIconPing() {
        // Posting defers the start until the view is laid out, so the width and height used for
        // the pivot are no longer zero.
        mDataBinding.ivPingLoading.post{
            spinIconPing(mDataBinding)
        }
    }

    /**
     * The pivot is in absolute pixels at the view's centre (a 48 px wide icon pivots at x = 24).
     * The icon makes one linear turn every 2000 ms and repeats until clearAnimation is called.
     */
    private fun spinIconPing(mDataBinding: ActivityHomeNetDiagnoseBinding) {
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.ABSOLUTE, (mDataBinding.ivPingLoading.width / 2).toFloat(),
            Animation.ABSOLUTE, (mDataBinding.ivPingLoading.height / 2).toFloat()
        ).apply {
            duration = 2000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
            repeatMode = Animation.RESTART
        }
        mDataBinding.ivPingLoading.startAnimation(rotateAnimation)
    }

    @Upload.onTaskRunning
    fun onUploadProgress(task: UploadTask) {
        // Same peak-only rule as the download callback; the upload row shows the highest speed of
        // the current run.
        if (maxUploadSpeed<task.speed){
            maxUploadSpeed=task.speed

            if (task.convertSpeed!=null){
                // Same text conversion as the download row: the last character is replaced by "s"
                // after upper-casing.
                val speedText = task.convertSpeed.substring(0, task.convertSpeed.length - 1)
                    .uppercase() + "s"

                uploadSpeedText=speedText

                mDataBinding.ivUploadLoading.clearAnimation()
                mDataBinding.ivUploadLoading.visibility = View.GONE

                mDataBinding.llUpload.visibility = View.VISIBLE
                mDataBinding.tvUploadSpeed.text = uploadSpeedText
                mDataBinding.ivUploadResult.visibility = View.VISIBLE
                mDataBinding.ivUploadResult.setImageResource(R.drawable.icon_diagnose_ok)
            }
        }
    }

    /**
     * Deferred with post for the same layout reason as the ping spinner.
     */
    private fun startSpinIconUpload() {
        mDataBinding.ivUploadLoading.post{
            spinIconUpload(mDataBinding)
        }
    }

    /**
     * Same rotation as the ping icon; onUploadProgress clears it when the first speed text
     * arrives.
     */
    private fun spinIconUpload(mDataBinding: ActivityHomeNetDiagnoseBinding) {
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.ABSOLUTE, (mDataBinding.ivUploadLoading.width / 2).toFloat(),
            Animation.ABSOLUTE, (mDataBinding.ivUploadLoading.height / 2).toFloat()
        ).apply {
            duration = 2000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
            repeatMode = Animation.RESTART
        }
        mDataBinding.ivUploadLoading.startAnimation(rotateAnimation)
    }

    /**
     * Deferred with post so the pivot is computed from the laid-out size.
     */
    private fun startSpinIconDownload() {
        mDataBinding.ivDownloadLoading.post{
            spinIconDownload(mDataBinding)
        }
    }

    /**
     * Same rotation as the ping icon; onDownloadProgress clears it when the first speed text
     * arrives.
     */
    private fun spinIconDownload(mDataBinding: ActivityHomeNetDiagnoseBinding) {
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.ABSOLUTE, (mDataBinding.ivDownloadLoading.width / 2).toFloat(),
            Animation.ABSOLUTE, (mDataBinding.ivDownloadLoading.height / 2).toFloat()
        ).apply {
            duration = 2000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
            repeatMode = Animation.RESTART
        }
        mDataBinding.ivDownloadLoading.startAnimation(rotateAnimation)
    }

}
