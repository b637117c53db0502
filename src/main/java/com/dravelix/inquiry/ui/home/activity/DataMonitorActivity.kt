package com.dravelix.inquiry.ui.home.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.billdataqueryfy.online.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.google.android.material.tabs.TabLayout
import com.dravelix.inquiry.databinding.ActivityDataMonitorBinding
import com.dravelix.inquiry.ui.home.adapter.DataMonitorAdapter
import com.dravelix.inquiry.ui.home.dialog.DataPerDialog
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import unnamed.AppUsageInfo
import unnamed.NetworkUsageUtils
import unnamed.PermissionHelper
import unnamed.ViewUtils
import unnamed.d01
import unnamed.f9
import unnamed.hf
import unnamed.if_
import unnamed.jd
import unnamed.lq
import unnamed.n21
import unnamed.ro
import unnamed.v60
import unnamed.x00
import unnamed.x60
import unnamed.xd
import unnamed.ze

class DataMonitorActivity : AdBaseActivity<BaseViewModel<*>, ActivityDataMonitorBinding>(), hf {
    private lateinit var mAdapter: DataMonitorAdapter
    /**
     * The activity's coroutine context comes from this scope, so the f9.d launches below run in
     * it.
     */
    private val scope = if_.b()
    override val coroutineContext: ze
        get() = scope.coroutineContext

    private var dataPerDialog: DataPerDialog? = null

