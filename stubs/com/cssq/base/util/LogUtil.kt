// Stand-in for the maker's com.cssq.base library (not served).
package com.cssq.base.util

import android.util.Log

object LogUtil {
    fun d(tag: String, message: String) = Log.d(tag, message)
}
