package unnamed

/** A flag that the splash screen's polling task and the screen share. */
class ReadyFlag(@Volatile var ready: Boolean = false)
