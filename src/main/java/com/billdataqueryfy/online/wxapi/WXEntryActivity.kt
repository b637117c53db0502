package com.billdataqueryfy.online.wxapi

import android.app.Activity
import android.os.Bundle
import com.dravelix.inquiry.event.WeChatAuthEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus
import unnamed.WeChatHelper

/**
 * 微信登录回调：WeChat opens this activity of the app's package with its answer to a login request;
 * the code goes to the screens as WeChatAuthEvent type 1.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WeChatHelper.createApi(this).handleIntent(intent, this)
        // Finishes in onCreate whatever the intent held, so the activity shows no screen of its
        // own.
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Other response types are dropped, and a null code is posted as an empty string.
        if (resp is SendAuth.Resp) EventBus.getDefault().post(WeChatAuthEvent(1, resp.code.orEmpty(), resp.errCode))
    }
}
