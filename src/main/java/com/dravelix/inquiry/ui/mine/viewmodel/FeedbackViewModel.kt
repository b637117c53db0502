package com.dravelix.inquiry.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.NetRepository
import unnamed.onFailure
import unnamed.onSuccess

/**
 * 意见反馈页 ViewModel
 * @Description: 提交意见反馈（调用远程接口）
 */
class FeedbackViewModel : BaseViewModel<NetRepository>() {

    private val resultLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val result: LiveData<Boolean> = resultLiveData

    /**
     * 提交反馈内容
     * @param content 反馈内容
     * @param contact 联系方式
     */
    fun doCommitContent(content: String, contact: String) {
        // viewModelScope cancels this request when the ViewModel is cleared, so a late reply is
        // dropped.
        viewModelScope.launch {
            val body = HashMap<String, Any>()
            body["content"] = content
            body["contact"] = contact
            val result = repository.doFeedBack(body)
            // Only success emits true. A failure goes to onFailure, and result gets no value.
            result.onSuccess {
                resultLiveData.value = true
            }.onFailure()
        }
    }

}
