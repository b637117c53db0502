/*
 * Runs a real-time phone inquiry. The query button sends the typed number to the view model and
 * shows a loading dialog. Two LiveData observers handle the results. belongBean either re-submits
 * the query or, when the company text matches one of two values, shows an error dialog that offers
 * an SMS to a fixed short number. billResponse closes the loading dialog, then either offers an
 * SMS fallback, shows a toast, or saves a QueryPhoneBillBean through QueryPhoneStore and shows a
 * success dialog.
 */
package com.dravelix.inquiry.ui.home.activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View

import com.billdataqueryfy.online.R
import com.cssq.base.util.ToastUtil
import com.didichuxing.doraemonkit.util.TimeUtils
import com.dravelix.inquiry.base.BusinessBaseActivity
import com.dravelix.inquiry.databinding.ActivityPhoneInfoInquiryRealBinding
import com.dravelix.inquiry.repository.bean.QueryPhoneBillBean
import com.dravelix.inquiry.ui.home.viewmodel.PhoneInfoInquiryRealActivityViewModel

import unnamed.DateFormatter
import unnamed.DialogHelper
import unnamed.QueryPhoneStore

/**
 * 实时查询
 */
class PhoneInfoInquiryRealActivity: BusinessBaseActivity<PhoneInfoInquiryRealActivityViewModel, ActivityPhoneInfoInquiryRealBinding>() {

    /**
     * Holds the latest inquiring dialog so the billResponse observer can dismiss it; each new
     * query replaces it.
     */
    private var loadingDialog: Dialog? = null

    private fun initListener() {

        adStartFeed(mDataBinding.flAd)

        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        mDataBinding.btnQuery.setOnClickListener {

            var phone: String? = mDataBinding.etPhone.text?.toString()

            // Null or empty input stops here with a toast, so this button never submits blank
            // text; the number's format is not checked.
            if (phone.isNullOrEmpty()) {
                ToastUtil.showShort("请输入手机号")
                return@setOnClickListener
            }
            // The dialog is shown before the request so that billResponse has a dialog to dismiss.
            loadingDialog = DialogHelper.showInquiringDialog(this)
            mViewModel.doCommitContent(phone, null)
        }
        mDataBinding.tvTips.setOnClickListener {
            DialogHelper.showInquiryHintDialog(this)
        }

    }

    //通过短信发送查询
    private fun sendSms(phoneNumber: String, content: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("smsto:$phoneNumber")
        intent.putExtra("sms_body", content)
        // If no app handles smsto, resolveActivity returns null and nothing is launched, which
        // avoids ActivityNotFoundException.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    override fun initDataObserver() {
        mViewModel.belongBean.observe(this) {
            // A null belongBean re-submits the current text, defaulting to an empty string,
            // without showing a loading dialog.
            if (it == null) {
                mViewModel.doCommitContent(mDataBinding.etPhone.text?.toString() ?: "", null)
            } else {
                val company: String = it.company ?: ""
                // The match is a substring test on company; a company matching neither value goes
                // on to the bill query.
                if (company.contains("联通")) {
                    DialogHelper.showInquiryErrorDialog(this@PhoneInfoInquiryRealActivity) {
                        sendSms("10010", "HF")
                    }
                } else if (company.contains("电信")) {
                    DialogHelper.showInquiryErrorDialog(this@PhoneInfoInquiryRealActivity) {
                        sendSms("10001", "101")
                    }
                } else {
                    loadingDialog = DialogHelper.showInquiringDialog(this)
                    mViewModel.doCommitContent(mDataBinding.etPhone.text?.toString() ?: "", null)
                }
            }
        }

        mViewModel.billResponse.observe(this) {
            // Dismissing before branching closes the dialog for every outcome, including a null
            // response.
            loadingDialog?.dismiss()
            if (it == null) {
                DialogHelper.showInquiryErrorDialog(this) {
                    sendSms("10086", "CXHF")
                }
            } else {
                var data = it.list

                if (data == null) {
                    DialogHelper.showInquiryErrorDialog(this) {
                        sendSms("10086", "CXHF")
                    }
                } else {

                    // Only when all three fields are null or empty is the lookup treated as
                    // failed; one non-empty field is enough to save the record.
                    if (data.province.isNullOrEmpty() && data.city.isNullOrEmpty() && data.isp.isNullOrEmpty()) {
                        showToast("手机号查询异常！请换个号码试试吧")
                    } else {
                        // The record stores the current fee, the start of today, the tel and the
                        // current time in milliseconds; a missing fee or tel becomes an empty
                        // string.
                        val record = QueryPhoneBillBean(
                            data.mobile_fee?.curFee ?: "", DateFormatter.startOfDay(TimeUtils.getNowMills()), data.mobile_fee?.tel ?: "", TimeUtils.getNowMills()
                        )

                        QueryPhoneStore.saveRecord(record)

                        DialogHelper.showPhoneSuccessDialog(this, data.mobile_fee?.tel ?: "", data.mobile_fee?.curFee ?: "", data.isp ?: "") {}

                    }



                }
            }
        }
    }

    override fun initView() {
        // Only click listeners are wired here; the observers are registered in initDataObserver.
        initListener()
    }

    override fun statusBarView(): View {
        return mDataBinding.vStatusBar
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_phone_info_inquiry_real
    }
}
