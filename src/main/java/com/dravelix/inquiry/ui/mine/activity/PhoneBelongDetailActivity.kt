/*
 * Shows four strings passed as intent extras, keyed t1 to t4, in the four matching text views, and
 * closes on back; it loads no data of its own.
 */
package com.dravelix.inquiry.ui.mine.activity

import android.view.View
import com.billdataqueryfy.online.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.dravelix.inquiry.databinding.ActivityPhoneBelongDetailBinding

class PhoneBelongDetailActivity : AdBaseActivity<BaseViewModel<*>, ActivityPhoneBelongDetailBinding>() {


    override fun initView() {
        initListener()
    }

    private fun initListener() {
        mDataBinding.run {
            ivBack.setOnClickListener { finish() }
            // A missing extra gives null, which leaves that text view empty; the extras are read
            // only once, during setup.
            t1.text = intent.getStringExtra("t1")
            t3.text = intent.getStringExtra("t3")
            t2.text = intent.getStringExtra("t2")
            t4.text = intent.getStringExtra("t4")
        }
    }

    override fun initDataObserver() {

    }

    override fun statusBarView(): View {
        return mDataBinding.vStatusBar
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_phone_belong_detail
    }
}
