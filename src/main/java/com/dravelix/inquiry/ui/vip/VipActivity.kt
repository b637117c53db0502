/*
 * Shows a VIP purchase screen where the user picks one of three combos, chooses a payment route
 * with the two confirm icons, and taps button B to buy. Tapping a combo and the arrival of the
 * first combo both run selectCombo, highlightSelectedLayout and bindComboPrices, which keeps the
 * highlighted card, the button label and the price text in step. A logged-in user goes straight to
 * buyVipWechat or buyVipAli. Otherwise a WeChat auth request is sent, and the EventBus handler
 * onWeChatAuthEvent passes the returned code to loginAndBuyVip. Payment success, whether from
 * WeChat event type 3, the payResult LiveData or a ZFBResultEvent, leaves through exitAfterPay,
 * while failures post an interstitial.
 */
package com.dravelix.inquiry.ui.vip

import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import com.allen.library.shape.ShapeConstraintLayout
import com.billdataqueryfy.online.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.config.AppInfo
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.LogUtil
import com.cssq.base.util.ToastUtil
import com.dravelix.inquiry.databinding.ActivityVipBinding
import com.dravelix.inquiry.event.WeChatAuthEvent
import com.dravelix.inquiry.event.ZFBResultEvent
import com.dravelix.inquiry.repository.bean.VipComboModel
import com.dravelix.inquiry.ui.login.activity.SmsLoginActivity
import com.dravelix.inquiry.ui.main.MainActivity
import com.dravelix.inquiry.ui.vip.viewmodel.VipActivityViewModel
import com.dravelix.inquiry.ui.web.WebViewActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import java.math.BigDecimal
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DeviceIdProvider
import unnamed.SpanHelper
import unnamed.WeChatHelper
import unnamed.hide
import unnamed.show
import unnamed.throttleClick
import unnamed.toColor
import unnamed.toSp

class VipActivity : AdBaseActivity<VipActivityViewModel, ActivityVipBinding>() {
    /**
     * Set in initView from the "from" extra, with false as the default. When true, leaving opens
     * MainActivity instead of doing the normal back navigation.
     */
    private var fromIntent = false
    /**
     * Read only in onWeChatAuthEvent, when selectedCombo is non-null. Nothing in this class
     * assigns it after construction.
     */
    private var autoRenew = true

    private fun initBinding() {
        with(mDataBinding) {
        }
    }

    // 记录登录后需要立即购买的套餐
    private var selectedCombo: VipComboModel? = null


    private fun onBackClicked(activity: VipActivity, view: View) {
        activity.onBackPressed()
    }

    /**
     * Icon i marks the option that setAutoSelect(true) records. The buy handler calls buyVipWechat
     * when isAutoSelect is true, and onSelectDisagree leads to buyVipAli.
     */
    private fun onSelectAgree(activity: VipActivity, view: View) {
        mDataBinding.i.setImageResource(R.drawable.icon_confirm_select)
        mDataBinding.g.setImageResource(R.drawable.icon_confirm_default)
        mViewModel.setAutoSelect(true)
    }

    private fun onSelectDisagree(activity: VipActivity, view: View) {
        mDataBinding.i.setImageResource(R.drawable.icon_confirm_default)
        mDataBinding.g.setImageResource(R.drawable.icon_confirm_select)
        mViewModel.setAutoSelect(false)
    }

    /**
     * Clicks are ignored until firstCombo holds a value. The three price handlers differ only in
     * the LiveData and the card they use.
     */
    private fun onPriceOneClicked(activity: VipActivity, view: View) {
        mViewModel.firstCombo.value?.let { combo ->
            mViewModel.selectCombo(combo)
            highlightSelectedLayout(mDataBinding.d)
            bindComboPrices(combo) // 复用统一方法
        }
    }

    private fun onPriceTwoClicked(activity: VipActivity, view: View) {
        mViewModel.secondCombo.value?.let { combo ->
            mViewModel.selectCombo(combo)
            highlightSelectedLayout(mDataBinding.e)
            bindComboPrices(combo)
        }
    }

