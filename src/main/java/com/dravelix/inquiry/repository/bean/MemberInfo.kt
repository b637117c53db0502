/*
 * Holds a member's VIP flags and VIP period as strings; every field may be null.
 */
package com.dravelix.inquiry.repository.bean

import androidx.annotation.Keep

@Keep
data class MemberInfo(
    //是否VIP
    val isVip: Boolean?,
    //是否永久VIP
    val isForeverVip: Boolean?,
    // VIP开通时间
    val vipStartTime: String?,
    // VIP到期时间
    val vipExpireTime: String?,
)
