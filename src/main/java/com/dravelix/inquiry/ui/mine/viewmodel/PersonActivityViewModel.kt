/*
 * Logs the user out or unregisters the account by asking the repository for a tourist
 * registration, saving the returned login info through DeviceIdProvider, and posting the outcome
 * to LiveData for the screen to observe.
 */
package com.dravelix.inquiry.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.cssq.base.util.ToastUtil
import kotlinx.coroutines.launch
import unnamed.DeviceIdProvider
import unnamed.NetRepository
import unnamed.onFailure
import unnamed.onSuccess

class PersonActivityViewModel : BaseViewModel<NetRepository>() {
    val unregisterResult = MutableLiveData<Boolean>()
    val logoutResult = MutableLiveData<Boolean>()

    fun logout() {
        viewModelScope.launch {
            repository.doRegisterTourist().onSuccess {
                DeviceIdProvider.saveLoginInfo(it)
                // Only the success path sets logoutResult, so observers receive just true from
                // this method.
                logoutResult.value = true
            }.onFailure()
        }
    }

    fun unregister() {
        viewModelScope.launch {
            // The tourist registration runs only after unregistering succeeds; a failure at either
            // step shows the same toast and posts false.
            repository.unregister(hashMapOf()).onSuccess {
                // Once the account is unregistered, log out to store the new login info
                repository.doRegisterTourist().onSuccess {
                    DeviceIdProvider.saveLoginInfo(it)
                    ToastUtil.showShort("注销成功")
                    unregisterResult.value = true
                }.onFailure {
                    ToastUtil.showShort("注销失败")
                    unregisterResult.value = false
                }
            }.onFailure {
                ToastUtil.showShort("注销失败")
                unregisterResult.value = false
            }
        }
    }
}
