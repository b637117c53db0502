/*
 * Hosts four fragment pages in a ViewPager2 driven by a TabLayout, swapping each tab's icon
 * between its default and select drawables as selection changes and showing an interstitial the
 * first time a tab is picked after launch or after returning from background. initView builds the
 * tabs list first, because the offscreen limit, the adapter and the tab views all read it, then
 * attaches the mediator and selection listener and starts a TaskChain of startup steps. The chain
 * calls task back with each type; PRIVACY and CUSTOM_1 show dialogs here and advance the chain
 * with nextTask. A second back press within two seconds finishes the activity.
 */
package com.dravelix.inquiry.ui.main

import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.billdataqueryfy.online.R
import com.cssq.ad.SQAdManager
import com.cssq.ad.taskchain.TaskChain
import com.cssq.ad.taskchain.TaskType
import com.cssq.ad.taskchain.listener.TaskChainListener
import com.cssq.base.base.BaseViewModel
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.MMKVUtil
import com.cssq.base.util.ToastUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dravelix.inquiry.base.BusinessBaseActivity
import com.dravelix.inquiry.databinding.ActivityMainBinding
import com.dravelix.inquiry.ui.mine.fragment.BillFragment
import com.dravelix.inquiry.ui.mine.fragment.MineFragment
import com.dravelix.inquiry.ui.mine.fragment.SearchHistoryFragment
import com.dravelix.inquiry.ui.tip.TipFragment
import unnamed.DialogHelper
import unnamed.MainTab
import unnamed.TimeHelper

class MainActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityMainBinding>(), TaskChainListener {

    /**
     * Indices match tab positions. An entry turns true only inside the second callback passed to
     * adStartInterstitial, so a tab whose ad never reaches that callback asks for an ad again on
     * its next selection.
     */
    private val tabVisited = mutableListOf(true, false, false, false) // 默认第一个tab已访问
    /**
     * Uses elapsedRealtime so wall-clock changes cannot shorten or stretch the exit window.
     */
    private var lastBackPressMillis = 0L

    /**
     * 数据
     */
    private val tabs = arrayListOf<MainTab>()

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun loadData() {}

    override fun initVar() {
    }

    override fun fromBack() {
        super.fromBack()
        adStartInterstitial()
        // Only the page on screen stays visited, so every other tab shows an ad again on its next
        // selection; returning while on page 1 gives [false, true, false, false].
        tabVisited.indices.forEach { i -> tabVisited[i] = mDataBinding.fragmentPager.currentItem == i }
    }

    override fun initView() {
        mDataBinding.run {
            addTabs()
            // The limit equals the tab count, 4, so every page stays alive once created instead of
            // being dropped off screen.
            fragmentPager.offscreenPageLimit = tabs.size
            fragmentPager.adapter = object : FragmentStateAdapter(this@MainActivity) {
                override fun getItemCount(): Int = tabs.size
                // The adapter returns the same fragment objects built in addTabs rather than new
                // ones; after a recreation the pager restores its own, so setBillTab finds the shown
                // BillFragment by the pager's tag.
                override fun createFragment(position: Int): Fragment = tabs[position].fragment
            }
            // With swiping off, pages change only through tab selection or setCurrentItem calls,
            // so onTabSelected sees ordinary page changes.
            fragmentPager.isUserInputEnabled = false
            TabLayoutMediator(tabLayout, fragmentPager) { tab, position ->
                tab.customView = createTabView(position)
            }.attach()
            // The listener is added after the mediator attaches, so it does not style the initial
            // tab; createTabView does that for position 0.
            tabLayout.addOnTabSelectedListener(TabSelectionListener(this, this@MainActivity))
            startTaskChain()

        }
    }

    override fun initDataObserver() {

    }

