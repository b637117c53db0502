/*
 * Groups TabPhoneDataBillBean entries under two Long dates; the list can be mutated in place.
 */
package com.dravelix.inquiry.repository.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FatherTabPhoneDataBean(
    var billDateYMD0:Long,
    var billDateYMD: Long,
    var billBean:MutableList<TabPhoneDataBillBean>
):Serializable
