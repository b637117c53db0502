/*
 * Lets the user ask a carrier for their phone bill or data balance by SMS. The query type comes
 * from the ARGUMENT_TYPE extra; it sets the title and decides which code the inquiry button uses.
 * The carrier tiles set carrierIndex through selectCarrier, which also moves the highlight.
 * Pressing the button opens a messaging app with the carrier's service number and code prefilled;
 * the app itself sends nothing.
 */
package com.dravelix.inquiry.ui.home.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import com.billdataqueryfy.online.R
import com.dravelix.inquiry.base.BusinessBaseActivity
import com.dravelix.inquiry.databinding.ActivityPhoneInfoInquiryBinding
import com.dravelix.inquiry.ui.home.viewmodel.PhoneInfoInquiryActivityViewModel

class PhoneInfoInquiryActivity : BusinessBaseActivity<PhoneInfoInquiryActivityViewModel, ActivityPhoneInfoInquiryBinding>() {

    companion object PhoneInfoInquiryCompanion {
        /** 类型  0：话费查询 1:流量查询 */
        const val ARGUMENT_TYPE = "ARGUMENT_TYPE"
    }

    /**
     * 0 asks for the bill, and any other value is treated as a data query.
     */
    private var queryType = 0
    /**
     * 0, 1 and 2 match the telecom, unicom and mobile tiles. It starts at 0, which initView
     * highlights.
     */
    private var carrierIndex = 0

    override fun getLayoutId() = R.layout.activity_phone_info_inquiry

    override fun initView() {
        // A missing extra falls back to 0, so the screen opens as a bill query.
        queryType = intent.getIntExtra(ARGUMENT_TYPE,0)
        with(mDataBinding){
            if (queryType == 0){
                titleText.text = "话费查询"
            }else{
                titleText.text = "流量查询"
            }
        }
        initListener()
        selectCarrier(carrierIndex)
    }

    override fun loadData() {
        adStartFeed(mDataBinding.adContainer)
    }

    override fun initDataObserver() {
    }

    override fun statusBarView(): View {
        return mDataBinding.vStatusBar
    }

    private fun initListener() {
        with(mDataBinding) {
            backButton.setOnClickListener {
                finish()
            }

            telecomLayout.setOnClickListener {
                selectCarrier(0)
            }
            unicomLayout.setOnClickListener {
                selectCarrier(1)
            }
            mobileLayout.setOnClickListener {
                selectCarrier(2)
            }

            inquiryButton.setOnClickListener {
                // 话费
                if (queryType == 0){
                    when(carrierIndex){
                        0->{
                            sendSms("10001","101")
                        }
                        1 ->{
                            sendSms("10010","HF")
                        }
                        2 ->{
                            sendSms("10086","CXHF")
                        }
                    }
                }else{
                    when(carrierIndex){
                        0->{
                            sendSms("10001","CXLL")
                        }
                        1 ->{
                            sendSms("10010","1071")
                        }
                        2 ->{
                            sendSms("10086","CXLL")
                        }
                    }
                }
            }
        }
    }

    private fun resetCarrierBackgrounds() = with(mDataBinding) {
        telecomLayout.setBackgroundResource(R.drawable.bg_phone_charge_defalut)
        unicomLayout.setBackgroundResource(R.drawable.bg_phone_charge_defalut)
        mobileLayout.setBackgroundResource(R.drawable.bg_phone_charge_defalut)
    }

    private fun sendSms(phone: String, body: String) {
        // ACTION_SENDTO with an smsto: URI opens a compose screen addressed to that number. The
        // sms_body extra fills in the message text.
        Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("smsto:$phone")
            putExtra("sms_body", body)  // 预填短信内容
        }.takeIf { it.resolveActivity(packageManager) != null }?.let {
            startActivity(it)
        }
    }

    /**
     * Stores the index, resets all three tiles to the default background, then highlights the
     * chosen one. This leaves exactly one tile highlighted for 0 to 2, and none for any other
     * value.
     */
    private fun selectCarrier(index: Int) {
        carrierIndex = index
        resetCarrierBackgrounds()
        val selectedBackground = R.drawable.bg_phone_charge_selected
        when (index) {
            0 -> mDataBinding.telecomLayout.setBackgroundResource(selectedBackground)
            1 -> mDataBinding.unicomLayout.setBackgroundResource(selectedBackground)
            2 -> mDataBinding.mobileLayout.setBackgroundResource(selectedBackground)
        }
    }
}
