package unnamed

import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信登录与支付：通过微信开放 SDK 向微信发起请求；微信的回应由 wxapi 下的两个 Activity 收到。
 */
class WeChatHelper(context: Context) {
    /**
     * The api is built and registered once, when the helper is made.
     */
    private val api: IWXAPI = createApi(context)

    /** Asks WeChat for a login code; [state] comes back with the answer. */
    fun sendAuth(state: String): Boolean = api.sendReq(SendAuth.Req().apply {
        // snsapi_userinfo asks for the user's profile as well as the login code.
        scope = "snsapi_userinfo"
        this.state = state
    })

    /**
     * Returns false when the SDK does not send the request.
     */
    fun pay(request: PayReq): Boolean = api.sendReq(request)

    companion object {
        /** The app's id on the WeChat open platform, which the maker registers; a placeholder here. */
        const val APP_ID = "wx0000000000000000"

        // The true asks the SDK to check WeChat's signature; registerApp runs before any request
        // is sent.
        fun createApi(context: Context): IWXAPI = WXAPIFactory.createWXAPI(context, APP_ID, true).apply { registerApp(APP_ID) }
    }
}
