package com.dravelix.inquiry.ui.splash

import com.cssq.base.base.BaseViewModel
import unnamed.SplashRepository

// 数据仓库
class SplashViewModel : BaseViewModel<SplashRepository>() {

}
