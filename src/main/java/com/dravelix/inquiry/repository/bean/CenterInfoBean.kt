package com.dravelix.inquiry.repository.bean

import androidx.annotation.Keep

/**
 * 用户中心信息（会员状态）
 */
@Keep
data class CenterInfoBean(
    val isVip: Boolean?,
    val isForeverVip: Boolean?,
    val vipStartTime: String?,
    val vipExpireTime: String?
)
