// Stand-in for the maker's ad service (com.cssq.ad, not served): runs the start-up steps in order. Ad
// steps pass at once (no ad is shown); the app's own steps go to the listener, and the chain waits
// until the app calls nextTask for that step.
package com.cssq.ad.taskchain

import android.app.Activity
import com.cssq.ad.taskchain.listener.TaskChainListener

enum class TaskType { INTERSTITIAL_1, INTERSTITIAL_2, INTERSTITIAL_3, CUSTOM_1, PRIVACY }

object TaskChain {
    private val tasks = ArrayDeque<TaskType>()
    private var listener: TaskChainListener? = null
    private var current: TaskType? = null

    fun setTask(activity: Activity, list: List<TaskType>, listener: TaskChainListener) {
        tasks.clear()
        tasks.addAll(list)
        this.listener = listener
        current = null
    }

    fun startTask(activity: Activity) = runNext()

    fun nextTask(activity: Activity, type: TaskType) {
        if (type == current) runNext()
    }

    private fun runNext() {
        while (true) {
            val type = tasks.removeFirstOrNull() ?: break
            if (type == TaskType.CUSTOM_1 || type == TaskType.PRIVACY) {
                current = type
                listener?.task(type)
                return
            }
        }
        current = null
        listener?.taskComplete()
        listener = null
    }
}
