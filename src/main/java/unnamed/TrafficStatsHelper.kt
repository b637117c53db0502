package unnamed

import android.content.Context
import android.os.Environment
import android.os.StatFs

/** The size and the free room of the data partition, in bytes. */
object TrafficStatsHelper {
    /**
     * Each call takes a fresh StatFs reading, so figures are those of that moment.
     */
    fun getTotalBytes(context: Context): Long = StatFs(Environment.getDataDirectory().path).totalBytes

    /**
     * availableBytes counts only the room open to apps, not blocks kept back.
     */
    fun getRemainingBytes(context: Context): Long = StatFs(Environment.getDataDirectory().path).availableBytes
}
