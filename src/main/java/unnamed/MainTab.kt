package unnamed

import androidx.fragment.app.Fragment

/** 主页底部的一个 tab：标题、未选中与选中的图标、页面 */
data class MainTab(val title: String, val defaultIcon: Int, val selectIcon: Int, val fragment: Fragment)
