/*
 * Shows two history lists side by side, phone bill queries and phone ownership queries, with one
 * tab for each. getData reads each kind of record from QueryPhoneStore for its date, groups the
 * records by billDate into parent beans and passes them to the two adapters. It runs when the view
 * is built, on every onResume and 100 ms after a NotificationEvent. Tab clicks switch which list
 * container is visible and which tab is styled as selected. The feed ad loads when the fragment is
 * first shown, and EventBus events hide or show it while updating ProjectConfig.removeAdFeed.
 */
package com.dravelix.inquiry.ui.mine.fragment

import android.annotation.SuppressLint
import android.view.View
import com.billdataqueryfy.online.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.config.ProjectConfig
import com.didichuxing.doraemonkit.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.dravelix.inquiry.databinding.FragmentSearchHistoryBinding
import com.dravelix.inquiry.event.AddAdStartFeed
import com.dravelix.inquiry.event.NotificationEvent
import com.dravelix.inquiry.event.RemoveAdStartFeed
import com.dravelix.inquiry.repository.bean.FatherQueryPhoneBelongBean
import com.dravelix.inquiry.repository.bean.FatherQueryPhoneBillBean
import com.dravelix.inquiry.ui.home.adapter.FatherQueryPhoneBelongAdapter
import com.dravelix.inquiry.ui.home.adapter.FatherQueryPhoneBillAdapter
import com.dravelix.inquiry.ui.mine.viewmodel.BillFragmentViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DateFormatter
import unnamed.QueryPhoneStore
import unnamed.TabStyle
import unnamed.hide
import unnamed.show

