/*
 * Has the same two fields as PhoneMobileFeeBean, a current fee and a number, both nullable.
 */
package com.dravelix.inquiry.repository.bean

import androidx.annotation.Keep

@Keep
data class PhoneOriginBean(
    val curFee: String?,
    val tel: String?
)
