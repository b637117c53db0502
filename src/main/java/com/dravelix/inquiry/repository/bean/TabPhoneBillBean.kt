/*
 * Mutable, serializable record of bill, tips and platform strings plus three Long date fields.
 */
package com.dravelix.inquiry.repository.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TabPhoneBillBean(
    var bill: String,
    var billDate: Long,
    var tips: String,
    var platform: String,
    var billDateYMD: Long,
    var billDateYMD0: Long
) : Serializable
