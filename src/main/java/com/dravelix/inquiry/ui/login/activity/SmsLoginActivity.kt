/*
 * Drives an SMS-code login screen. Tapping the send button checks the phone number and asks the
 * view model to send a code. When that succeeds, the sendMsgResult observer starts a
 * once-per-second countdown on the button and moves focus to the code field. The login button asks
 * the view model to log in only after the agreement is ticked, a code is entered and the phone is
 * valid. loginResult then opens MainActivity, and a WeChat auth event can close the screen.
 */
package com.dravelix.inquiry.ui.login.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import com.billdataqueryfy.online.R
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.ToastUtil
import com.dravelix.inquiry.base.BusinessBaseActivity
import com.dravelix.inquiry.databinding.ActivitySmsLoginBinding
import com.dravelix.inquiry.event.WeChatAuthEvent
import com.dravelix.inquiry.ui.login.viewmodel.SmsLoginActivityViewModel
import com.dravelix.inquiry.ui.main.MainActivity
import com.dravelix.inquiry.ui.web.WebViewActivity
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.SpanHelper
import unnamed.WeChatHelper
import unnamed.setLeftDrawable
import unnamed.throttleClick
import unnamed.toColor

class SmsLoginActivity : BusinessBaseActivity<SmsLoginActivityViewModel, ActivitySmsLoginBinding>() {
    /**
     * This flag changes only when the agreement text is tapped. Both the login button and the
     * WeChat button refuse to act while it is false.
     */
    private var agreed = false   //是否同意
    /**
     * This is updated on every tap, including rejected ones, so steady rapid tapping keeps pushing
     * the 500 ms window forward.
     */
    private var lastSendTimeMillis: Long = 0 // 发送验证码的上次时间
    private var codeSent = false //验证码是否已经发送

    /**
     * A value of 60 means idle. Any lower value means a countdown is running, which the send
     * handler checks with countdownSeconds < 60.
     */
    private var countdownSeconds = 60 //倒计时时间

    /**
     * 显示倒计时效果
     */
    @SuppressLint("SetTextI18n")
    private fun tickCountdown() {
        // At zero, the label is restored and the count is reset to 60 so the next send tap passes
        // the countdown check.
        if (countdownSeconds == 0) {
            mDataBinding.tvSendSms.text = "获取"
            codeSent = false
            countdownSeconds = 60
        } else {
            // The label shows the current value and then decrements it, so it reads 60S, 59S, and
            // so on down to 1S. The call after 1S finds zero and resets.
            mDataBinding.tvSendSms.text = "${countdownSeconds}S"
            countdownSeconds--
            mDataBinding.tvSendSms.postDelayed({
                tickCountdown()
            }, 1000)
        }
    }

    /**
     * 设置点击事件
     */
    private fun initListener() {
        mDataBinding.tvSendSms.throttleClick {
            // 如果上次点击的时间小于 500 毫秒，则不处理
            if (System.currentTimeMillis() - lastSendTimeMillis < 500) {
                lastSendTimeMillis = System.currentTimeMillis()
                return@throttleClick
            }

            lastSendTimeMillis = System.currentTimeMillis()

            //判断正在倒计时中
            if (countdownSeconds < 60)
                return@throttleClick

            val phoneNum = mDataBinding.etPhone.text.toString()
            if (isValidPhoneNumber(phoneNum)) {
                // The codeSent check blocks a resend until the countdown has reset this flag.
                if (!codeSent) {
                    mViewModel.sendMsg(mDataBinding.etPhone.text.toString())
                }
            } else {
                //提示错误信息
                ToastUtil.showShort("请输入正确的手机号")
            }
        }
    }

