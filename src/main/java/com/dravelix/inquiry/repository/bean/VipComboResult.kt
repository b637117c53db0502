/*
 * Wraps a nullable VipComboModel list, so callers must handle null.
 */
package com.dravelix.inquiry.repository.bean

import androidx.annotation.Keep

@Keep
data class VipComboResult(val list: List<VipComboModel>?)
