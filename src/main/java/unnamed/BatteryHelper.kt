package unnamed

import android.content.Context
import android.os.BatteryManager
import com.cssq.base.config.AppInfo

object BatteryHelper {
    /** The battery level in percent, as the battery service reports it. */
    fun getBatteryPercent(): Float {
        val manager = AppInfo.app.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        // A supported device returns 0–100 here. An unsupported one returns Integer.MIN_VALUE,
        // which reaches callers as a float.
        return manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY).toFloat()
    }
}