    /**
     * 校验手机号是否正确
     */
    private fun isValidPhoneNumber(phoneNumber: String): Boolean {
        // The pattern allows a leading 1, then a digit from 3 to 9, then nine more digits. For
        // example, 13812345678 matches, but 12812345678 fails.
        val regex = "^(13|14|15|16|17|18|19)\\d{9}$"
        val pattern: Pattern = Pattern
            .compile(regex)
        // Anything other than exactly 11 characters returns false before matching.
        val matcher: Matcher = if (phoneNumber.isNotEmpty() && phoneNumber.length == 11) {
            pattern.matcher(phoneNumber)
        } else {
            return false
        }
        return matcher.matches()
    }

    /**
     * DataObserver
     */
    override fun initDataObserver() {
        mViewModel.sendMsgResult.observe(this) {
            // tickCountdown runs immediately, so the button shows 60S right away and the count
            // drops to 59 before codeSent is set.
            tickCountdown()
            codeSent = true
            mDataBinding.etCode.isFocusable = true
            mDataBinding.etCode.isFocusableInTouchMode = true
            mDataBinding.etCode.requestFocus()
        }
        mViewModel.loginResult.observe(this) {
            val intent = Intent(this, MainActivity::class.java)
            // The activity is started with FLAG_ACTIVITY_NEW_TASK, and this screen is not finished
            // here.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    override fun initView() {

        mDataBinding.toolbar.ivBack.setOnClickListener {
            this@SmsLoginActivity.onBackPressed()
        }
        mDataBinding.toolbar.tvTitle.text = ""

        // The two spans open the service and privacy links in WebViewActivity. They respond to
        // taps only because of the LinkMovementMethod set below.
        mDataBinding.tvAgreement.text = SpanHelper.buildSpannable {
            addText("我已阅读并同意")
            addSpan("《用户协议》") {
                setColor("#C83D02".toColor())
                onClick {
                    WebViewActivity.start(
                        requireActivity(), ProjectConfig.config.serviceLink()
                    )
                }
            }
            addText("和")
            addSpan("《隐私政策》") {
                setColor("#C83D02".toColor())
                onClick {
                    WebViewActivity.start(
                        requireActivity(), ProjectConfig.config.privacyLink()
                    )
                }
            }
        }
        // A tap on the text outside the spans toggles the agreement and swaps the left checkbox
        // icon.
        mDataBinding.tvAgreement.setOnClickListener {
            //点击选中或取消
            agreed = !agreed
            mDataBinding.tvAgreement.setLeftDrawable(
                if (agreed) R.drawable.icon_confirm_select1 else R.drawable.icon_confirm_default
            )
        }
        mDataBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the press highlight that LinkMovementMethod shows on
        // spans.
        mDataBinding.tvAgreement.highlightColor = Color.TRANSPARENT

        mDataBinding.btnLogin.setOnClickListener {
            if (agreed) {
                // Checks run in a fixed order: agreement first, then a non-empty code, then the
                // phone pattern.
                if (mDataBinding.etCode.text.toString().isEmpty()) {
                    ToastUtil.showShort("请输入验证码")
                    return@setOnClickListener
                }

                if (isValidPhoneNumber(mDataBinding.etPhone.text.toString())) {
                    mViewModel.login(
                        mDataBinding.etPhone.text.toString(), mDataBinding.etCode.text.toString()
                    )
                } else {
                    //提示错误信息
                    ToastUtil.showShort("请输入正确的手机号")
                }
            } else {
                ToastUtil.showShort("请先勾选同意相关协议")
            }
        }

        mDataBinding.tvHelp.setOnClickListener {
            if (agreed) {
                WeChatHelper(requireContext()).sendAuth("login")
            } else {
                ToastUtil.showShort("请先勾选同意相关协议")
            }
        }

        initListener()
    }


    /**
     * 微信登录事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: WeChatAuthEvent) {
        // The screen closes only for a non-empty code with type 1. Other events are ignored.
        if (event.code.isNotEmpty()) {
            if (event.type == 1)
                finish()
        }
    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sms_login
    }

    override fun regEvent(): Boolean {
        return true
    }


}