    private fun onPriceThreeClicked(activity: VipActivity, view: View) {
        mViewModel.thirdCombo.value?.let { combo ->
            mViewModel.selectCombo(combo)
            highlightSelectedLayout(mDataBinding.f)
            bindComboPrices(combo)
        }
    }

    /**
     * Posting to B's queue shows the ad after the current event has been handled. When the ad
     * completes, SmsLoginActivity opens; an ad error does nothing.
     */
    private fun postLoginInterstitial() {
        val activity = this
        mDataBinding.B.post {
            showLoginInterstitial(activity)
        }
    }

    private fun showLoginInterstitial(activity: VipActivity) {
        activity.adStartInterstitial(onError = {
        }, onComplete = {
            activity.startActivity(Intent(activity, SmsLoginActivity::class.java))
        })
    }

    /**
     * This calls super.onBackPressed because this class overrides onBackPressed to call this
     * method, so calling onBackPressed() here would recurse.
     */
    private fun exitAfterPay() {
        if (fromIntent) {
            startActivity(Intent(requireActivity(), MainActivity::class.java))
            finish()
            // Called after finish, so the fade replaces the default transition when this screen
            // closes.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Runs on a failed or cancelled WeChat or Alipay payment; both callbacks in
     * showPayFailureInterstitial are empty.
     */
    private fun postPayFailureInterstitial() {
        val activity = this
        mDataBinding.B.post {
            showPayFailureInterstitial(activity)
        }
    }

    private fun showPayFailureInterstitial(activity: VipActivity) {
        activity.adStartInterstitial(onError = {
        }, onComplete = {
        })

    }

    /**
     * Sets button B's label from the login and VIP state, and shows the combo's price string
     * unchanged in C, or "" when it is null.
     */
    private fun bindComboPrices(combo: VipComboModel) {
        val vipPrice = combo.title
        // Strips "¥" and parses the rest. For example, "¥19.9" becomes 19.9, while null or
        // unparsable text such as "abc" becomes 0.
        val sellPrice = combo.price?.replace("¥", "")?.toBigDecimalOrNull() ?: BigDecimal(0)
        val rawPrice = combo.fake_price?.replace("¥", "")?.toBigDecimalOrNull() ?: BigDecimal(0)
        rawPrice.subtract(sellPrice)

        mDataBinding.B.text =
            SpanHelper.buildSpannable {
                if (DeviceIdProvider.isLoggedIn()) {
                    // A logged-in VIP sees the renew wording and a logged-in non-VIP sees the open
                    // wording. A user who is not logged in gets the WeChat-login prompt below.
                    addSpan("立即" + (if (DeviceIdProvider.isVip()) "续费" else "开通") + " ") {
                        setTextSize(12.toSp())
                    }
                } else {
                    addSpan("微信登录并开通 ") {
                        setTextSize(12.toSp())
                    }
                }
            }
        mDataBinding.C.text = combo.price ?: ""
    }


    /**
     * All three cards are reset to white before the chosen one turns gold. The chosen layout is
     * one of d, e or f, so reversing the order would wipe out the highlight. A null shapeBuilder
     * skips that card.
     */
    private fun highlightSelectedLayout(layout: ShapeConstraintLayout) {
        with(mDataBinding) {
            d.shapeBuilder?.setShapeSolidColor("#ffffff".toColor())?.into(d)
            e.shapeBuilder?.setShapeSolidColor("#ffffff".toColor())?.into(e)
            f.shapeBuilder?.setShapeSolidColor("#ffffff".toColor())?.into(f)
            layout.shapeBuilder?.setShapeSolidColor("#E9D194".toColor())?.into(layout)
        }
    }



    // 点击微信登录（下单触发）
    private fun startWechatLogin() {
        selectedCombo = null
        WeChatHelper(requireContext()).sendAuth("login")
    }

    override fun initDataObserver() {
        // VIP列表
        mViewModel.firstCombo.observe(this) { combo ->
            combo ?: return@observe
            // Only the first combo becomes the default selection. The second and third observers
            // just fill their price labels E and F.
            bindComboPrices(combo)
            mViewModel.selectCombo(combo)
            highlightSelectedLayout(mDataBinding.d)
            mDataBinding.D.text = combo.price ?: ""
        }
        mViewModel.secondCombo.observe(this) { combo ->
            mDataBinding.E.text = combo?.price ?: ""
        }
        mViewModel.thirdCombo.observe(this) { combo ->
            mDataBinding.F.text = combo?.price ?: ""
        }

        // 微信支付结果
        mViewModel.wechatPayResultLive.observe(this) { wechatPayBean ->
            wechatPayBean ?: return@observe
            // Copies every field of the server's pay bean into the WeChat SDK request, then hands
            // it to WeChatHelper to start payment.
            val request = PayReq()
            request.appId = wechatPayBean.appid
            request.nonceStr = wechatPayBean.noncestr
            request.packageValue = wechatPayBean.`package`
            request.partnerId = wechatPayBean.partnerid
            request.prepayId = wechatPayBean.prepayid
            request.sign = wechatPayBean.sign
            request.timeStamp = wechatPayBean.timestamp
            WeChatHelper(requireActivity()).pay(request)
        }

        // 绑定微信结果
        mViewModel.bindWechatResult.observe(this) {
            // Comparing with true also treats a null value as not bound.
            if (it == true) {
                initBinding()
                mViewModel.selectedCombo?.let {
                    bindComboPrices(it)
                }
            }
        }

        // 会员信息刷新
        mViewModel.memberInfo.observe(this){
            initBinding()
        }

        // 支付宝结果
        mViewModel.payResult.observe(this) {
            // The else branch covers both false and null.
            if (it == true) {
                LogUtil.d("zfj", "支付宝支付成功")
                ToastUtil.showLong("请稍后，将会在5-10s内更新会员信息")
                exitAfterPay()
            } else {
                LogUtil.d("zfj", "支付宝支付失败或者取消支付")
                postPayFailureInterstitial()
            }
        }
    }

    override fun initView() {
        mDataBinding.l.tvTitle.text = "会员中心"
        mDataBinding.l.tvTitle.setTextColor("#ffffff".toColor())
        mDataBinding.l.ivBack.setImageDrawable(resources.getDrawable(R.drawable.ic_back_white))

        val activity = this
        mDataBinding.l.ivBack.setOnClickListener { onBackClicked(activity, it) }

        fromIntent = intent.getBooleanExtra("from", false)

        // Channel "003" shows view b and hides c; every other channel does the reverse.
        if (AppInfo.channel == "003") {
            mDataBinding.b.show()
            mDataBinding.c.hide()
        } else {
            mDataBinding.b.hide()
            mDataBinding.c.show()
        }

        // Sets the initial icons to match onSelectAgree, but does not call setAutoSelect.
        mDataBinding.i.setImageResource(R.drawable.icon_confirm_select)
        mDataBinding.g.setImageResource(R.drawable.icon_confirm_default)

        mDataBinding.k.setOnClickListener { onSelectAgree(activity, it) }
        mDataBinding.j.setOnClickListener { onSelectDisagree(activity, it) }

        mDataBinding.B.throttleClick {
            if (DeviceIdProvider.isLoggedIn()) { // 已登录 → 直接下单支付
                if (DeviceIdProvider.isVip()) {
                    // A VIP whose member info has a null vipExpireTime is treated as permanent and
                    // cannot buy again. A VIP with null member info falls through and can still
                    // order.
                    val vipInfo = DeviceIdProvider.getMemberInfo()
                    if (vipInfo != null && vipInfo.vipExpireTime == null) {
                        ToastUtil.showShort("您已经是永久会员")
                        return@throttleClick
                    }
                }
                // 直接调用接口下单（微信/支付宝）
                if(mViewModel.isAutoSelect){
                    // Passes the view model's current combo, which may be null if no combo has
                    // loaded or been clicked yet.
                    mViewModel.buyVipWechat(mViewModel.selectedCombo, false)
                }else{
                    mViewModel.buyVipAli(activity, mViewModel.selectedCombo, false)
                }
            } else { // 未登录 → 唤微信登录，登录成功自动下单
                startWechatLogin()
            }
        }

        // 套餐点击
        mDataBinding.d.setOnClickListener { onPriceOneClicked(activity, it) }
        mDataBinding.e.setOnClickListener { onPriceTwoClicked(activity, it) }
        mDataBinding.f.setOnClickListener { onPriceThreeClicked(activity, it) }

        // 协议
        mDataBinding.A.text = SpanHelper.buildSpannable {
            addSpan("开通会员即表示同意") {
                setTextSize(10.toSp())
            }
            addSpan("《会员协议》") {
                setTextSize(12.toSp())
                setColor("#2979FF".toColor())
                onClick {
                    // Tapping the agreement span opens the member-agreement link from
                    // ProjectConfig in WebViewActivity.
                    WebViewActivity.start(activity, ProjectConfig.config.memberLink())
                }
            }
        }
        // The span's onClick needs LinkMovementMethod to receive touches. A transparent highlight
        // stops the tapped text from being tinted.
        mDataBinding.A.setMovementMethod(LinkMovementMethod.getInstance())
        mDataBinding.A.setHighlightColor(Color.TRANSPARENT)

        // Starts the combo list and VIP info requests. Their results arrive through the observers
        // registered in initDataObserver.
        mViewModel.getVipList()
        initBinding()
        mViewModel.getVipInfo()
    }

    override fun onBackPressed() {
        // Sends back presses through the same exit path as a successful payment, so arriving with
        // "from" set also returns to MainActivity.
        exitAfterPay()
    }

    // ==================== 核心：微信登录回调 → 立即下单 ====================
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWeChatAuthEvent(wechatAuthEvent: WeChatAuthEvent) {
        // Type 1 is the auth reply and type 3 the payment reply; any other type is ignored.
        when (wechatAuthEvent.type) {
            1 -> {
                // 微信授权登录回调
                if (wechatAuthEvent.code.isNotEmpty()) {
                    LogUtil.d("zfj", "微信登录成功")
                    // startWechatLogin always clears selectedCombo, so a login started there takes
                    // the else branch, using the view model's combo and isAutoSelect.
                    if (selectedCombo != null) {
                        mViewModel.loginAndBuyVip(wechatAuthEvent.code, this, selectedCombo, autoRenew, true)
                    } else {
                        mViewModel.loginAndBuyVip(wechatAuthEvent.code, this, mViewModel.selectedCombo, mViewModel.isAutoSelect, false)
                    }
                    mViewModel.getVipInfo()
                } else {
                    LogUtil.d("zfj", "微信登录失败")
                    // An empty auth code counts as a failed login, and the posted interstitial
                    // then opens SmsLoginActivity.
                    postLoginInterstitial()
                }
            }

            3 -> {
                // An errCode of 0 is the WeChat SDK's success code. Any other value, including
                // user cancel, counts as failure.
                if (wechatAuthEvent.errCode == 0) {
                    LogUtil.d("zfj", "微信支付成功")
                    ToastUtil.showLong("请稍后，将会在5-10s内更新会员信息")
                    exitAfterPay()
                } else {
                    LogUtil.d("zfj", "微信支付失败或者取消支付")
                    postPayFailureInterstitial()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        onResumeRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZfbPaySuccessEvent(zfbResultEvent: ZFBResultEvent) {
        // Any ZFBResultEvent is treated as success, and its contents are not checked.
        ToastUtil.showLong("请稍后，将会在5-10s内更新会员信息")
        exitAfterPay()
    }

    override fun statusBarView(): View? {
        // The status bar view comes from the title layout l.
        return mDataBinding.l.vStatusBar
    }

    private fun onResumeRefresh() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_vip
    }

    override fun enterLoadInterstitialAd(): Boolean {
        return true
    }

    override fun statusBarIsDark(): Boolean {
        return false
    }

    override fun regEvent(): Boolean {
        return true
    }

    companion object
}
