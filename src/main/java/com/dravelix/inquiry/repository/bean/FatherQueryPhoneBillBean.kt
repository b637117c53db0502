/*
 * Groups QueryPhoneBillBean entries under two Long dates, and supports Java serialization.
 */
package com.dravelix.inquiry.repository.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FatherQueryPhoneBillBean(
    var billDate: Long,
    var billDateYMD:Long,
    var billBean:MutableList<QueryPhoneBillBean>
):Serializable
