package unnamed

import android.app.AppOpsManager
import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Process
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** 一个应用今天用掉的移动流量，size 单位 Kb */
data class DataMonitorBean(val icon: Drawable, val name: String, val size: Float)

/**
 * 流量统计：从系统的 NetworkStatsManager 读取移动数据与 WiFi 的用量（需要"使用情况访问"权限）。
 */
object NetworkUsageUtils {
    /**
     * This is a binary gigabyte of 1,073,741,824 bytes, so 536,870,912 bytes comes out as 0.5.
     */
    private const val BYTES_PER_GB = 1024f * 1024f * 1024f

    fun todayStart(): Long = DateFormatter.startOfDay(System.currentTimeMillis())

    fun monthStart(): Long = DateFormatter.startOfMonth(System.currentTimeMillis())

    fun getCurrentTimeText(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())

    /** Whether the user allowed this app usage access in the system settings. */
    fun hasUsagePermission(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        @Suppress("DEPRECATION")
        val mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        return mode == AppOpsManager.MODE_ALLOWED
    }

    /** Mobile data sent and received from [start] to [end], in GB. */
    fun getMobileUsage(context: Context, start: Long, end: Long): Float =
        deviceBytes(context, ConnectivityManager.TYPE_MOBILE, start, end) / BYTES_PER_GB

    /** Wi-Fi data sent and received from [start] to [end], in GB. */
    fun getWifiUsage(context: Context, start: Long, end: Long): Float =
        deviceBytes(context, ConnectivityManager.TYPE_WIFI, start, end) / BYTES_PER_GB

    private fun deviceBytes(context: Context, networkType: Int, start: Long, end: Long): Long {
        // An empty or reversed range gives 0 without querying the system.
        if (end <= start) return 0L
        val bucket = statsManager(context).querySummaryForDevice(networkType, null, start, end)
        // Received and sent bytes are summed, so 1,610,612,736 bytes in total becomes 1.5 GB.
        return bucket.rxBytes + bucket.txBytes
    }

    /** Each app that used mobile data today, with what it used. */
    fun getAppUsageList(context: Context): MutableList<DataMonitorBean> {
        val bytesByUid = HashMap<Int, Long>()
        val stats = statsManager(context).querySummary(ConnectivityManager.TYPE_MOBILE, null, todayStart(), System.currentTimeMillis())
        // One Bucket is reused throughout, and getNextBucket overwrites it each time.
        val bucket = NetworkStats.Bucket()
        while (stats.hasNextBucket()) {
            stats.getNextBucket(bucket)
            // One uid can appear in several buckets, so its bytes are added up.
            bytesByUid[bucket.uid] = (bytesByUid[bucket.uid] ?: 0L) + bucket.rxBytes + bucket.txBytes
        }
        // Closed once drained, because the totals already hold everything needed from it.
        stats.close()
        val pm = context.packageManager
        // Uids without a package are dropped. A uid shared by several packages is named after its
        // first one.
        return bytesByUid.mapNotNull { (uid, bytes) ->
            pm.getPackagesForUid(uid)?.firstOrNull()?.let { pkg ->
                val info = pm.getApplicationInfo(pkg, 0)
                // Bytes are divided by 1024 for the bean's Kb, so 2048 bytes becomes 2.0.
                DataMonitorBean(pm.getApplicationIcon(info), pm.getApplicationLabel(info).toString(), bytes / 1024f)
            }
        }.toMutableList()
    }

    /** A chart label: the day ("12/5") or the month ("12", the chart adds 月). */
    fun formatLabel(time: Long, isDay: Boolean): String =
        SimpleDateFormat(if (isDay) "M/d" else "M", Locale.getDefault()).format(Date(time))

    private fun statsManager(context: Context) =
        context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
}
