/*
 * Shows two date-filtered lists on switchable tabs, phone bills and data bills, with feed ads
 * above them. initView wires the tabs, date pickers and add buttons, then calls getData. getData
 * queries BillRepository and groups each result by billDateYMD0 before handing the groups to the
 * two adapters. startDate and endDate are the shared state: the start picker feeds only the bill
 * query and the end picker feeds only the data query. onResume reloads both lists, and two
 * EventBus handlers toggle the top ad together with the global ProjectConfig.removeAdFeed flag.
 */
package com.dravelix.inquiry.ui.mine.fragment

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.billdataqueryfy.online.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.config.ProjectConfig
import com.didichuxing.doraemonkit.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.dravelix.inquiry.databinding.FragmentBillBinding
import com.dravelix.inquiry.event.AddAdStartFeed
import com.dravelix.inquiry.event.RemoveAdStartFeed
import com.dravelix.inquiry.repository.bean.FatherTabPhoneBillBean
import com.dravelix.inquiry.repository.bean.FatherTabPhoneDataBean
import com.dravelix.inquiry.repository.bean.TabPhoneBillBean
import com.dravelix.inquiry.repository.bean.TabPhoneDataBillBean
import com.dravelix.inquiry.ui.home.adapter.TabFatherPhoneBillAdapter
import com.dravelix.inquiry.ui.home.adapter.TabFatherPhoneDataAdapter
import com.dravelix.inquiry.ui.mine.activity.AddBillActivity
import com.dravelix.inquiry.ui.mine.viewmodel.BillFragmentViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BillRepository
import unnamed.DateFormatter
import unnamed.DialogHelper
import unnamed.TabStyle
import unnamed.hide
import unnamed.show

class BillFragment : BaseLazyFragment<BillFragmentViewModel, FragmentBillBinding>() {
    // 账单数据适配器
    private val billAdapter = TabFatherPhoneBillAdapter()

    // 流量数据适配器
    private val dataAdapter = TabFatherPhoneDataAdapter()

    // 开始日期
    private var startDate = DateFormatter.startOfDay(TimeUtils.getNowMills())

    // 结束日期
    private var endDate = DateFormatter.startOfDay(TimeUtils.getNowMills())

    override fun getLayoutId(): Int = R.layout.fragment_bill

    @SuppressLint("SetTextI18n")
    override fun initDataObserver() {
    }

    override fun initView() {
        mDataBinding.apply {
            // 初始化沉浸式
            ImmersionBar.with(this@BillFragment)
                .statusBarView(mDataBinding.statusBarView)
                .statusBarDarkFont(false)
                .init()

            // 按配置隐藏广告图标
            if (!ProjectConfig.config.isShowAdIcon) {
                // Both ad icons are hidden together when the project config turns them off;
                // nothing in this fragment shows them again.
                ad.hide()
                ad2.hide()
            }

            // 初始化账单数据列表
            mDataBinding.rvFirst.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

            // 初始化流量数据列表
            mDataBinding.rvSecond.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

            // Adapters are attached once here; getData only replaces their lists, so the same
            // instances serve every refresh.
            rvFirst.adapter = billAdapter
            rvSecond.adapter = dataAdapter

            // 设置切换tab的监听
            tvFirst.setOnClickListener {
                // The two tab handlers mirror each other: the tapped tab's container is shown and
                // its label set to 18, bold, with the indicator, while the other label is reset to
                // 14, normal weight and no indicator. This listener must be set before the
                // tvFirst.performClick() below, which relies on it for the initial selection.
                llTab1.show()
                llTab2.hide()

                tvFirst.isSelected = true
                tvFirst.textSize = 18f
                TabStyle.bold(tvFirst)
                TabStyle.setIndicator(tvFirst, R.drawable.tab_indicator)

                tvSecond.isSelected = false
                tvSecond.textSize = 14f
                TabStyle.normal(tvSecond)
                TabStyle.clearIndicator(tvSecond)
            }
            // Selecting this tab is the only place llTab2 becomes visible; selectTab also routes
            // through this listener.
            tvSecond.setOnClickListener {
                llTab2.show()
                llTab1.hide()

                tvSecond.isSelected = true
                tvSecond.textSize = 18f
                TabStyle.bold(tvSecond)
                TabStyle.setIndicator(tvSecond, R.drawable.tab_indicator)

                tvFirst.isSelected = false
                tvFirst.textSize = 14f
                TabStyle.normal(tvFirst)
                TabStyle.clearIndicator(tvFirst)
            }
            // 主动选中一次
            tvFirst.performClick()

            // 添加第一个账单点击
            btnAdd1.setOnClickListener {
                (requireActivity() as AdBaseActivity<*, *>).startRewardVideoAD(onReward = {
                    AddBillActivity.startActivity(requireContext())
                })
            }
            // 添加第二个账单点击
            btnAdd2.setOnClickListener {
                (requireActivity() as AdBaseActivity<*, *>).startRewardVideoAD(onReward = {
                    AddBillActivity.startActivity(requireContext(), type = 1)
                })
            }

            // 开始时间选择
            tvStartTime.setOnClickListener {
                // The picked value is cut to the start of its day for the query, but the label
                // formats the raw pick; only the bill list depends on startDate, yet getData
                // reloads both lists.
                DialogHelper.showDatePicker(requireActivity(), false) {
                    startDate = DateFormatter.startOfDay(it)
                    tvStartTime.text = DateFormatter.format(it)
                    getData()
                }
            }

            // 结束时间选择
            tvEndTime.setOnClickListener {
                // Same flow for the end date, which drives only the data-bill query.
                DialogHelper.showDatePicker(requireActivity(), false) {
                    endDate = DateFormatter.startOfDay(it)
                    tvEndTime.text = DateFormatter.format(it)
                    getData()
                }
            }

            // 默认显示今天时间
            tvStartTime.text = DateFormatter.format(startDate)
            // Both labels start at today's day-start, matching the initial field values used by
            // the first getData.
            tvEndTime.text = DateFormatter.format(endDate)

            // 赋予初始数据
            getData()
        }
    }

