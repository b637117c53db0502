/*
 * Sends a phone bill query to the repository from a coroutine and publishes the outcome through
 * billResponse, so observers receive either the parsed response or null.
 */
package com.dravelix.inquiry.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.dravelix.inquiry.repository.bean.PhoneBelongBean
import com.dravelix.inquiry.repository.bean.PhoneBillResponse
import kotlinx.coroutines.launch
import unnamed.NetRepository
import unnamed.onFailure
import unnamed.onSuccess

class PhoneInfoInquiryRealActivityViewModel : BaseViewModel<NetRepository>() {
    val billResponse: MutableLiveData<PhoneBillResponse> = MutableLiveData()
    val belongBean: MutableLiveData<PhoneBelongBean> = MutableLiveData()


    /**
     * 查询信息
     */
    fun doCommitContent(phone: String, workType: String?) {
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            params["phone"] = phone
            // workType is added only when it is neither null nor empty, so an empty string sends a
            // map holding just the phone key.
            if (!workType.isNullOrEmpty()) {
                params["workType"] = workType
            }
            val result = repository.queryPhoneBill(params)
            result.onSuccess {
                billResponse.value = it
            }.onFailure {
                // On failure the LiveData is set to null instead of keeping the previous value, so
                // observers must read null as a failed query.
                billResponse.value = null
            }
        }
    }

}
