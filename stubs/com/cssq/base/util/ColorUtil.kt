// Stand-in for the maker's com.cssq.base library (not served).
package com.cssq.base.util

/** A colour written as #RRGGBB or #AARRGGBB. */
fun parseColor(color: String): Int = android.graphics.Color.parseColor(color)
