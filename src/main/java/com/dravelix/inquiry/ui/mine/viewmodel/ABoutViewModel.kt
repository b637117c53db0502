package com.dravelix.inquiry.ui.mine.viewmodel

import com.cssq.base.base.BaseViewModel
import unnamed.NetRepository

// 关于页 ViewModel（占位，无业务逻辑）
class ABoutViewModel : BaseViewModel<NetRepository>() {
}
