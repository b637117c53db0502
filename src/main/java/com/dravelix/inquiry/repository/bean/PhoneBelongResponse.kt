/*
 * Wraps a PhoneBelongBean result with a numeric error code; both may be null.
 */
package com.dravelix.inquiry.repository.bean

import androidx.annotation.Keep

@Keep
data class PhoneBelongResponse(
    val error_code: Int?,
    val result: PhoneBelongBean?
)
