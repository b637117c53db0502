/*
 * Shows monthly bill totals, the used share of the traffic allowance and battery readings, and
 * opens several tool screens from buttons. queryTime holds the start of the chosen month, and its
 * string form is the key passed to BillRepository in both onResume and the date-picker callback,
 * so both totals follow the same month. BatteryReceiver is registered in initView and unregistered
 * in onDestroy, and it refreshes battery values between those calls. The host must be an
 * AdBaseActivity, and the tab buttons also need a MainActivity, or the casts throw.
 */
package com.dravelix.inquiry.ui.tip

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.billdataqueryfy.online.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.config.ProjectConfig
import com.gyf.immersionbar.ImmersionBar
import com.dravelix.inquiry.databinding.FragmentTipBinding
import com.dravelix.inquiry.ui.home.activity.DataMonitorActivity
import com.dravelix.inquiry.ui.home.activity.HomeUnitConvertActivity
import com.dravelix.inquiry.ui.home.activity.PhoneBelongPlaceActivity
import com.dravelix.inquiry.ui.home.activity.PhoneInfoInquiryRealActivity
import com.dravelix.inquiry.ui.main.MainActivity
import com.dravelix.inquiry.ui.tip.viewmodel.TipFragmentViewModel
import unnamed.BatteryHelper
import unnamed.DateFormatter
import unnamed.DialogHelper
import unnamed.NumberFormatter
import unnamed.TrafficStatsHelper
import unnamed.BillRepository
import unnamed.hide

class TipFragment : BaseLazyFragment<TipFragmentViewModel, FragmentTipBinding>() {

    /**
     * Begins as the start of the current month and is replaced only from the date picked in
     * onRefreshClick.
     */
    private var queryTime = DateFormatter.startOfMonth(com.didichuxing.doraemonkit.util.TimeUtils.getNowMills())
    private val batteryReceiver = BatteryReceiver()

    override fun getLayoutId(): Int = R.layout.fragment_tip

    override fun initView() {
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // The battery-changed broadcast is sticky, so the receiver gets the latest state right
        // after registering and then again on each change. It is registered on the activity, so
        // onDestroy must unregister it from that same activity.
        requireActivity().registerReceiver(batteryReceiver, filter)
        val binding = mDataBinding
        // The two views are hidden only when the config turns the ad icon off; otherwise they keep
        // their layout visibility.
        if (!ProjectConfig.config.isShowAdIcon) {
            binding.a.hide()
            binding.b.hide()
        }
        binding.m.setText(DateFormatter.formatYearMonth(queryTime))
        ImmersionBar.with(this).statusBarView(R.id.view_top).statusBarDarkFont(false).init()
        val remaining = TrafficStatsHelper.getRemainingBytes(requireContext())
        val total = TrafficStatsHelper.getTotalBytes(requireContext())
        // Multiplying by 1.0 makes the division floating point: a total of 1000 with 250 remaining
        // gives 750.0 / 1000 * 100 = 75.0, where integer division would give 0.
        val progress = (total - remaining) * 1.0 / total * 100
        binding.q.setText(NumberFormatter.format(progress.toFloat()))
        val batteryPct = BatteryHelper.getBatteryPercent()
        binding.o.setText(NumberFormatter.format(batteryPct))

        bindClickListeners()
    }

    override fun initDataObserver() {
    }

    /**
     * Casts the context to AdBaseActivity and loads the feed into g.
     */
    override fun lazyLoadData() {
        (requireContext() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.g)
    }


    override fun onDestroy() {
        // Runs before super.onDestroy so the receiver cannot outlive the fragment.
        requireActivity().unregisterReceiver(batteryReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // 取账单总额
        val binding = mDataBinding
        // Totals are re-read on every resume so they reflect changes made on other screens; only
        // the second value of each pair is shown.
        val phonePair = BillRepository.sumPhoneBills(queryTime.toString())
        val dataPair = BillRepository.sumPhoneDataBills(queryTime.toString())
        binding.k.setText(phonePair.second)
        binding.l.setText(dataPair.second)
    }

    private fun bindClickListeners() {
        val binding = mDataBinding
        binding.i.setOnClickListener { onBillTabClick(it) }
        binding.j.setOnClickListener { onDataTabClick(it) }
        binding.c.setOnClickListener { onFirstAdClick(it) }
        binding.d.setOnClickListener { onSecondAdClick(it) }
        binding.e.setOnClickListener { onUnitConvertClick(it) }
        binding.f.setOnClickListener { onPhoneBelongClick(it) }
        // The binding is captured here so the date callback can update the views later.
        binding.m.setOnClickListener { onRefreshClick(binding, it) }
    }

    private fun onBillTabClick(view: android.view.View) {
        val activity = requireActivity() as MainActivity
        // onDataTabClick passes true instead.
        activity.setBillTab(false)
    }

    private fun onDataTabClick(view: android.view.View) {
        val activity = requireActivity() as MainActivity
        activity.setBillTab(true)
    }

    private fun onFirstAdClick(view: android.view.View) {
        val activity = requireActivity() as AdBaseActivity<*, *>
        // The next screen opens only from the callback passed as the third argument, not on the
        // click itself.
        activity.startRewardVideoAD(false, null, {
            // 进入实时查询功能
            startActivity(Intent(requireContext(), PhoneInfoInquiryRealActivity::class.java))
        })
    }

    private fun onSecondAdClick(view: android.view.View) {
        val activity = requireActivity() as AdBaseActivity<*, *>
        activity.startRewardVideoAD(false, null, {
            startActivity(Intent(requireContext(), DataMonitorActivity::class.java))
        })
    }

    private fun onUnitConvertClick(view: android.view.View) {
        // 跳转单位换算器
        startActivity(Intent(requireContext(), HomeUnitConvertActivity::class.java))
    }

    private fun onPhoneBelongClick(view: android.view.View) {
        // 跳转归属地
        startActivity(Intent(requireContext(), PhoneBelongPlaceActivity::class.java))
    }

    private fun onRefreshClick(binding: FragmentTipBinding, view: android.view.View) {
        DialogHelper.showDatePicker(requireActivity(), false) { date ->
            queryTime = DateFormatter.startOfMonth(date)
            binding.m.setText(DateFormatter.formatYearMonth(date))
            val phonePair = BillRepository.sumPhoneBills(queryTime.toString())
            val dataPair = BillRepository.sumPhoneDataBills(queryTime.toString())
            binding.k.setText(phonePair.second)
            binding.l.setText(dataPair.second)
        }
    }

    /**
     * 电量变化广播接收器
     */
    inner class BatteryReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Each missing extra defaults to -1.
            val level = intent.getIntExtra("level", -1)
            // 获得手机总电量
            val scale = intent.getIntExtra("scale", -1)
            val temperature = intent.getIntExtra("temperature", -1)
            val binding = mDataBinding
            // The temperature arrives in tenths of a degree Celsius, so 325 is shown as "32.5".
            binding.p.setText((temperature / 10.0f).toString())
            // toFloat comes before dividing, so a level of 45 on a scale of 100 gives 45.0 rather
            // than 0.
            showBatteryPercent(level.toFloat() / scale * 100)
        }
    }

    /**
     * 显示电量百分比
     */
    fun showBatteryPercent(percent: Float) {
        // Uses the same formatter as the percentages set in initView.
        mDataBinding.n.setText(NumberFormatter.format(percent))
    }
}