    private fun requestUsagePermission() {
        // The grant result lists are not used; only usage access decides whether the dialog is
        // shown.
        PermissionHelper.request(this) { allGranted, grantedList, deniedList ->
            if (!NetworkUsageUtils.hasUsagePermission(this@DataMonitorActivity)){
                dataPerDialog = DataPerDialog(this@DataMonitorActivity)
                // Usage access is granted in system Settings. onResume reloads the data when the
                // user comes back.
                dataPerDialog?.setOnGrantedCallback {
                    //提示用户开启权限
                    val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                    startActivity(intent)
                }
                // Without usage access the screen has nothing to show, so cancelling closes it.
                dataPerDialog?.setOnCancelCallback {
                    finish()
                }
                dataPerDialog?.show(supportFragmentManager, "DataMonitor")
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_data_monitor

    override fun initDataObserver() {

    }

    var dayAnchorTime = NetworkUsageUtils.todayStart()
        private set
    var mothAnchorTime = NetworkUsageUtils.monthStart()
        private set

    /**
     * 86,400,000 ms in one day.
     */
    private val dayMillis = 24L * 60 * 60 * 1000 //天
    /**
     * A fixed 30-day step (2,592,000,000 ms) is used for every month, whatever its real length.
     */
    private val mothMillis = 24L * 60 * 60 * 1000 * 30 //月
    //天数据
    var dayTimestamps = mutableListOf<Long>()//时间戳
        private set
    var monthTimestamps = mutableListOf<Long>()//时间戳
        private set
    var dayDataValues = mutableListOf<Float>()//数据流量，单位GB
        private set
    var dayWifiValues = mutableListOf<Float>()//WiFi流量，单位GB
        private set
    var dayLabels = mutableListOf<String>()//图表数据的横坐标标注
        private set

    //月数据
    var monthDataValues = mutableListOf<Float>()//数据流量，单位GB
        private set
    var monthWifiValues = mutableListOf<Float>()//WiFi流量，单位GB
        private set
    var monthLabels = mutableListOf<String>()//图表数据的横坐标标注
        private set

    /**
     * The day and month charts both fill these lists, so each render clears what the other tab
     * left.
     */
    private val dayWifiEntries = mutableListOf<lq>()
    private val dayDataEntries = mutableListOf<lq>()
    fun showDayChart() {
        dayWifiEntries.clear()
        dayDataEntries.clear()
        //处理图表数据
        for (i in dayLabels.indices) {
            // Falls back to y = 0 when the value list is shorter than the labels, for example
            // before loading ends.
            var wifiEntry = lq(i.toFloat(), 0f)
            var dataEntry = lq(i.toFloat(), 0f)
            try {
                wifiEntry = lq(i.toFloat(), dayWifiValues[i])
                dataEntry = lq(i.toFloat(), dayDataValues[i])
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dayWifiEntries.add(wifiEntry)
            dayDataEntries.add(dataEntry)
        }

        val labels = dayLabels
        // Maps an x position back to its day label; positions out of range get an empty label.
        val valueFormatter: d01 = object : d01() {
            override fun d(value: Float): String {
                val index = value.toInt()
                return if (index >= 0 && index < 32) {
                    labels[index]
                } else {
                    ""
                }
            }
        }
        renderChart(x60(dayWifiEntries, "WiFi"), x60(dayDataEntries, "流量"), valueFormatter)
    }

    fun renderChart(
        dataSetWifi: x60,
        dataSetData: x60,
        valueFormatter: d01
    ) {
        // Resets the chart's current content before new data is set.
        mDataBinding.dmChart!!.g()
        dataSetWifi!!.m0(resources.getColor(R.color.c_wifi))
        dataSetWifi!!.w0(resources.getColor(R.color.c_wifi))
        dataSetWifi!!.u0(2f)
        dataSetWifi!!.y0(false)
        dataSetWifi!!
            .n0(false)
        dataSetWifi!!.x0(4f)
        dataSetWifi!!
            .z0(x60.a_2.CUBIC_BEZIER)
        dataSetData.m0(resources.getColor(R.color.c_data))
        dataSetData.w0(resources.getColor(R.color.c_data))
        dataSetData.u0(2f)
        dataSetData.y0(false)
        dataSetData
            .n0(false)
        dataSetData.x0(4f)
        dataSetData
            .z0(x60.a_2.CUBIC_BEZIER)
        // Only the mobile data set is handed to the chart.
        val dataSets: MutableList<x00> =
            ArrayList<x00>()
        dataSets.clear()
        dataSets.add(dataSetData)
        val data = v60(dataSets)
        val xAxis: n21 = mDataBinding.dmChart!!.xAxis
        val leftAxis: xd = mDataBinding.dmChart!!.axisLeft
        val rightAxis: xd = mDataBinding.dmChart!!.axisRight
        xAxis?.L(n21.a_2.BOTTOM) // 设置X轴的位置（顶部、底部、或两者都有）
        xAxis?.E(false)
        xAxis?.H(valueFormatter)
        xAxis.h(android.graphics.Color.parseColor("#ffffff"))
        mDataBinding.dmChart!!.xAxis
            .D(android.graphics.Color.parseColor("#FFFFFF"))
        leftAxis?.g(false)
        rightAxis?.g(false)
        // 禁用图例
        mDataBinding.dmChart!!.legend.g(false)
        mDataBinding.dmChart!!.xAxis.L(n21.a_2.BOTTOM)
        // 禁用网格背景
        mDataBinding.dmChart!!.setDrawGridBackground(false)
        mDataBinding.dmChart!!.description.l("") // 设置描述为空字符串
        mDataBinding.dmChart!!.setData(data)
        mDataBinding.dmChart!!.invalidate()
    }

    fun showMonthChart() {
        // The month chart reuses the day entry lists.
        dayWifiEntries.clear()
        dayDataEntries.clear()

// 处理图表数据
        for (i in monthLabels.indices) {
            var wifiEntry = lq(i.toFloat(), 0f)
            var dataEntry = lq(i.toFloat(), 0f)
            try {
                wifiEntry = lq(i.toFloat(), monthWifiValues[i])
                dataEntry = lq(i.toFloat(), monthDataValues[i])
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            dayWifiEntries.add(wifiEntry)
            dayDataEntries.add(dataEntry)
        }


        val labels = monthLabels

        // 定义自定义的ValueFormatter，基于labels的内容
        val valueFormatter: d01 = object : d01() {
            override fun d(value: Float): String {
                val index = value.toInt()
                return if (index >= 0 && index < 13) {
                    labels[index] + "月"
                } else {
                    ""
                }
            }
        }


        renderChart(x60(dayWifiEntries, "WiFi"), x60(dayDataEntries, "流量"), valueFormatter)
    }

    var appUsageList = mutableListOf<AppUsageInfo>()

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        mDataBinding!!.titleBar!!
            .findViewById<TextView>(com.cssq.ad.R.id.tv_title)
            .text = "流量查询"
        mDataBinding.titleBar!!
            .findViewById<ImageView>(R.id.iv_back)
            .setOnClickListener { finish() }
        mDataBinding.dmChart!!.setNoDataText("暂无数据") //没有数据时显示的文字
        mDataBinding.dmChart!!.setNoDataTextColor(android.graphics.Color.parseColor("#ffffff")) //没有数据时显示文字的颜色
        setupTabs()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun loadData() {
        super.loadData()
        // Refreshes the clock text every second from now on, on the main thread.
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                f9.d(this@DataMonitorActivity) {
                    //切换到主线程
                    f9.g(ro.c()) {
                        mDataBinding!!.tvTime!!.text = NetworkUsageUtils.getCurrentTimeText()
                    }
                }
            }
        }
        val timer = Timer()
        timer.schedule(task, Date(), 1000)
        // Asks for usage access after the clock starts; data loading waits for onResume.
        requestUsagePermission()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onResume() {
        super.onResume()
        //判断是否开启权限
        if (NetworkUsageUtils.hasUsagePermission(this)) {
            initTableData()
            initRecy()
        }
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.M)
    fun initRecy() {
        // Mobile usage from today's start until now, shown once raw and once to two decimal
        // places.
        mDataBinding!!.tvUsage!!.text = "${NetworkUsageUtils.getMobileUsage(this, dayAnchorTime, System.currentTimeMillis())}G"
        mDataBinding.tvUsageFormatted!!.text = "${
            String.format(
                "%.2f",
                NetworkUsageUtils.getMobileUsage(this, dayAnchorTime, System.currentTimeMillis())
            )
        }G"
        f9.d(this, ro.b()) {
            //子线程
            appUsageList = NetworkUsageUtils.getAppUsageList(applicationContext)
            // Sorted by usage, highest first. A list of zero or one item is left as it is.
            if (appUsageList.isNotEmpty() && appUsageList.size > 1) {

                //从大到小排序
                appUsageList.sortWith { o1, o2 -> jd.a(o2.usage(), o1.usage()) }
            }
            //切换到主线程

            f9.g(ro.c()) {
                mAdapter = DataMonitorAdapter(appUsageList)
                mDataBinding.dmRv!!.layoutManager = LinearLayoutManager(applicationContext,RecyclerView.VERTICAL,false)
                mDataBinding.dmRv.adapter = mAdapter
                mAdapter.setUseEmpty(true)
                // With no app entries, an empty view is shown. Its permission button becomes
                // visible only while usage access is missing.
                if (mAdapter.data.size == 0) {
                    val emptyView =
                        LayoutInflater.from(this@DataMonitorActivity).inflate(R.layout.layout_empty, null)
                    val permissionBtn = emptyView.findViewById<View>(R.id.tv_permission)
                    if (!NetworkUsageUtils.hasUsagePermission(this@DataMonitorActivity)) {
                        ViewUtils.visible(permissionBtn)
                    }
                    permissionBtn.setOnClickListener {
                        requestUsagePermission()
                    }
                    mAdapter.setEmptyView(emptyView)
                }


            }

        }


    }


    @RequiresApi(Build.VERSION_CODES.M)
    fun setupTabs() {
        val tab1 = mDataBinding!!.dmTl!!.newTab()
        val tab2 = mDataBinding.dmTl!!.newTab()
        tab1.setText("天")
        tab2.setText("月")
        mDataBinding.dmTl!!.addTab(tab1)
        mDataBinding.dmTl!!.addTab(tab2)
        mDataBinding.dmTl!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 0 is the day tab. Any other position shows the month chart.
                if (tab.getPosition() == 0) {
                    showDayChart()
                } else {
                    showMonthChart()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun initTableData() {

        // Usage queries run off the main thread. The chart is drawn on the main thread once both
        // series are filled.
        f9.d(this, ro.b()) {
            //====================天

            //初始化天数据
            dayTimestamps.clear()
            dayLabels.clear()
            //时间戳数组
            for (i in 0 until 31) {
                val timestamp = dayAnchorTime - dayMillis * (30 - i)
                dayTimestamps.add(timestamp)
                // Label for timestamp 0, used if formatting the real timestamp throws.
                var dayLabel = NetworkUsageUtils.formatLabel(0L, true)
                try {
                    dayLabel = NetworkUsageUtils.formatLabel(dayTimestamps[i], true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dayLabels.add(dayLabel)
            }

            //天数据流量
            dayDataValues.clear()

            //天wifi流量
            dayWifiValues.clear()
            // 30 closed days, each from one boundary to the next. With the partial day added
            // below, this gives 31 values, one per label.
            for (i in 0..29) {
                // The empty 0..0 interval is the fallback if the real query throws.
                var dayData = NetworkUsageUtils.getMobileUsage(applicationContext, 0L, 0L)
                var dayWiFi = NetworkUsageUtils.getWifiUsage(applicationContext, 0L, 0L)
                try {
                    dayData = NetworkUsageUtils.getMobileUsage(
                        applicationContext,
                        dayTimestamps[i], dayTimestamps[i + 1]
                    )
                    dayWiFi = NetworkUsageUtils.getWifiUsage(
                        applicationContext,
                        dayTimestamps[i], dayTimestamps[i + 1]
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dayDataValues.add(dayData)
                dayWifiValues.add(dayWiFi)
            }

            //当前流量和当前WiFi流量
            dayDataValues.add(
                NetworkUsageUtils.getMobileUsage(
                    applicationContext,
                    dayAnchorTime,
                    System.currentTimeMillis()
                )
            )
            dayWifiValues.add(
                NetworkUsageUtils.getWifiUsage(
                    applicationContext,
                    dayAnchorTime, System.currentTimeMillis()
                )
            )


            //====================月
            //初始化月
            monthTimestamps.clear()
            monthLabels.clear()

            //时间戳数组
            for (i in 0..11) {
                val timestamp = mothAnchorTime - mothMillis * (11 - i)
                monthTimestamps.add(timestamp)
                var dayLabel = NetworkUsageUtils.formatLabel(0L, false)
                try {
                    dayLabel = NetworkUsageUtils.formatLabel(monthTimestamps[i], false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                monthLabels.add(dayLabel)
            }

            //月数据流量
            monthDataValues.clear()

            //月wifi流量
            monthWifiValues.clear()
            // 11 closed periods plus the current month below give 12 values, one per month label.
            for (i in 0..10) {
                var dayData = NetworkUsageUtils.getMobileUsage(applicationContext, 0L, 0L)
                var dayWiFi = NetworkUsageUtils.getWifiUsage(applicationContext, 0L, 0L)
                try {
                    dayData = NetworkUsageUtils.getMobileUsage(
                        applicationContext,
                        monthTimestamps[i], monthTimestamps[i + 1]
                    )
                    dayWiFi = NetworkUsageUtils.getWifiUsage(
                        applicationContext,
                        monthTimestamps[i], monthTimestamps[i + 1]
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                monthDataValues.add(dayData)
                monthWifiValues.add(dayWiFi)
            }

            //当前流量和当前WiFi流量
            monthDataValues.add(
                NetworkUsageUtils.getMobileUsage(
                    applicationContext,
                    mothAnchorTime,
                    System.currentTimeMillis()
                )
            )
            monthWifiValues.add(
                NetworkUsageUtils.getWifiUsage(
                    applicationContext,
                    mothAnchorTime, System.currentTimeMillis()
                )
            )


            //切换到主线程
            f9.g(ro.c()) {
                // The day tab is the default view after each reload.
                showDayChart()
            }
        }


    }


}
