/*
 * Account and security screen that sets the toolbar title and dark status-bar icons, then shows or
 * hides the exit and deregister rows together. Each row opens a DialogHelper confirmation and
 * calls the PersonActivityViewModel action only from its confirm callback. initDataObserver
 * watches both results and leaves the screen when either emits, so the screen closes on the view
 * model's answer rather than on the tap.
 */
package com.dravelix.inquiry.ui.mine.activity

import android.view.View
import com.billdataqueryfy.online.R
import com.cssq.base.base.AdBaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.dravelix.inquiry.databinding.ActivityAccountManagerBinding
import com.dravelix.inquiry.ui.mine.viewmodel.PersonActivityViewModel
import unnamed.DeviceIdProvider
import unnamed.DialogHelper
import unnamed.hide
import unnamed.show

/**
* 账号与安全页面
 */
class AccountManagerActivity : AdBaseActivity<PersonActivityViewModel, ActivityAccountManagerBinding>(){

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun getLayoutId(): Int = R.layout.activity_account_manager

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "账号与安全"
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        mDataBinding.toolbar.ivBack.setOnClickListener {
            onBackClick(it)
        }
        // One flag controls both rows, so they are always shown or hidden together.
        if(DeviceIdProvider.isAccountActionVisible()){
            mDataBinding.rlExit.show()
            mDataBinding.rlLogout.show()
        }else{
            mDataBinding.rlExit.hide()
            mDataBinding.rlLogout.hide()
        }
        // Listeners are attached whatever the flag said; visibility alone decides whether the rows
        // can be reached.
        mDataBinding.rlExit.setOnClickListener {
            onExitClick(it)
        }
        mDataBinding.rlLogout.setOnClickListener {
            onLogoutClick(it)

        }
    }


    override fun initDataObserver() {
        // Any emitted value closes the screen; the lambda ignores its content.
        mViewModel.unregisterResult.observe(this) {
            onBackPressed()
        }

        mViewModel.logoutResult.observe(this) {
            onBackPressed()
        }
    }

    /**
     * 返回
     */
    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * 退出
     */
    private fun onExitClick(view: View) {
        // logout runs only after the user confirms; dismissing the dialog leaves the screen
        // untouched.
        DialogHelper.showExitDialog(this,"确定退出") {
            mViewModel.logout()
        }
    }

    /**
     * 注销
     */
    private fun onLogoutClick(view: View) {
        // Despite its name, rlLogout triggers unregister (account deletion), while rlExit triggers
        // logout.
        DialogHelper.showLogoutDialog(this,"确定注销") {
            mViewModel.unregister()
        }
    }

}
