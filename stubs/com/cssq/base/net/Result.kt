// Stand-in for the maker's com.cssq.base library (not served): the outcome of a server call, and the
// envelope the server answers in.
package com.cssq.base.net

sealed class Result<out T> {
    class Success<T>(val data: T) : Result<T>()
    class Error(val message: String) : Result<Nothing>()
}

class BaseResponse<T>(val code: Int, val msg: String?, val data: T?) {
    companion object {
        const val OK = 200
    }
}
