/*
 * Holds the state of a VIP purchase screen. It loads the member's VIP status and up to three
 * purchase combos, tracks the selected combo, and starts Alipay or WeChat orders through the
 * repository. Results reach the UI only through LiveData: member info, the three combo slots, the
 * Alipay outcome, the WeChat order bean and the WeChat binding outcome. loginAndBuyVip first
 * registers with a WeChat code, and only on success hands the same combo and limited-price flag to
 * buyVipWechat or buyVipAli. Every request runs in viewModelScope, so it is cancelled when the
 * view model is cleared.
 */
package com.dravelix.inquiry.ui.vip.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.cssq.base.base.BaseViewModel
import com.cssq.base.util.LogUtil
import com.cssq.base.util.MMKVUtil
import com.cssq.base.util.ToastUtil
import com.dravelix.inquiry.event.RemoveAdStartFeed
import com.dravelix.inquiry.event.ZFBResultEvent
import com.dravelix.inquiry.repository.bean.MemberInfo
import com.dravelix.inquiry.repository.bean.VipComboModel
import com.dravelix.inquiry.repository.bean.VipPayWechatBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.DeviceIdProvider
import unnamed.NetRepository
import unnamed.onFailure
import unnamed.onSuccess

class VipActivityViewModel : BaseViewModel<NetRepository>() {
    private val memberInfoLive: MutableLiveData<MemberInfo> = MutableLiveData<MemberInfo>()
    /**
     * Set to true only when Alipay returns resultStatus "9000". Any other status, including a null
     * result, sets it to false. A failed order request leaves it unchanged.
     */
    private val payResultLive: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    private val firstComboLive: MutableLiveData<VipComboModel?> = MutableLiveData<VipComboModel?>()
    private val secondComboLive: MutableLiveData<VipComboModel?> =
        MutableLiveData<VipComboModel?>()
    private val thirdComboLive: MutableLiveData<VipComboModel?> = MutableLiveData<VipComboModel?>()
    /**
     * Starts as true. It is changed only by setAutoSelect and read only through isAutoSelect; no
     * other code in this class reads it.
     */
    private var mAutoSelect: Boolean = true
    /**
     * Written only by selectCombo. It stays null until getVipList loads a non-empty list.
     */
    var selectedCombo: VipComboModel? = null
        private set
    private val wechatPayLive: MutableLiveData<VipPayWechatBean?> =
        MutableLiveData<VipPayWechatBean?>()
    val wechatPayResultLive: LiveData<VipPayWechatBean?> = wechatPayLive
    private val bindWechatLive: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()

    val payResult: MutableLiveData<Boolean?>
        get() = payResultLive

    val bindWechatResult: MutableLiveData<Boolean?>
        get() = bindWechatLive

    val memberInfo: MutableLiveData<MemberInfo>
        /**
         * 暴露 LiveData 给 UI 层
         */
        get() = memberInfoLive

    val isAutoSelect: Boolean
        get() = mAutoSelect

    /**
     * Registers with the WeChat authorization code and saves the returned login info. It then pays
     * by WeChat when isWechat is true, and by Alipay otherwise. On failure it only sets
     * bindWechatLive to false, and no payment starts.
     */
    fun loginAndBuyVip(
        code: String,
        activity: FragmentActivity,
        combo: VipComboModel?,
        isWechat: Boolean,
        isLimited: Boolean
    ) {
        viewModelScope.launch {
            val map = hashMapOf<String, Any>("code" to code)
            if (isLimited) {
                // The key is added only for limited pricing. Otherwise it is absent rather than
                // sent as 0.
                map["isLimitTimePrice"] = 1
            }
            repository.doRegisterByWechat(map).onSuccess {
                DeviceIdProvider.saveLoginInfo(it)
                bindWechatLive.value = true
                LogUtil.d("zfj", "注册绑定微信成功")
                if (isWechat) {
                    buyVipWechat(combo, isLimited)
                } else {
                    buyVipAli(activity, combo, isLimited)
                }
            }.onFailure {
                LogUtil.d("zfj", "注册绑定微信失败")
                bindWechatLive.value = false
            }
        }
    }

