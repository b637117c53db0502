/*
 * Shows the about screen with the version, channel, a fixed title and the ICP filing number, and
 * wires the back and filing-number taps in initView. Tapping the filing number copies it to the
 * clipboard, shows a toast, then opens WebViewActivity with the filing link. No data is observed,
 * so initDataObserver stays empty.
 */
package com.dravelix.inquiry.ui.mine.activity

import android.content.Intent
import android.view.View
import com.billdataqueryfy.online.R
import com.cssq.ad.util.ProjectJsonConfig
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.cssq.base.config.AppInfo
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.ToastUtil
import com.didichuxing.doraemonkit.util.ClipboardUtils
import com.dravelix.inquiry.databinding.ActivityAboutBinding
import com.dravelix.inquiry.ui.web.WebViewActivity

/**
 * 关于我们页面
 */
class AboutActivity : AdBaseActivity<BaseViewModel<*>, ActivityAboutBinding>() {

    override fun statusBarView(): View = mDataBinding.vStatusBar

    override fun getLayoutId(): Int = R.layout.activity_about

    override fun initView() {
        // Listeners only read the config values when tapped, so setting them before the texts
        // makes no difference.
        initListener()

        // 获取版本信息
        mDataBinding.tvVersion.text = "V${AppInfo.versionName}"
        mDataBinding.tvChannel.text = AppInfo.channel.toString()
        mDataBinding.tvTitle.text = "话费流量实时查"
        // The label prefix is only for display; the click handler copies the bare number.
        mDataBinding.tvIcp.text = "备案号：${ProjectJsonConfig.appIcpRecordNumber}"
    }

    /**
     * 点击复制备案号，并打开备案查询页面
     */
    private fun onCopyIcpClick(view: View) {
        // The copied value is the same one shown in tvIcp, without the "备案号：" prefix.
        ClipboardUtils.copyText(ProjectJsonConfig.appIcpRecordNumber)
        ToastUtil.showShort("复制成功")
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        // The link goes under the "url" extra key, so the receiving screen must read that same
        // key.
        intent.putExtra("url", ProjectConfig.config.filingLink())
        startActivity(intent)
    }

    /**
     * 返回
     */
    private fun onCloseClick(view: View) {
        finish()
    }

    private fun initListener() {
        mDataBinding.ivBack.setOnClickListener {
            onCloseClick(it)
        }
        mDataBinding.tvIcp.setOnClickListener {
            onCopyIcpClick(it)
        }
    }

    override fun initDataObserver() {

    }
}
