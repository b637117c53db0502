/*
 * Groups a number's province, city and isp with two fee records that share the same shape.
 */
package com.dravelix.inquiry.repository.bean

import androidx.annotation.Keep

@Keep
data class PhoneBillBean(
    val province: String?,
    val city: String?,
    val isp: String?,
    val mobile_fee: PhoneMobileFeeBean?,
    val origin: PhoneOriginBean?
)
