package unnamed

import com.cssq.base.config.AppInfo

/**
 * Which consent dialog the first start shows. The stores of channels 002 and 004, the ones that also
 * hide the network diagnosis, ask for the strict agreement dialog with its tick box; the others get
 * the privacy dialog.
 */
object ConsentChecker {
    /**
     * Channels are compared as exact strings, so "2" or "0002" does not match.
     */
    private val strictChannels = setOf("002", "004")

    fun isAgreementRequired(): Boolean = AppInfo.channel in strictChannels
}
