/*
 * Looks up the home region and carrier of an 11-character phone number and shows them in a dialog.
 * The commit button checks the input and hands it to the view model. When the view model's
 * phoneBelong result arrives, the observer first saves a record of the lookup through
 * QueryPhoneStore and then opens the detail dialog. A null result is ignored, so nothing is saved
 * or shown.
 */
package com.dravelix.inquiry.ui.home.activity

import android.view.View
import com.billdataqueryfy.online.R
import com.cssq.base.util.ToastUtil
import com.didichuxing.doraemonkit.util.TimeUtils
import com.dravelix.inquiry.base.BusinessBaseActivity
import com.dravelix.inquiry.databinding.ActivityPhoneBelongPlaceBinding
import com.dravelix.inquiry.repository.bean.QueryPhoneBelongBean
import com.dravelix.inquiry.ui.home.viewmodel.PhoneBelongPlaceActivityViewModel
import unnamed.DateFormatter
import unnamed.DialogHelper
import unnamed.QueryPhoneStore

class PhoneBelongPlaceActivity : BusinessBaseActivity<PhoneBelongPlaceActivityViewModel, ActivityPhoneBelongPlaceBinding>() {

    override fun getLayoutId() = R.layout.activity_phone_belong_place

    override fun initView() {
        initListener()
    }

    override fun loadData() {
        adStartFeed(mDataBinding.adContainer)
    }

    override fun initDataObserver() {
        mViewModel.phoneBelong.observe(this){belong ->
            belong?.let {
                val company = it.company
                // billDate holds the current time turned into its start of day by DateFormatter, and the
                // raw milliseconds are stored alongside it.
                val billDate = DateFormatter.startOfDay(TimeUtils.getNowMills())

                // The record takes the number from the edit box at the moment the result is
                // handled. Province and city are joined without a separator. A missing company or
                // area code is stored as an empty string. The stored milliseconds come from a
                // second reading of the current time.
                QueryPhoneStore.saveQueryPhoneBelong(QueryPhoneBelongBean(company.orEmpty(), billDate, mDataBinding.inputEdit.text.toString()
                    , it.province + it.city, it.areacode.orEmpty(),TimeUtils.getNowMills()))
                DialogHelper.showPhoneBillDetailDialog(
                    this@PhoneBelongPlaceActivity,
                    "手机号：" + mDataBinding.inputEdit.text.toString(),
                    "号码归属地：" + it.province + it.city,
                    "区号：" + it.areacode,
                    "运营商："+it.company
                )
            }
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
            commitButton.setOnClickListener {
                val phoneNum = inputEdit.text?.toString() ?: ""
                if (phoneNum.isEmpty()){
                    ToastUtil.showShort("请输入你需要查询的手机号")
                    return@setOnClickListener
                }
                // Only emptiness and a length of exactly 11 characters are checked, so any 11
                // characters pass through.
                if (phoneNum.length != 11){
                    ToastUtil.showShort("请输入正确的手机号码")
                    return@setOnClickListener
                }

                // The answer comes back asynchronously through phoneBelong and is handled by the
                // observer in initDataObserver.
                mViewModel.doCommitContent(phoneNum)
            }
        }
    }
}
