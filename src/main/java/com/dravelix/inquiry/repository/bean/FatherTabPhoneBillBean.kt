/*
 * Groups TabPhoneBillBean entries with two Long dates; equality compares all three fields.
 */
package com.dravelix.inquiry.repository.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FatherTabPhoneBillBean(
    var billDateYMD0:Long,
    var billDateYMD: Long,
    var billBean:MutableList<TabPhoneBillBean>
):Serializable
