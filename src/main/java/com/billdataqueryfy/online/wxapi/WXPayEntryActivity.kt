package com.billdataqueryfy.online.wxapi

import android.app.Activity
import android.os.Bundle
import com.dravelix.inquiry.event.WeChatAuthEvent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus
import unnamed.WeChatHelper

/**
 * 微信支付回调：WeChat opens this activity with the payment's outcome, which goes to the screens as
 * WeChatAuthEvent type 3 (errCode 0 is paid).
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WeChatHelper.createApi(this).handleIntent(intent, this)
        // Finishes in onCreate whatever the intent held, so the activity shows no screen of its
        // own.
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Pay results carry no code, so the string is empty and errCode alone holds the outcome.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) EventBus.getDefault().post(WeChatAuthEvent(3, "", resp.errCode))
    }
}
