/*
 * Holds the location details of a phone number; each field is a nullable string.
 */
package com.dravelix.inquiry.repository.bean

import androidx.annotation.Keep

@Keep
data class PhoneBelongBean(
    val areacode: String?,
    val card: String?,
    val city: String?,
    val company: String?,
    val province: String?,
    val zip: String?
)
