package com.dravelix.inquiry.ui.splash

import com.cssq.base.base.BaseViewModel
import unnamed.NetRepository

// 数据仓库
class SplashViewModel : BaseViewModel<NetRepository>() {

}
