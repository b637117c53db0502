/*
 * Holds a user's login profile and status flags; unlike the bill beans, it is not Serializable.
 */
package com.dravelix.inquiry.repository.bean

import androidx.annotation.Keep

/**
 * Every field is nullable, so callers must handle null; val fields such as token stay fixed, while
 * var fields such as nickname can change.
 */
@Keep
data class LoginInfoModel(
        val valid: String?,
        val id: String?,
        var nickname: String?,
        var headImgUrl: String?,
        val token: String?,
        var mobile: String?,
        var point: String?,
        var money: String?,
        var openId: String?,
        var isBindWechat: Boolean?,
        var isTourist: Boolean?,
        var userId: Int?,
        val vipStartTime: String?,
        val vipExpireTime: String?,
        val isForeverVip: Boolean?,
        val isVip: Boolean?,
        val inviteCode: String?
)
