/*
 * Builds the home screen: it sets which tool entries and ad slots are visible, starts a feed ad on
 * lazy load, and opens each tool's activity only after a rewarded video ad step. Two tabs share
 * one routine. selectTab first calls resetTabs to clear both tabs, then highlights the chosen one,
 * so one indicator, one bold label and one content container show at a time. initView ends by
 * selecting the first tab, which sets the initial state.
 */
package com.dravelix.inquiry.ui.home.fragment

import android.content.Intent
import android.view.View

import com.billdataqueryfy.online.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.config.AppInfo
import com.cssq.base.config.ProjectConfig
import com.gyf.immersionbar.ImmersionBar
import com.dravelix.inquiry.databinding.FragmentHomeBinding
import com.dravelix.inquiry.ui.home.activity.DataMonitorActivity
import com.dravelix.inquiry.ui.home.activity.HomeNetDiagnoseActivity
import com.dravelix.inquiry.ui.home.activity.HomeUnitConvertActivity
import com.dravelix.inquiry.ui.home.activity.PhoneBelongPlaceActivity
import com.dravelix.inquiry.ui.home.activity.PhoneInfoInquiryRealActivity
import com.dravelix.inquiry.ui.home.viewmodel.HomeViewModel

import unnamed.toColor

/**
 * 主页面
 */
class HomeFragment : BaseLazyFragment<HomeViewModel, FragmentHomeBinding>() {

    /**
     * Puts both tabs in the unselected look. INVISIBLE keeps the indicators' space in the layout,
     * while GONE removes the content containers from it.
     */
    private fun resetTabs() {
        val binding = mDataBinding
        binding.v1.visibility = View.INVISIBLE
        binding.v2.visibility = View.INVISIBLE
        binding.tvTab1.setTextColor("#666666".toColor())
        binding.tvTab1.typeface = android.graphics.Typeface.DEFAULT
        binding.tvTab2.setTextColor("#666666".toColor())
        binding.tvTab2.typeface = android.graphics.Typeface.DEFAULT
        binding.f1.visibility = View.GONE
        binding.f2.visibility = View.GONE
    }

    /**
     * Any index other than 0 selects the second tab. For example, selectTab(1) and selectTab(7)
     * both show f2.
     */
    private fun selectTab(index: Int) {
        resetTabs()
        val binding = mDataBinding
        if (index == 0) {
            binding.v1.visibility = View.VISIBLE
            binding.tvTab1.setTextColor("#FF131415".toColor())
            binding.tvTab1.typeface = android.graphics.Typeface.DEFAULT_BOLD
            binding.f1.visibility = View.VISIBLE
        } else {
            binding.v2.visibility = View.VISIBLE
            binding.tvTab2.setTextColor("#FF131415".toColor())
            binding.tvTab2.typeface = android.graphics.Typeface.DEFAULT_BOLD
            binding.f2.visibility = View.VISIBLE
        }
    }

    /**
     * Assumes the host context is an AdBaseActivity; in any other activity this cast throws
     * ClassCastException. The feed ad is placed into flAd.
     */
    override fun lazyLoadData() {
        (requireContext() as AdBaseActivity<*, *>).adStartFeed(
            mDataBinding.flAd
        )
    }

    /**
     * 初始化界面
     */
    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // The diagnose entry is hidden when the channel is "004" or "002" and shown for every
        // other channel value.
        if (AppInfo.channel == "004" || AppInfo.channel == "002") {
            mDataBinding.rlDiagnose.visibility = View.GONE
        } else {
            mDataBinding.rlDiagnose.visibility = View.VISIBLE
        }

        // All five ad slots follow the single isShowAdIcon flag together, so they are either all
        // gone or all visible.
        if (!ProjectConfig.config.isShowAdIcon) {
            mDataBinding.flAdTop.visibility = View.GONE
            mDataBinding.flAdTop1.visibility = View.GONE
            mDataBinding.flAdTop2.visibility = View.GONE
            mDataBinding.flDeskAd.visibility = View.GONE
            mDataBinding.flAdIcon.visibility = View.GONE
        } else {
            mDataBinding.flAdTop.visibility = View.VISIBLE
            mDataBinding.flAdTop1.visibility = View.VISIBLE
            mDataBinding.flAdTop2.visibility = View.VISIBLE
            mDataBinding.flDeskAd.visibility = View.VISIBLE
            mDataBinding.flAdIcon.visibility = View.VISIBLE
        }

        mDataBinding.rlPhone.setOnClickListener {
            // Each entry opens its activity only inside afterAdNext, so navigation waits for the
            // reward ad step to call back. This entry also passes ARGUMENT_TYPE 0.
            startRewardVideoAD(
                afterAdNext = {
                    val intent =
                        Intent(requireActivity(), PhoneInfoInquiryRealActivity::class.java)
                    intent.putExtra("ARGUMENT_TYPE", 0)
                    startActivity(intent)
                }
            )
        }

        mDataBinding.rlPerformance.setOnClickListener {
            startRewardVideoAD(
                afterAdNext = {
                    val intent =
                        Intent(requireActivity(), DataMonitorActivity::class.java)
                    startActivity(intent)
                }
            )
        }

        mDataBinding.rlDiagnose.setOnClickListener {
            startRewardVideoAD(
                afterAdNext = {
                    val intent = Intent(requireActivity(), HomeNetDiagnoseActivity::class.java)
                    startActivity(intent)
                }
            )
        }

        mDataBinding.rlUnitConversion.setOnClickListener {
            startRewardVideoAD(
                afterAdNext = {
                    val intent =
                        Intent(requireActivity(), HomeUnitConvertActivity::class.java)
                    startActivity(intent)
                }
            )
        }

        mDataBinding.rlBelongingLocation.setOnClickListener {
            startRewardVideoAD(
                afterAdNext = {
                    val intent = Intent(requireActivity(), PhoneBelongPlaceActivity::class.java)
                    startActivity(intent)
                }
            )
        }
        // Tapping a tab label again re-runs the full reset and highlight, so repeated taps leave
        // the same state.
        mDataBinding.tvTab1.setOnClickListener { selectTab(0) }
        mDataBinding.tvTab2.setOnClickListener { selectTab(1) }
        selectTab(0);
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun initDataObserver() {
    }

}
