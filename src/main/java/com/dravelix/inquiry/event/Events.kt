package com.dravelix.inquiry.event

/** 展示信息流广告 */
class AddAdStartFeed

/** 关闭信息流广告（开通会员后） */
class RemoveAdStartFeed

/** 查询记录有变化，列表需要刷新 */
class NotificationEvent

/** 支付宝支付结果 */
class ZFBResultEvent(val result: Int)

/**
 * 微信回调：type 1 为微信登录（code 为授权码），type 3 为微信支付（errCode 为支付结果，0 为成功）。
 */
class WeChatAuthEvent(val type: Int, val code: String, val errCode: Int)
