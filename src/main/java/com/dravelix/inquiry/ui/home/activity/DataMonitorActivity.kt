/*
 * Shows phone traffic usage: a ticking clock, today's mobile-data total, a line chart over the
 * last 31 days or 12 thirty-day spans, and a per-app list sorted by traffic. loadData starts the
 * clock and asks for READ_PHONE_STATE. When NetworkUsageUtils then reports no usage permission, it
 * offers the usage-access settings screen through DataPerDialog. Each onResume that finds usage
 * permission reloads the screen: initTableData fills the day and month series off the main thread,
 * swaps them in and draws the day chart, while initRecy fills the totals and the app list. The
 * tabs redraw from whichever series are stored, and renderChart is the one place that styles the
 * chart and sets its data.
 */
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
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.permissionx.guolindev.PermissionX
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DataMonitorBean
import unnamed.NetworkUsageUtils
import unnamed.show

/**
 * Uses the plain BaseViewModel, and initDataObserver is empty, so all data here comes from direct
 * NetworkUsageUtils calls made by this activity.
 */
class DataMonitorActivity : AdBaseActivity<BaseViewModel<*>, ActivityDataMonitorBinding>(), CoroutineScope {
    /**
     * Assigned only on the main thread at the end of initRecy's coroutine; each resume with usage
     * permission builds a fresh adapter over the newest appUsageList.
     */
    private lateinit var mAdapter: DataMonitorAdapter
    /**
     * The activity's coroutine context comes from this scope, so the launches below run in it;
     * it is cancelled when the screen is destroyed.
     */
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Each request that finds usage access missing builds a new dialog here, and its callbacks are
     * set before it is shown.
     */
    private var dataPerDialog: DataPerDialog? = null

