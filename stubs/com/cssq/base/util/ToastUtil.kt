// Stand-in for the maker's com.cssq.base library (not served).
package com.cssq.base.util

import android.widget.Toast
import com.cssq.base.config.AppInfo

object ToastUtil {
    fun showShort(message: String) = Toast.makeText(AppInfo.app, message, Toast.LENGTH_SHORT).show()

    fun showLong(message: String) = Toast.makeText(AppInfo.app, message, Toast.LENGTH_LONG).show()
}
