package unnamed

/**
 * getCurrentDate calls onDate at once, on the caller's thread.
 */
object TimeHelper {
    /** Hands [onDate] today's date as the screens show it. */
    fun getCurrentDate(onDate: (String) -> Unit) = onDate(DateFormatter.format(System.currentTimeMillis()))
}
