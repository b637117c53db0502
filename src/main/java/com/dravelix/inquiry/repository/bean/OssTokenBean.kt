/*
 * Carries temporary storage credentials with endpoint and expiry; every field defaults to null, so
 * it can be built without arguments.
 */
package com.dravelix.inquiry.repository.bean

import androidx.annotation.Keep

@Keep
data class OssTokenBean(
    val accessKeyId: String? = null,
    val accessKeySecret: String? = null,
    val cname: String? = null,
    val endpoint: String? = null,
    val expiration: String? = null,
    val securityToken: String? = null
)
