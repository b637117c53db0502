package com.dravelix.inquiry.ui.mine.viewmodel

import com.cssq.base.base.BaseViewModel
import unnamed.NetRepository

// 账单-查询历史 Fragment 的 ViewModel（占位，无业务逻辑）
// 实际数据通过 QueryPhoneStore 直接读取
class BillFragmentViewModel : BaseViewModel<NetRepository>() {
}
