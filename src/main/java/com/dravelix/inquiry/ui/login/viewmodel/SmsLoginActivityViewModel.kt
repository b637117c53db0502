/*
 * Drives an SMS phone login: sendMsg asks the server for a verification code, then login submits
 * the phone and code. Each runs in viewModelScope and posts true to its own LiveData only on
 * success; on failure neither sets a value here.
 */
package com.dravelix.inquiry.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.DeviceIdProvider
import unnamed.NetRepository
import unnamed.onFailure
import unnamed.onSuccess

class SmsLoginActivityViewModel : BaseViewModel<NetRepository>() {

    val sendMsgResult = MutableLiveData<Boolean>()
    val loginResult = MutableLiveData<Boolean>()
    fun login(phone: String, verifyCode: String) {
        viewModelScope.launch {
            val map = hashMapOf<String, Any>()
            map["mobile"] = phone // 手机号
            map["code"] = verifyCode // 验证码

            repository.doRegisterByMobile(map)
                .onSuccess {
                    // Copies the entered phone onto the response before saving, so the stored
                    // login info carries the number used.
                    it.mobile = phone
                    DeviceIdProvider.saveLoginInfo(it)
                    // Only true is ever posted, so a failed login leaves loginResult unchanged.
                    loginResult.value = true

                }.onFailure()
        }
    }

    fun sendMsg(phone: String) {
        viewModelScope.launch {
            val map = hashMapOf<String, Any>()
            map["mobile"] = phone //手机号

            repository.sendVerifyCode(map)
                .onSuccess {
                    // Like loginResult, this only ever receives true.
                    sendMsgResult.value = true
                }.onFailure()
        }
    }
}
