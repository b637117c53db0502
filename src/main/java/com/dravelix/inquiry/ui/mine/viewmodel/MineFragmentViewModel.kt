package com.dravelix.inquiry.ui.mine.viewmodel

import com.cssq.base.base.BaseViewModel
import unnamed.NetRepository

// 我的页 ViewModel
class MineFragmentViewModel : BaseViewModel<NetRepository>() {
}
