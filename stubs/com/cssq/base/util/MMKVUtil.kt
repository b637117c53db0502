// Stand-in for the maker's com.cssq.base library (not served): its key-value store. MMKV's native
// library does not load on a desktop JVM, so this keeps the values in SharedPreferences.
package com.cssq.base.util

import android.content.Context
import com.cssq.base.config.AppInfo

object MMKVUtil {
    private val prefs get() = AppInfo.app.getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T = when (default) {
        is Boolean -> prefs.getBoolean(key, default)
        is Int -> prefs.getInt(key, default)
        is Long -> prefs.getLong(key, default)
        is Float -> prefs.getFloat(key, default)
        else -> prefs.getString(key, default as String?)
    } as T

    fun save(key: String, value: Any) {
        val editor = prefs.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun delete(key: String) = prefs.edit().remove(key).apply()
}