    /**
     * The granted and denied lists from PermissionX are not read: whatever the user answers for
     * READ_PHONE_STATE, the callback checks usage access itself and shows the dialog only when it
     * is missing. Confirming opens the system usage-access settings, and the data then loads in
     * onResume on return; cancelling closes the screen.
     */
    private fun requestUsagePermission() {
        PermissionX.init(this).permissions(android.Manifest.permission.READ_PHONE_STATE).request { allGranted, grantedList, deniedList ->
            if (!NetworkUsageUtils.hasUsagePermission(this@DataMonitorActivity)){
                dataPerDialog = DataPerDialog(this@DataMonitorActivity)
                dataPerDialog?.setOnGrantedCallback {
                    //提示用户开启权限
                    val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                    startActivity(intent)
                }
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

    /**
     * Both anchors are computed once when the activity is constructed and are never reassigned
     * here, so every reload measures from the same start points.
     */
    var dayAnchorTime = NetworkUsageUtils.todayStart()
        private set
    var monthAnchorTime = NetworkUsageUtils.monthStart()
        private set

    /**
     * One day is 86,400,000 ms. The month step is a fixed 30 days, 2,592,000,000 ms, so month
     * points go back in 30-day strides from monthAnchorTime, not by calendar month.
     */
    private val dayMillis = 24L * 60 * 60 * 1000 //天
    private val monthMillis = 24L * 60 * 60 * 1000 * 30 //月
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
     * Shared by showDayChart and showMonthChart, which clear and refill them before handing them
     * to new LineDataSets.
     */
    private val wifiEntries = mutableListOf<Entry>()
    private val dataEntries = mutableListOf<Entry>()
    /**
     * Makes one entry per label at x = index. If a value list is shorter than dayLabels, the
     * lookup throws and is caught, and that point stays at y = 0. With 31 labels, x runs from 0 to
     * 30, and the formatter maps each x back to its day label.
     */
    fun showDayChart() {
        wifiEntries.clear()
        dataEntries.clear()
        //处理图表数据
        for (i in dayLabels.indices) {
            var wifiEntry = Entry(i.toFloat(), 0f)
            var dataEntry = Entry(i.toFloat(), 0f)
            try {
                wifiEntry = Entry(i.toFloat(), dayWifiValues[i])
                dataEntry = Entry(i.toFloat(), dayDataValues[i])
            } catch (e: Exception) {
                e.printStackTrace()
            }
            wifiEntries.add(wifiEntry)
            dataEntries.add(dataEntry)
        }

        // Holds the current list object; a later reload assigns new lists to dayLabels, so this
        // formatter keeps the labels that match these entries.
        val labels = dayLabels
        val valueFormatter: ValueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                return if (index >= 0 && index < 32) {
                    labels[index]
                } else {
                    ""
                }
            }
        }
        renderChart(LineDataSet(wifiEntries, "WiFi"), LineDataSet(dataEntries, "流量"), valueFormatter)
    }

    /**
     * Clears the chart and styles both sets alike except for colour: line width 2, filled circles
     * of radius 4, no value text and cubic curves. It hides both y axes, the legend, the grid
     * background and the description, puts white x labels at the bottom through the given
     * formatter, then redraws.
     */
    fun renderChart(
        dataSetWifi: LineDataSet,
        dataSetData: LineDataSet,
        valueFormatter: ValueFormatter
    ) {
        mDataBinding.dmChart!!.clear()
        dataSetWifi.setColor(resources.getColor(R.color.c_wifi))
        dataSetWifi.setCircleColor(resources.getColor(R.color.c_wifi))
        dataSetWifi.setLineWidth(2f)
        dataSetWifi.setDrawCircleHole(false)
        dataSetWifi
            .setDrawValues(false)
        dataSetWifi.setCircleRadius(4f)
        dataSetWifi
            .setMode(LineDataSet.Mode.CUBIC_BEZIER)
        dataSetData.setColor(resources.getColor(R.color.c_data))
        dataSetData.setCircleColor(resources.getColor(R.color.c_data))
        dataSetData.setLineWidth(2f)
        dataSetData.setDrawCircleHole(false)
        dataSetData
            .setDrawValues(false)
        dataSetData.setCircleRadius(4f)
        dataSetData
            .setMode(LineDataSet.Mode.CUBIC_BEZIER)
        // Only dataSetData goes into the LineData, so the chart plots the mobile-data series.
        val dataSets: MutableList<ILineDataSet> =
            ArrayList<ILineDataSet>()
        dataSets.clear()
        dataSets.add(dataSetData)
        val data = LineData(dataSets)
        val xAxis: XAxis = mDataBinding.dmChart!!.xAxis
        val leftAxis: YAxis = mDataBinding.dmChart!!.axisLeft
        val rightAxis: YAxis = mDataBinding.dmChart!!.axisRight
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM) // 设置X轴的位置（顶部、底部、或两者都有）
        xAxis.setDrawGridLines(false)
        xAxis.setValueFormatter(valueFormatter)
        xAxis.setTextColor(android.graphics.Color.parseColor("#ffffff"))
        mDataBinding.dmChart!!.xAxis
            .setAxisLineColor(android.graphics.Color.parseColor("#FFFFFF"))
        leftAxis.setEnabled(false)
        rightAxis.setEnabled(false)
        // 禁用图例
        mDataBinding.dmChart!!.legend.setEnabled(false)
        mDataBinding.dmChart!!.xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        // 禁用网格背景
        mDataBinding.dmChart!!.setDrawGridBackground(false)
        mDataBinding.dmChart!!.description.setText("") // 设置描述为空字符串
        mDataBinding.dmChart!!.setData(data)
        mDataBinding.dmChart!!.invalidate()
    }

    /**
     * Same pattern as showDayChart over the 12 month labels; a missing value leaves that point at
     * 0, and the formatter appends 月 to the label for indices 0 to 12.
     */
    fun showMonthChart() {
        wifiEntries.clear()
        dataEntries.clear()

// 处理图表数据
        for (i in monthLabels.indices) {
            var wifiEntry = Entry(i.toFloat(), 0f)
            var dataEntry = Entry(i.toFloat(), 0f)
            try {
                wifiEntry = Entry(i.toFloat(), monthWifiValues[i])
                dataEntry = Entry(i.toFloat(), monthDataValues[i])
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            wifiEntries.add(wifiEntry)
            dataEntries.add(dataEntry)
        }


        val labels = monthLabels

        // 定义自定义的ValueFormatter，基于labels的内容
        val valueFormatter: ValueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                return if (index >= 0 && index < 13) {
                    labels[index] + "月"
                } else {
                    ""
                }
            }
        }


