/*
 * Groups a mutable list of QueryPhoneBelongBean entries under two Long date values.
 */
package com.dravelix.inquiry.repository.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FatherQueryPhoneBelongBean(
    var billDate: Long,
    var billDateYMD:Long,
    var billBean:MutableList<QueryPhoneBelongBean>
):Serializable
