/*
 * Sends the phone number as the only entry of a request map to NetRepository.getPhoneAttr inside
 * the view model's scope, and on success posts the response's result, which may be null, to
 * phoneBelong.
 */
package com.dravelix.inquiry.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.dravelix.inquiry.repository.bean.PhoneBelongBean
import com.dravelix.inquiry.repository.bean.PhoneBelongResponse
import kotlinx.coroutines.launch
import unnamed.NetRepository
import unnamed.onFailure
import unnamed.onSuccess

/**
 * ClassName: PhoneBelongPlaceActivityViewModel
 */
class PhoneBelongPlaceActivityViewModel : BaseViewModel<NetRepository>() {

	private val phoneBelongLiveData = MutableLiveData<PhoneBelongBean?>()

	/**
	 * Returns the same mutable object, so observers and callers share one instance.
	 */
	val phoneBelong: MutableLiveData<PhoneBelongBean?>
		get() = phoneBelongLiveData


	fun doCommitContent(phone: String){
		viewModelScope.launch {
			val reqHashMap = HashMap<String, Any>().apply {
				this["phone"] = phone
			}
			repository.getPhoneAttr(reqHashMap).apply {
				onSuccess {
					it: PhoneBelongResponse ->
					phoneBelong.value = it.result
				}.onFailure()
			}
		}
	}

}
