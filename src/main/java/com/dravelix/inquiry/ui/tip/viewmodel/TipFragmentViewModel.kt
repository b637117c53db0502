package com.dravelix.inquiry.ui.tip.viewmodel

import com.cssq.base.base.BaseViewModel
import unnamed.TipRepository

/**
 * Has no members of its own. Everything comes from BaseViewModel bound to TipRepository.
 */
class TipFragmentViewModel : BaseViewModel<TipRepository>()
