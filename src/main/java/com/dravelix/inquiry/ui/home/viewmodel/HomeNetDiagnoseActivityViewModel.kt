/*
 * Runs the system ping three times against the host of HomeNetDiagnoseActivity.PING_URL on the IO
 * dispatcher, parses the average round trip, and publishes it through networkDelay; a failed or
 * unparsable run republishes the previous value.
 */
package com.dravelix.inquiry.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseRepository
import com.cssq.base.base.BaseViewModel
import com.dravelix.inquiry.ui.home.activity.HomeNetDiagnoseActivity
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeNetDiagnoseActivityViewModel : BaseViewModel<BaseRepository>() {

	var process: Process? = null
	val networkDelay = MutableLiveData<String>()
	/**
	 * Kept across calls, so it changes only when an avg line parses successfully.
	 */
	private var interNetworkDelay = "460ms"

	@Suppress("BlockingMethodInNonBlockingContext", "BlockingMethodInSuspendContext")
	private suspend fun getInterNetworkDelay(): String {
		var bufferedReader: BufferedReader? = null
		runCatching {
			withContext(Dispatchers.IO) {
				process = Runtime.getRuntime().exec("/system/bin/ping -c 3 ${URI(HomeNetDiagnoseActivity.PING_URL).host}")
				bufferedReader = BufferedReader(InputStreamReader(process?.inputStream))
				while (true) {
					val line = bufferedReader?.readLine() ?: break
					// The summary line holds "min/avg/max"; take the average up to its decimal point
					if (line.contains("avg")) {
						// For a summary like "rtt min/avg/max/mdev = 12.345/23.456/34.567/1.234
						// ms", the first slash at or after index 20 is at 29 and the next dot is
						// at 32, giving "23ms".
						val fromIndex = line.indexOf("/", 20)
						val pointIndex = line.indexOf(".", fromIndex)
						interNetworkDelay = "${line.substring(fromIndex + 1, pointIndex)}ms"
					}
				}
			}
		}

		runCatching {
			bufferedReader?.close()
		}

		// Ends the ping process if reading stopped before it exited.
		process?.destroy()
		return interNetworkDelay
	}

	fun getNetworkDelay() {
		viewModelScope.launch {
			val interNetworkDelay = getInterNetworkDelay()
			networkDelay.value = interNetworkDelay
		}
	}
}