    /**
     * Runs both queries directly and waits for their results, then rebuilds both adapters' lists
     * from scratch; it is called from initView, from onResume and after each date pick.
     */
    private fun getData() {
        // The query key is startDate.toString(); the result's message becomes the bill section
        // title.
        val billQueryResult = BillRepository.queryBills(startDate.toString())
        mDataBinding.tvTitleFirst.text = billQueryResult.message

        // 分组为父布局
        val billGroups = mutableListOf<FatherTabPhoneBillBean>()
        // Items sharing billDateYMD0 are merged even when not adjacent; groups keep first-seen
        // order and take billDateYMD from their first item. For example, dates A, B, A give two
        // groups: A holding items one and three, then B holding item two. An empty result gives an
        // empty list.
        billQueryResult.data.forEach { data ->
            val group = billGroups.find { it.billDateYMD0 == data.billDateYMD0 }
            if (group == null) {
                billGroups.add(FatherTabPhoneBillBean(data.billDateYMD0, data.billDateYMD, mutableListOf<TabPhoneBillBean>().apply {
                    add(data)
                }))
            } else
                group.billBean.add(data)
        }
        // setList replaces whatever groups the adapter showed before.
        billAdapter.setList(billGroups)

        // The data query is keyed by endDate.toString(), and its message fills the data section
        // header.
        val dataQueryResult = BillRepository.queryDataBills(endDate.toString())
        mDataBinding.tvThrHead.text = dataQueryResult.message

        // 分组为父布局
        val dataGroups = mutableListOf<FatherTabPhoneDataBean>()
        // Same first-seen grouping as the bill list above.
        dataQueryResult.data.forEach { data ->
            val group = dataGroups.find { it.billDateYMD0 == data.billDateYMD0 }
            if (group == null) {
                dataGroups.add(FatherTabPhoneDataBean(data.billDateYMD0, data.billDateYMD, mutableListOf<TabPhoneDataBillBean>().apply {
                    add(data)
                }))
            } else
                group.billBean.add(data)
        }
        dataAdapter.setList(dataGroups)
    }

    /**
     * Loads a feed ad into each of the two containers; the cast requires the host context to be an
     * AdBaseActivity and throws ClassCastException otherwise.
     */
    override fun lazyLoadData() {
        // 展示上面广告
        (requireContext() as AdBaseActivity<*, *>).adStartFeed(
            mDataBinding.flAd
        )

        // 展示下面广告
        (requireContext() as AdBaseActivity<*, *>).adStartFeed(
            mDataBinding.startReward
        )
    }

    /**
     * 关闭开屏事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // Global flag that MineFragment sets the same way; only the top container flAd is hidden,
        // and the lower startReward ad is left alone.
        ProjectConfig.removeAdFeed = true
        mDataBinding.flAd.hide()
    }

    /**
     * Reloads on every resume, so the lists reflect any bills added in AddBillActivity once the
     * user comes back.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    /**
     * 选择切换 Tab
     * @param isSecond false-第一个，true-第二个
     */
    fun selectTab(isSecond: Boolean) {
        // Goes through the click listeners so the tab state, style and visibility match a user tap
        // exactly.
        if (isSecond) {
            mDataBinding.tvSecond.performClick()
        } else {
            mDataBinding.tvFirst.performClick()
        }
    }

    // 打开开屏广告
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        // Reverses onRemoveAdStartFeedEvent and reloads only the top feed; startReward is
        // untouched.
        ProjectConfig.removeAdFeed = false
        mDataBinding.flAd.show()
        // 展示上面广告
        adStartFeed(
            mDataBinding.flAd
        )
    }

    /**
     * Returns true; EventBus delivers RemoveAdStartFeed and AddAdStartFeed to the handlers above
     * only while this fragment is registered as a subscriber.
     */
    override fun regEvent(): Boolean = true
}
