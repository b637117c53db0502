/*
 * Mutable, serializable record of phone id, left string and two Long dates.
 */
package com.dravelix.inquiry.repository.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class QueryPhoneBillBean(
    var left: String,
    var billDate: Long,
    var phoneId: String,
    var billDateYMD: Long
) : Serializable
