/*
 * Shows the lookup details of one phone number passed in by intent. The number is read from the
 * ARGUMENT_PHONE extra, displayed, and queried through the view model while the view is set up.
 * The observer then fills the province, city, area code, zip and carrier fields. Both the back and
 * close buttons just finish the screen.
 */
package com.dravelix.inquiry.ui.home.activity

import android.view.View
import com.billdataqueryfy.online.R
import com.dravelix.inquiry.base.BusinessBaseActivity
import com.dravelix.inquiry.databinding.ActivityPhoneBelongPlaceDetailBinding
import com.dravelix.inquiry.ui.home.viewmodel.PhoneBelongPlaceDetailActivityViewModel

class PhoneBelongPlaceDetailActivity : BusinessBaseActivity<PhoneBelongPlaceDetailActivityViewModel, ActivityPhoneBelongPlaceDetailBinding>() {

    private var phoneNumber = ""

    companion object PhoneBelongPlaceDetailCompanion{

        /* 手机号码 */
        const val ARGUMENT_PHONE = "ARGUMENT_PHONE"
    }

    override fun getLayoutId() = R.layout.activity_phone_belong_place_detail

    override fun initView() {
        // A missing extra becomes an empty string, which is still displayed and sent to the view
        // model.
        phoneNumber = intent.getStringExtra(ARGUMENT_PHONE).orEmpty()
        mDataBinding.phoneNumberText.text = "号码：$phoneNumber"
        initListener()
        mViewModel.doCommitContent(phoneNumber)
    }

    override fun loadData() {
        adStartFeed(mDataBinding.adContainer)
    }

    override fun initDataObserver() {
        mViewModel.phoneBelong.observe(this){belong ->
            mDataBinding.provinceText.text = belong?.province.orEmpty()
            mDataBinding.cityText.text = belong?.city.orEmpty()
            mDataBinding.areacodeText.text = belong?.areacode.orEmpty()
            mDataBinding.zipText.text = belong?.zip.orEmpty()
            mDataBinding.companyText.text = belong?.company.orEmpty()
        }
    }

    override fun statusBarView(): View {
        return mDataBinding.vStatusBar
    }

    private fun initListener() {
        with(mDataBinding){
            backButton.setOnClickListener {
                finish()
            }

            closeButton.setOnClickListener {
                finish()
            }
        }
    }
}
