package com.dravelix.inquiry.ui.tip.viewmodel

import com.cssq.base.base.BaseViewModel
import unnamed.NetRepository

/**
 * Has no members of its own. Everything comes from BaseViewModel bound to NetRepository.
 */
class TipFragmentViewModel : BaseViewModel<NetRepository>()