        renderChart(LineDataSet(wifiEntries, "WiFi"), LineDataSet(dataEntries, "流量"), valueFormatter)
    }

    /**
     * initRecy replaces this on the IO thread with the result of getAppUsageList and sorts it in
     * place, largest size first, before building the adapter from it.
     */
    var appUsageList = mutableListOf<DataMonitorBean>()

    /** Ticks the clock text; cancelled when the screen is destroyed. */
    private val timer = Timer()

    /**
     * Cancelling the timer stops further ticks, and cancelling the scope also stops any chart or
     * list load still pending before it reaches the views.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
        scope.cancel()
    }

    /**
     * Sets the title, the back button and the white no-data text that the chart shows until
     * renderChart first sets data, then adds the two tabs.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        mDataBinding!!.titleBar!!
            .findViewById<TextView>(R.id.tv_title)
            .text = "流量查询"
        mDataBinding.titleBar!!
            .findViewById<ImageView>(R.id.iv_back)
            .setOnClickListener { finish() }
        mDataBinding.dmChart!!.setNoDataText("暂无数据") //没有数据时显示的文字
        mDataBinding.dmChart!!.setNoDataTextColor(android.graphics.Color.parseColor("#ffffff")) //没有数据时显示文字的颜色
        setupTabs()
    }

    /**
     * The task runs on the Timer's own thread every 1000 ms, starting now. It launches into the
     * activity scope and sets the time text on the main dispatcher, since views cannot be touched
     * from the timer thread.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun loadData() {
        super.loadData()
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                launch {
                    //切换到主线程
                    withContext(Dispatchers.Main) {
                        mDataBinding!!.tvTime!!.text = NetworkUsageUtils.getCurrentTimeText()
                    }
                }
            }
        }
        timer.schedule(task, Date(), 1000)
        // The clock is already running when the permission prompt or dialog appears.
        requestUsagePermission()
    }

    /**
     * Runs on first show and again on return from the usage-access settings. Charts and list
     * reload only with usage permission; without it the chart keeps its no-data text.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onResume() {
        super.onResume()
        //判断是否开启权限
        if (NetworkUsageUtils.hasUsagePermission(this)) {
            initTableData()
            initRecy()
        }
    }

    /**
     * Today's mobile usage is queried twice: once for the raw float, such as 1.234567G, and once
     * for two decimals, 1.23G. String.format uses the default locale, so the separator may be a
     * comma.
     */
    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.M)
    fun initRecy() {
        mDataBinding!!.tvUsage!!.text = "${NetworkUsageUtils.getMobileUsage(this, dayAnchorTime, System.currentTimeMillis())}G"
        mDataBinding.tvUsageFormatted!!.text = "${
            String.format(
                "%.2f",
                NetworkUsageUtils.getMobileUsage(this, dayAnchorTime, System.currentTimeMillis())
            )
        }G"
        launch(Dispatchers.IO) {
            //子线程
            appUsageList = NetworkUsageUtils.getAppUsageList(applicationContext)
            // The size check alone decides whether to sort: a list of 0 or 1 items skips it. The
            // comparator swaps its arguments, so the order is descending.
            if (appUsageList.isNotEmpty() && appUsageList.size > 1) {

                //从大到小排序
                appUsageList.sortWith { o1, o2 -> compareValues(o2.size, o1.size) }
            }
            //切换到主线程

            withContext(Dispatchers.Main) {
                mAdapter = DataMonitorAdapter(appUsageList)
                mDataBinding.dmRv!!.layoutManager = LinearLayoutManager(applicationContext,RecyclerView.VERTICAL,false)
                mDataBinding.dmRv.adapter = mAdapter
                mAdapter.isUseEmpty = true
                // With no apps, an empty view replaces the list. Its permission button is made
                // visible only when usage access is missing, and tapping it reruns
                // requestUsagePermission.
                if (mAdapter.data.size == 0) {
                    val emptyView =
                        LayoutInflater.from(this@DataMonitorActivity).inflate(R.layout.layout_empty, null)
                    val permissionBtn = emptyView.findViewById<View>(R.id.tv_permission)
                    if (!NetworkUsageUtils.hasUsagePermission(this@DataMonitorActivity)) {
                        permissionBtn.show()
                    }
                    permissionBtn.setOnClickListener {
                        requestUsagePermission()
                    }
                    mAdapter.setEmptyView(emptyView)
                }


            }

        }


    }


    /**
     * The listener is attached after both tabs are added, so the automatic selection of the first
     * tab does not fire it; the first day chart comes from initTableData instead. Position 0 draws
     * days and any other position draws months.
     */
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

        // Usage queries run off the main thread into new lists, which replace the shown ones on the
        // main thread once both series are filled, so a tab change meanwhile still reads whole lists.
        launch(Dispatchers.IO) {
            //====================天

            //初始化天数据
            val dayTimestamps = mutableListOf<Long>()
            val dayLabels = mutableListOf<String>()
            //时间戳数组
            for (i in 0 until 31) {
                // i = 0 gives 30 days before today's start, and i = 30 gives today's start, so the
                // 31 timestamps are consecutive day starts, oldest first.
                val timestamp = dayAnchorTime - dayMillis * (30 - i)
                dayTimestamps.add(timestamp)
                // The label for time 0 is the fallback, kept if formatting the real timestamp
                // throws.
                var dayLabel = NetworkUsageUtils.formatLabel(0L, true)
                try {
                    dayLabel = NetworkUsageUtils.formatLabel(dayTimestamps[i], true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dayLabels.add(dayLabel)
            }

            //天数据流量
            val dayDataValues = mutableListOf<Float>()

            //天wifi流量
            val dayWifiValues = mutableListOf<Float>()
            // Thirty closed days, each measured from its own start to the next day's start. A
            // query that throws leaves the value from the 0-to-0 call made first.
            for (i in 0..29) {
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
            // Both day lists end with today so far, from dayAnchorTime to now, so the 31 values
            // line up one to one with the 31 labels.
            dayWifiValues.add(
                NetworkUsageUtils.getWifiUsage(
                    applicationContext,
                    dayAnchorTime, System.currentTimeMillis()
                )
            )


            //====================月
            //初始化月
            val monthTimestamps = mutableListOf<Long>()
            val monthLabels = mutableListOf<String>()

            //时间戳数组
            for (i in 0..11) {
                // i = 0 gives 330 days (11 × 30) before monthAnchorTime, and i = 11 gives
                // monthAnchorTime itself.
                val timestamp = monthAnchorTime - monthMillis * (11 - i)
                monthTimestamps.add(timestamp)
                var monthLabel = NetworkUsageUtils.formatLabel(0L, false)
                try {
                    monthLabel = NetworkUsageUtils.formatLabel(monthTimestamps[i], false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                monthLabels.add(monthLabel)
            }

            //月数据流量
            val monthDataValues = mutableListOf<Float>()

            //月wifi流量
            val monthWifiValues = mutableListOf<Float>()
            // Eleven closed 30-day spans between consecutive timestamps; a query that throws keeps
            // the 0-to-0 fallback.
            for (i in 0..10) {
                var monthData = NetworkUsageUtils.getMobileUsage(applicationContext, 0L, 0L)
                var monthWiFi = NetworkUsageUtils.getWifiUsage(applicationContext, 0L, 0L)
                try {
                    monthData = NetworkUsageUtils.getMobileUsage(
                        applicationContext,
                        monthTimestamps[i], monthTimestamps[i + 1]
                    )
                    monthWiFi = NetworkUsageUtils.getWifiUsage(
                        applicationContext,
                        monthTimestamps[i], monthTimestamps[i + 1]
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                monthDataValues.add(monthData)
                monthWifiValues.add(monthWiFi)
            }

            //当前流量和当前WiFi流量
            monthDataValues.add(
                NetworkUsageUtils.getMobileUsage(
                    applicationContext,
                    monthAnchorTime,
                    System.currentTimeMillis()
                )
            )
            // Both month lists end with the span from monthAnchorTime to now, giving 12 values to
            // match the 12 labels.
            monthWifiValues.add(
                NetworkUsageUtils.getWifiUsage(
                    applicationContext,
                    monthAnchorTime, System.currentTimeMillis()
                )
            )


            //切换到主线程
            withContext(Dispatchers.Main) {
                // All eight lists are assigned together before showDayChart, which then draws the
                // new day data whichever tab is selected.
                val screen = this@DataMonitorActivity
                screen.dayTimestamps = dayTimestamps
                screen.dayLabels = dayLabels
                screen.dayDataValues = dayDataValues
                screen.dayWifiValues = dayWifiValues
                screen.monthTimestamps = monthTimestamps
                screen.monthLabels = monthLabels
                screen.monthDataValues = monthDataValues
                screen.monthWifiValues = monthWifiValues
                showDayChart()
            }
        }


    }


}