    override fun onBackPressed() {
        val now = SystemClock.elapsedRealtime()
        // Presses at 10000 and 11500 ms are 1500 apart, so the second one finishes; a press at
        // 12500 after one at 10000 is 2500 apart, so it shows the toast again and restarts the
        // window.
        if (now - lastBackPressMillis > 2000L) {
            ToastUtil.showShort("再按一次退出应用")
            lastBackPressMillis = now
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        TimeHelper.getCurrentDate {
        }
    }

    private fun createTabView(position: Int): View =
        layoutInflater.inflate(R.layout.view_tabhost, null).also {
            val ivTab = it.findViewById<ImageView>(R.id.iv_tab)
            val tvTabDes = it.findViewById<TextView>(R.id.tv_des)
            tvTabDes.text = tabs[position].title
            if (position == 0) {
                ivTab.setImageResource(tabs[position].selectIcon)
                tvTabDes.isSelected = true
            } else {
                ivTab.setImageResource(tabs[position].defaultIcon)
            }
        }

    private class TabSelectionListener(
        private val binding: ActivityMainBinding,
        private val activity: MainActivity
    ) :
        TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab falls back to page 0, while the icon lookup below runs only for a
            // non-null tab with a custom view.
            val pos = tab?.position ?: 0
            tab?.customView?.run {
                val ivTab = findViewById<ImageView>(R.id.iv_tab)
                val title = findViewById<TextView>(R.id.tv_des)
                title.isSelected = true
                ivTab.setImageResource(activity.tabs[tab.position].selectIcon)
            }
            binding.fragmentPager.setCurrentItem(pos, false)
            // 未访问过的tab在切换时播放插屏广告
            val needShowAd = activity.tabVisited.getOrNull(pos) != true

            if (needShowAd) {
                activity.adStartInterstitial({},
                    {
                        activity.tabVisited[pos] = true
                    },
                    {})
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView?.run {
                val ivTab = findViewById<ImageView>(R.id.iv_tab)
                val tvTabDes = findViewById<TextView>(R.id.tv_des)
                tvTabDes.isSelected = false
                ivTab.setImageResource(activity.tabs[tab.position].defaultIcon)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    private fun addTabs() {
        // The order fixes positions 0 to 3, which tabVisited, createTabView and setBillTab's index
        // 2 depend on; calling this more than once would append duplicate tabs.
        tabs.add(MainTab("首页", R.drawable.icon_main_tab_0_default, R.drawable.icon_main_tab_0_select, TipFragment()))
        tabs.add(
            MainTab("查询记录", R.drawable.icon_main_tab_1_default, R.drawable.icon_main_tab_1_select, SearchHistoryFragment())
        )
        tabs.add(MainTab("账单", R.drawable.icon_main_tab_2_default, R.drawable.icon_main_tab_2_select, BillFragment()))
        tabs.add(MainTab("我的", R.drawable.icon_main_tab_3_default, R.drawable.icon_main_tab_3_select, MineFragment()))
    }

    private fun startTaskChain() {
        // Both flags are written by the dialog callbacks in task, so later launches queue fewer
        // steps.
        val hasShowAgreement = MMKVUtil.get("has_show_agreement", false)
        val isTouchGuideDialog = MMKVUtil.get("IS_TOUCH_GUIDE_DIALOG", false)
        val taskList: ArrayList<TaskType> = arrayListOf()
        ProjectConfig.run {
            // Ad steps need ads enabled in config, a manager not limited to splash ads, and
            // removeAdFeed false. With ads on, a first launch queues INTERSTITIAL_1, CUSTOM_1,
            // INTERSTITIAL_2, PRIVACY; after the guide was used but the agreement never accepted,
            // it queues INTERSTITIAL_1, PRIVACY, INTERSTITIAL_3, the last one added without
            // checking these ad conditions.
            if (!config.isADFree && !SQAdManager.isOnlySplashAd && !removeAdFeed) {
                taskList.add(TaskType.INTERSTITIAL_1)
            }
            if (!isTouchGuideDialog) {
                taskList.add(TaskType.CUSTOM_1)
                if (!config.isADFree && !SQAdManager.isOnlySplashAd && !removeAdFeed) {
                    taskList.add(TaskType.INTERSTITIAL_2)
                }
            }
            if (!hasShowAgreement) {
                taskList.add(TaskType.PRIVACY)
                if (isTouchGuideDialog) {
                    taskList.add(TaskType.INTERSTITIAL_3)
                }
            }
        }
        TaskChain.run {
            // The activity is both the host and the listener that receives task and taskComplete.
            setTask(this@MainActivity, taskList, this@MainActivity)
            startTask(this@MainActivity)
        }
    }

    @Keep
    fun setBillTab(select: Boolean) {
        // The bill page is index 2 for both the pager and the tabs; selectTab then fires
        // onTabSelected, which also moves the pager to page 2 without animation.
        mDataBinding.fragmentPager.setCurrentItem(2)
        mDataBinding.tabLayout.selectTab(mDataBinding.tabLayout.getTabAt(2))
        (supportFragmentManager.findFragmentByTag("f2") as? BillFragment)?.selectTab(select)
    }

    override fun task(type: TaskType) {
        when (type) {
            TaskType.PRIVACY -> {
                // The flag is saved and the chain advanced only from onAllowClick, so the chain
                // goes no further until the user allows.
                DialogHelper.showAgreementDialog(activity = this, isCannotUserApp = true, onAllowClick = {
                    MMKVUtil.save("has_show_agreement", true)
                    TaskChain.nextTask(requireActivity(), type)
                })
            }

            TaskType.CUSTOM_1 -> {
                // 引导弹窗
                DialogHelper.showGuide1Dialog(activity = this, onGet = {
                    startRewardVideoAD(onLoadSuccess = {
                        MMKVUtil.save("IS_TOUCH_GUIDE_DIALOG", true)
                        TaskChain.nextTask(requireActivity(), type)
                    })
                }, onClose = { TaskChain.nextTask(requireActivity(), type) })
            }

            else -> {}
        }

    }

    override fun taskComplete() {

    }
}
