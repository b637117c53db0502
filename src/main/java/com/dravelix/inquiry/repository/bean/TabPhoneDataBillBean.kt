/*
 * Same fields as TabPhoneBillBean plus a type string; all seven are mutable and serializable.
 */
package com.dravelix.inquiry.repository.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TabPhoneDataBillBean(
    var bill: String,
    var billDate: Long,
    var tips: String,
    var platform: String,
    var type: String,
    var billDateYMD: Long,
    var billDateYMD0: Long
) : Serializable
