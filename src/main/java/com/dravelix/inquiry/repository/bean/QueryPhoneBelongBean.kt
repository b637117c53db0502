/*
 * Mutable, Java-serializable record of six fields: four strings and two Long bill date values.
 */
package com.dravelix.inquiry.repository.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class QueryPhoneBelongBean(
    var platform: String,
    var billDate: Long,
    var phoneId: String,
    var belong: String,
    var cityCode: String,
    var billDateYMD: Long
) : Serializable
