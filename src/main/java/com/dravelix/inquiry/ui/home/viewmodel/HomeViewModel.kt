/*
 * Declares a view model with no members, parameterised with the base BaseRepository type.
 */
package com.dravelix.inquiry.ui.home.viewmodel

import com.cssq.base.base.BaseRepository
import com.cssq.base.base.BaseViewModel

class HomeViewModel  : BaseViewModel<BaseRepository>()