// 主界面-查询历史 Fragment
class SearchHistoryFragment :
    BaseLazyFragment<BillFragmentViewModel, FragmentSearchHistoryBinding>() {

    // 按日期聚合后的列表适配器
    private val billAdapter = FatherQueryPhoneBillAdapter()
    /**
     * Holds the grouped ownership records for rcvData2, just as billAdapter does for the bill
     * records in rcvData.
     */
    private val belongAdapter = FatherQueryPhoneBelongAdapter()
    // 当前选中的查询日期（话费账单 tab）
    private var billQueryDate = DateFormatter.startOfDay(TimeUtils.getNowMills())
    // 当前选中的查询日期（查归属地 tab）
    private var belongQueryDate = DateFormatter.startOfDay(TimeUtils.getNowMills())

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_history
    }

    @SuppressLint("SetTextI18n")
    override fun initDataObserver() {

    }

    /**
     * Both adapters must be attached before getData runs, because getData only replaces adapter
     * contents. tvDate and tvDate2 show the same dates that getData uses as query keys.
     */
    override fun initView() {
        val fragmentSearchHistoryBinding = mDataBinding
        //状态栏
        ImmersionBar.with(this).statusBarView(fragmentSearchHistoryBinding.vStatusBar)
            .statusBarDarkFont(false)
            .init()
        fragmentSearchHistoryBinding.rcvData.adapter = billAdapter
        fragmentSearchHistoryBinding.rcvData2.adapter = belongAdapter
        fragmentSearchHistoryBinding.tab1.apply {
            setOnClickListener {
                showBillTab(fragmentSearchHistoryBinding, it)
            }
        }

        fragmentSearchHistoryBinding.tab2.apply {
            setOnClickListener {
                showBelongTab(fragmentSearchHistoryBinding, it)
            }
        }

        // Calls showBillTab through the listener, so the bill tab starts selected and llTab2
        // starts hidden.
        fragmentSearchHistoryBinding.tab1.performClick()
        //今日账单时间
        fragmentSearchHistoryBinding.tvDate.text = DateFormatter.format(billQueryDate)
        fragmentSearchHistoryBinding.tvDate2.text = DateFormatter.format(belongQueryDate)
        // 显示查询历史列表
        getData()

    }


    /**
     * The host context must be an AdBaseActivity, or this cast throws a ClassCastException. The ad
     * is placed in flAd.
     */
    override fun lazyLoadData() {
        (requireContext() as AdBaseActivity<*, *>).adStartFeed(
            mDataBinding.flAd
        )
    }

    override fun regEvent(): Boolean {
        return true
    }

    /**
     * Selected and unselected tabs differ in four ways: text size (18f vs 14f), bold vs normal
     * style, indicator drawable set or cleared, and isSelected. showBelongTab must keep the same
     * four settings mirrored.
     */
    private fun showBillTab(
        fragmentSearchHistoryBinding: FragmentSearchHistoryBinding,
        view: View
    ) {
        fragmentSearchHistoryBinding.llTab1.show()
        fragmentSearchHistoryBinding.llTab2.hide()
        fragmentSearchHistoryBinding.tab1.apply {
            isSelected = true
            textSize = 18f
            TabStyle.bold(this)
            TabStyle.setIndicator(this, R.drawable.tab_indicator)
        }
        fragmentSearchHistoryBinding.tab2.apply {
            isSelected = false
            textSize = 14f
            TabStyle.normal(this)
            TabStyle.clearIndicator(this)
        }
    }

    private fun showBelongTab(
        fragmentSearchHistoryBinding: FragmentSearchHistoryBinding,
        view: View
    ) {
        fragmentSearchHistoryBinding.llTab2.show()
        fragmentSearchHistoryBinding.llTab1.hide()
        fragmentSearchHistoryBinding.tab2.apply {
            isSelected = true
            textSize = 18f
            TabStyle.bold(this)
            TabStyle.setIndicator(this, R.drawable.tab_indicator)
        }
        fragmentSearchHistoryBinding.tab1.apply {
            isSelected = false
            textSize = 14f
            TabStyle.normal(this)
            TabStyle.clearIndicator(this)
        }
    }

    /**
     *  通知事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotificationEvent(event: NotificationEvent) {
        // Posting through vStatusBar runs the reload on the main thread after 100 ms, not at once.
        mDataBinding.vStatusBar.postDelayed({ getData() }, 100)
    }

    /**
     * 隐藏广告
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(removeAdStartFeed: RemoveAdStartFeed) {
        // Sets the shared flag as well as hiding the view, so code elsewhere that reads
        // ProjectConfig.removeAdFeed also sees the ad as removed.
        ProjectConfig.removeAdFeed = true
        mDataBinding.flAd.hide()
    }

    /**
     * The lists reload on every return to the foreground, so records saved on other screens appear
     * without any event.
     */
    override fun onResume() {
        super.onResume()
        // 每次回到前台重新加载历史数据
        getData()
    }

    /**
     * 显示并加载广告
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(addAdStartFeed: AddAdStartFeed) {
        // Undoes onRemoveAdStartFeedEvent: clears the flag, shows flAd again and loads a new feed
        // ad into it.
        ProjectConfig.removeAdFeed = false
        mDataBinding.flAd.show()
        adStartFeed(mDataBinding.flAd)
    }

    /**
     * 获取数据
     * - 查询日期取 billQueryDate / belongQueryDate 的字符串形式
     * - 记录按 billDate 聚合成组
     */
    private fun getData() {
        // Both query dates start as the start of today, and this class never reassigns them, so
        // the key is always today's value in its toString form.
        val billDateYMD = billQueryDate.toString()
        val list = QueryPhoneStore.queryBillRecords(billDateYMD)
        val billList = arrayListOf<FatherQueryPhoneBillBean>()
        // Groups by billDate with a linear search, keeping the order in which each group first
        // appears. For example, records r1(A), r2(B), r3(A) give [A: r1, r3] and [B: r2]. Each
        // group takes its billDateYMD from its first record.
        if (list.isNotEmpty()) {
            list.forEach { queryPhoneBillBean ->
                val exist = billList.firstOrNull { it.billDate == queryPhoneBillBean.billDate }
                if (exist != null) {
                    exist.billBean.add(queryPhoneBillBean)
                } else {
                    billList.add(
                        FatherQueryPhoneBillBean(
                            queryPhoneBillBean.billDate,
                            queryPhoneBillBean.billDateYMD,
                            mutableListOf(queryPhoneBillBean)
                        )
                    )
                }
            }
            if (billList.isEmpty()) {
                billAdapter.setList(arrayListOf())
                billAdapter.setEmptyView(R.layout.layout_empty)
            } else {
                billAdapter.setList(billList)
            }
        } else {
            // With no records, the adapter is cleared before the empty layout is set, so rows from
            // the last load don't stay on screen.
            billAdapter.setList(arrayListOf())
            billAdapter.setEmptyView(R.layout.layout_empty)
        }

        // Same grouping and empty handling as the bill list, applied to ownership records with
        // belongQueryDate and belongAdapter.
        val belongDateYMD = belongQueryDate.toString()
        val belongRecords = QueryPhoneStore.queryBelongRecords(belongDateYMD)
        val belongList = arrayListOf<FatherQueryPhoneBelongBean>()
        if (belongRecords.isNotEmpty()) {
            belongRecords.forEach { qRecord ->
                val exist = belongList.firstOrNull { it.billDate == qRecord.billDate }
                if (exist != null) {
                    exist.billBean.add(qRecord)
                } else {
                    belongList.add(
                        FatherQueryPhoneBelongBean(
                            qRecord.billDate,
                            qRecord.billDateYMD,
                            mutableListOf(qRecord)
                        )
                    )
                }
            }
            if (belongList.isEmpty()) {
                belongAdapter.setList(arrayListOf())
                belongAdapter.setEmptyView(R.layout.layout_empty)
            } else {
                belongAdapter.setList(belongList)
            }
        } else {
            belongAdapter.setList(arrayListOf())
            belongAdapter.setEmptyView(R.layout.layout_empty)
        }
    }

}