    /**
     * 获取用户 vip 信息
     */
    fun getVipInfo() {
        viewModelScope.launch {
            val map = hashMapOf<String, Any>()
            repository.doCenterCenterInfo(map).onSuccess { vipInfo ->
                val memberInfo =
                    MemberInfo(vipInfo.isVip, vipInfo.isForeverVip, vipInfo.vipStartTime, vipInfo.vipExpireTime)
                // Member info is saved through DeviceIdProvider before it is published to
                // observers.
                DeviceIdProvider.saveMemberInfo(memberInfo)
                memberInfoLive.value = memberInfo
            }.onFailure()
        }
    }

    /**
     * 获取会员套餐列表
     */
    fun getVipList() {
        viewModelScope.launch {
            val map = hashMapOf<String, Any>()
            repository.vipList(map).onSuccess { repo ->
                val list = repo.list
                // A null or empty list returns early. The three slots and selectedCombo then keep
                // their earlier values.
                if (list.isNullOrEmpty()) return@onSuccess
                // Combos fill the slots by position. With two combos, thirdComboLive keeps
                // whatever it held before. Any combo past the third is ignored.
                if (list.isNotEmpty()) firstComboLive.value = list[0]
                if (list.size > 1) secondComboLive.value = list[1]
                if (list.size > 2) thirdComboLive.value = list[2]
                // 接口返回第一个套餐默认选中逻辑
                if (list.isNotEmpty()) {
                    selectCombo(list[0])
                }
            }.onFailure()
        }
    }

    val firstCombo: MutableLiveData<VipComboModel?>
        get() = firstComboLive

    val secondCombo: MutableLiveData<VipComboModel?>
        get() = secondComboLive

    val thirdCombo: MutableLiveData<VipComboModel?>
        get() = thirdComboLive


    /**
     * 清空之前的选中状态并记录当前套餐
     */
    fun selectCombo(combo: VipComboModel) {
        // Clears isSelected on all three slot objects, then records the combo in selectedCombo.
        // This method does not set isSelected to true on the new combo.
        clearSelection()
        selectedCombo = combo

    }

    /**
     * 清空三个套餐的选中状态
     */
    fun clearSelection() {
        firstComboLive.value?.isSelected = false
        secondComboLive.value?.isSelected = false
        thirdComboLive.value?.isSelected = false
    }


    /**
     * Does nothing when combo is null. A null combo id is sent as an empty string, and oaid is
     * read from MMKV with an empty default.
     */
    fun buyVipAli(activity: FragmentActivity, combo: VipComboModel?, isLimited: Boolean) {
        combo?.let {
            viewModelScope.launch {
                val map = hashMapOf<String, Any>(
                    "VipConfigId" to (it.id ?: ""),
                    "oaid" to MMKVUtil.get("appOaid", "")
                )
                if (isLimited) {
                    map["isLimitTimePrice"] = 1
                }
                val response = repository.buyVipAli(map)

                response.onSuccess {
                    // 使用 orderString 调起支付宝支付
                    val result: Map<String, String>? = async(Dispatchers.IO) {
                        val payTask = PayTask(activity)
                        it.orderString?.let { payInfo ->
                            payTask.payV2(payInfo, true)
                        }
                    }.await()
                    LogUtil.d("支付宝支付结果", result.toString())
                    val resultStatus = result?.get("resultStatus") ?: ""
                    // 发送一个支付成功标识
                    if ("9000" == resultStatus) {
                        EventBus.getDefault().post(ZFBResultEvent(1))
                        EventBus.getDefault().post(RemoveAdStartFeed())
                        payResultLive.value = true
                    } else {
                        val error = result?.get("memo") ?: ""
                        ToastUtil.showShort(error)
                        payResultLive.value = false
                    }

                }.onFailure()
            }
        }

    }

    fun buyVipWechat(combo: VipComboModel?, isLimited: Boolean) {
        combo?.let {
            viewModelScope.launch {
                // Sends the same fields as buyVipAli, but oaid is added after the limited-price
                // flag.
                val map = hashMapOf<String,Any>("VipConfigId" to (it.id ?: ""))
                if (isLimited) {
                    map["isLimitTimePrice"] = 1
                }
                map["oaid"] = MMKVUtil.get("appOaid","")
                val response = repository.buyVipWechat(map)
                response.onSuccess {
                    // Publishes the order bean so the UI can open WeChat payment. payResultLive is
                    // not updated on this path.
                    wechatPayLive.value = it
                }.onFailure()
            }
        }

    }

    fun setAutoSelect(auto: Boolean) {
        this.mAutoSelect = auto
    }
}
