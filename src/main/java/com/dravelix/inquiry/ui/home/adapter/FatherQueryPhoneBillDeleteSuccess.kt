/*
 * A singleton callback that shows a short 删除成功 toast and posts a NotificationEvent on the default
 * EventBus for any subscribers.
 */
package com.dravelix.inquiry.ui.home.adapter

import com.cssq.base.util.ToastUtil
import com.dravelix.inquiry.event.NotificationEvent
import org.greenrobot.eventbus.EventBus

object FatherQueryPhoneBillDeleteSuccess : () -> Unit {
    override fun invoke() {
        ToastUtil.showShort("删除成功")
        EventBus.getDefault().post(NotificationEvent())
    }
}
