/*
 * Settings-style page that shows the app title and filing number and routes each card tap to
 * feedback, sharing, about or a web page built from ProjectConfig links. initView does all the
 * wiring once, and lazyLoadData fills the flAd container with a feed ad. Two EventBus handlers
 * keep flAd in step with the global ProjectConfig.removeAdFeed flag, which BillFragment sets the
 * same way.
 */
package com.dravelix.inquiry.ui.mine.fragment

import android.annotation.SuppressLint
import android.content.Intent
import com.billdataqueryfy.online.R
import com.cssq.ad.util.ProjectJsonConfig
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.ToastUtil
import com.didichuxing.doraemonkit.util.ClipboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.dravelix.inquiry.databinding.FragmentMineBinding
import com.dravelix.inquiry.event.AddAdStartFeed
import com.dravelix.inquiry.event.RemoveAdStartFeed
import com.dravelix.inquiry.ui.mine.activity.AboutActivity
import com.dravelix.inquiry.ui.mine.activity.FeedbackActivity
import com.dravelix.inquiry.ui.mine.viewmodel.MineFragmentViewModel
import com.dravelix.inquiry.ui.web.WebViewActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppActions
import unnamed.hide
import unnamed.show

class MineFragment : BaseLazyFragment<MineFragmentViewModel, FragmentMineBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    @SuppressLint("SetTextI18n")
    override fun initDataObserver() {

    }

    override fun initView() {
        // The label joins a fixed prefix with the configured record number; tapping it copies only
        // the number, confirms with a toast and then opens the filing link page.
        mDataBinding.tvGh.text = "备案号：" + ProjectJsonConfig.appIcpRecordNumber
        mDataBinding.tvGh.setOnClickListener {
            ClipboardUtils.copyText(ProjectJsonConfig.appIcpRecordNumber)
            ToastUtil.showShort("复制成功")
            // This path passes the URL as a "url" extra on a plain Intent, while the cards below
            // use WebViewActivity.start.
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("url", ProjectConfig.config.filingLink())
            startActivity(intent)
        }
        // Binds the status bar spacer view and keeps light status-bar text.
        ImmersionBar.with(this@MineFragment)
            .statusBarView(mDataBinding.statusBarView)
            .statusBarDarkFont(false)
            .init()

        mDataBinding.tvTitle.text = getString(R.string.app_name)

        mDataBinding.cvFeedback.setOnClickListener {
            startActivity(Intent(requireContext(), FeedbackActivity::class.java))
        }
        mDataBinding.cvShare.setOnClickListener {
            AppActions.shareApp(requireActivity())
        }
        mDataBinding.cvAbout.setOnClickListener {
            val intent = Intent(requireContext(), AboutActivity::class.java)
            startActivity(intent)
        }
        // The four protocol entries differ only in which ProjectConfig link they open.
        mDataBinding.cvServiceProtocol.setOnClickListener {
            WebViewActivity.start(requireActivity(), ProjectConfig.config.serviceLink())
        }
        mDataBinding.cvPrivacyProtocol.setOnClickListener {
            WebViewActivity.start(requireActivity(), ProjectConfig.config.privacyLink())
        }
        mDataBinding.cvPersonalConfig.setOnClickListener {
            WebViewActivity.start(requireActivity(), ProjectConfig.config.personalInfoLink())
        }
        mDataBinding.tvSdk.setOnClickListener {
            WebViewActivity.start(requireActivity(), ProjectConfig.config.sdkLink())
        }
    }

    /**
     * The cast requires the host context to be an AdBaseActivity and throws ClassCastException
     * otherwise.
     */
    override fun lazyLoadData() {
        (requireContext() as AdBaseActivity<*, *>).adStartFeed(
            mDataBinding.flAd
        )

    }
    /**
     * 关闭开屏事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // Sets the shared global flag and hides the ad container in response to the remove event.
        ProjectConfig.removeAdFeed = true
        mDataBinding.flAd.hide()
    }

    // 打开开屏广告
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        // Clears the global flag, shows the container again and reloads the feed into it.
        ProjectConfig.removeAdFeed = false
        mDataBinding.flAd.show()
        // 展示上面广告
        adStartFeed(
            mDataBinding.flAd
        )
    }

    /**
     * Returns true; EventBus delivers events to the two handlers above only while this fragment is
     * registered.
     */
    override fun regEvent(): Boolean = true
}
