package unnamed

import android.app.Activity
import android.content.Intent

object AppActions {
    /** Opens the system share sheet with a line recommending the app. */
    fun shareApp(activity: Activity) {
        val appName = activity.getString(com.billdataqueryfy.online.R.string.app_name)
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, "推荐你使用「$appName」，话费流量随时查。")
        }
        // createChooser shows the picker every time, even when the user has set a default app for
        // text.
        activity.startActivity(Intent.createChooser(send, "分享"))
    }
}
