/*
 * Wraps one nullable PhoneBillBean in a field named list.
 */
package com.dravelix.inquiry.repository.bean

import androidx.annotation.Keep

@Keep
data class PhoneBillResponse(
    val list: PhoneBillBean?
)
