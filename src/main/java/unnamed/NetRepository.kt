/*
 * Sends the app's account, payment, feedback, phone-lookup and VIP-list requests to the backend.
 * Each method passes a lambda that calls NetClient.api() to safeCall and returns the Result it
 * yields. Callers build the parameter map. The register, tourist and unregister calls first add
 * deviceId, model and realChannel to that map. Tourist login deletes a stored MMKV entry before it
 * reads the device ID.
 */
package unnamed

import android.os.Build
import com.cssq.base.base.BaseRepository
import com.cssq.base.config.AppInfo
import com.cssq.base.net.Result
import com.cssq.base.util.MMKVUtil
import com.dravelix.inquiry.repository.bean.CenterInfoBean
import com.dravelix.inquiry.repository.bean.LoginInfoModel
import com.dravelix.inquiry.repository.bean.PhoneBelongResponse
import com.dravelix.inquiry.repository.bean.PhoneBillResponse
import com.dravelix.inquiry.repository.bean.VipComboResult
import com.dravelix.inquiry.repository.bean.VipPayWechatBean
import com.dravelix.inquiry.repository.bean.VipPayZfbBean

/**
 * Holds no state of its own. Every method is a suspend function, so it must be called from a
 * coroutine.
 */
class NetRepository : BaseRepository {
    // 支付宝购买会员
    suspend fun buyVipAli(params: HashMap<String, Any>): Result<VipPayZfbBean> {
        // The API call sits inside the lambda, so NetClient.api() is invoked only when safeCall
        // runs the block.
        return safeCall { NetClient.api().buyVipAli(params) }
    }

    // 微信购买会员
    suspend fun buyVipWechat(params: HashMap<String, Any>): Result<VipPayWechatBean> {
        return safeCall { NetClient.api().buyVipWechat(params) }
    }

    // 请求userInfo
    suspend fun doCenterCenterInfo(params: HashMap<String, Any>): Result<CenterInfoBean> {
        return safeCall { NetClient.api().getCenterInfo(params) }
    }

    suspend fun doFeedBack(params: HashMap<String, Any>): Result<Any> {
        return safeCall { NetClient.api().doFeedBack(params) }
    }


    suspend fun doRegisterByMobile(params: HashMap<String, Any>): Result<LoginInfoModel> {
        // Writes into the caller's own map. A deviceId, model or realChannel the caller already
        // set is overwritten, and the map keeps these keys after the call.
        params["deviceId"] = DeviceIdProvider.deviceId
        params["model"] = Build.MODEL                                                                   // 设备型号
        params["realChannel"] = AppInfo.channel
        return safeCall { NetClient.api().doRegisterByMobile(params) }
    }

    // 微信登录
    suspend fun doRegisterByWechat(params: HashMap<String, Any>): Result<LoginInfoModel> {
        params["deviceId"] = DeviceIdProvider.deviceId
        params["model"] = Build.MODEL                                                                   // 设备型号
        params["realChannel"] = AppInfo.channel
        return safeCall { NetClient.api().doRegisterByWechat(params) }
    }

    // 游客登录
    suspend fun doRegisterTourist(params: HashMap<String, Any> = HashMap()): Result<LoginInfoModel> {
        // 每次先清除本地保存的设备ID
        MMKVUtil.delete("DEVICES_ID_UUID")
        // Read after the MMKV delete above, so the entry stored under that key is already gone
        // when the device ID is fetched.
        params["deviceId"] = DeviceIdProvider.deviceId
        params["model"] = Build.MODEL                                                                   // 设备型号
        params["realChannel"] = AppInfo.channel
        return safeCall { NetClient.api().doRegisterTourist(params) }
    }



    // 请求归属地
    suspend fun getPhoneAttr(params: HashMap<String, Any>): Result<PhoneBelongResponse> {
        return safeCall { NetClient.api().getPhoneAttr(params) }
    }

    // 请求账单
    suspend fun queryPhoneBill(params: HashMap<String, Any>): Result<PhoneBillResponse> {
        return safeCall { NetClient.api().queryPhoneBill(params) }
    }

    // 请求验证码
    suspend fun sendVerifyCode(params: HashMap<String, Any>): Result<Any> {
        return safeCall { NetClient.api().sendVerifyCode(params) }
    }

    suspend fun unregister(params: HashMap<String, Any>): Result<Any> {
        // Adds the same three device fields as the register calls before the request is sent.
        params["deviceId"] = DeviceIdProvider.deviceId
        params["model"] = Build.MODEL                                                                   // 设备型号
        params["realChannel"] = AppInfo.channel
        return safeCall { NetClient.api().unregister(params) }
    }

    // 请求购买列表
    suspend fun vipList(params: HashMap<String, Any>): Result<VipComboResult> {
        // Unlike the register calls, the map is passed on unchanged, as in the payment, feedback
        // and lookup methods.
        return safeCall { NetClient.api().getVipList(params) }
    }

}
