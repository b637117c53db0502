package com.dravelix.inquiry.repository.bean

import androidx.annotation.Keep

/**
 * 微信支付下单结果：调起微信支付所需的参数
 */
@Keep
data class VipPayWechatBean(
    val appid: String?,
    val noncestr: String?,
    val `package`: String?,
    val partnerid: String?,
    val prepayid: String?,
    val sign: String?,
    val timestamp: String?
)
