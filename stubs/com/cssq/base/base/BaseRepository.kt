// Stand-in for the maker's com.cssq.base library (not served): a repository turns each server call into
// a Result instead of letting it throw.
package com.cssq.base.base

import com.cssq.base.net.BaseResponse
import com.cssq.base.net.Result

interface BaseRepository {
    suspend fun <T> safeCall(call: suspend () -> BaseResponse<T>): Result<T> = try {
        val response = call()
        if (response.code == BaseResponse.OK) Result.Success(response.data as T)
        else Result.Error(response.msg ?: "请求失败")
    } catch (e: Exception) {
        Result.Error("网络异常，请稍后重试")
    }
}
