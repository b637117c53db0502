package com.dravelix.inquiry.repository.bean

import androidx.annotation.Keep

/**
 * 支付宝下单结果：调起支付宝支付的订单串
 */
@Keep
data class VipPayZfbBean(val orderString: String?)
