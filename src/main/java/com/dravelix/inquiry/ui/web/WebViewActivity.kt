/*
 * Loads one page into the web view, taken from the "url" extra that start puts on the intent. The
 * back arrow only finishes the screen, and there are no observers.
 */
package com.dravelix.inquiry.ui.web

import android.app.Activity
import android.content.Intent
import android.view.View
import com.billdataqueryfy.online.R
import com.cssq.base.base.BaseViewModel
import com.dravelix.inquiry.base.BusinessBaseActivity
import com.dravelix.inquiry.databinding.ActivityWebviewBinding

/**
 * 网页：shows the page whose address comes in the "url" extra.
 */
class WebViewActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityWebviewBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_webview

    override fun statusBarView(): View = mDataBinding.vStatusBar

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener { finish() }
        // When the extra is missing, orEmpty passes an empty string to loadUrl rather than null.
        mDataBinding.webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }

    override fun initDataObserver() {}

    companion object {
        /**
         * The url given here is the string that initView reads back from the extra and loads.
         */
        fun start(activity: Activity, url: String) {
            activity.startActivity(Intent(activity, WebViewActivity::class.java).putExtra("url", url))
        }
    }
}
