/*
 * Holds a current fee and a phone number as nullable strings.
 */
package com.dravelix.inquiry.repository.bean

import androidx.annotation.Keep

@Keep
data class PhoneMobileFeeBean(
    /**
     * 当前账单
     */
    val curFee: String?,
    val tel: String?
)
