/*
 * Binds one bill row in the nested tab list. tv_title shows the amount with 元 and the platform in
 * parentheses, tv_title2 shows the date as yyyy.MM.dd, and tv_title3 shows the tips text.
 */
package com.dravelix.inquiry.ui.home.adapter

import com.billdataqueryfy.online.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravelix.inquiry.repository.bean.TabPhoneBillBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TabPhoneBillAdapter :
    BaseQuickAdapter<TabPhoneBillBean, BaseViewHolder>(R.layout.item_phone_bill_child) {

    override fun convert(holder: BaseViewHolder, item: TabPhoneBillBean) {
        val calendar: Calendar = Calendar.getInstance(Locale.CHINA)
        calendar.time = Date(item.billDateYMD)

        holder
            .setText(R.id.tv_title, item.bill.toString() + "元" + " (${item.platform})")
            .setText(R.id.tv_title2,
                SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).also {
                    // The date uses the default time zone with billDateYMD read as epoch
                    // milliseconds, so the same value can show a different day on a device in
                    // another zone.
                    it.timeZone = TimeZone.getDefault()
                }.format(Date(item.billDateYMD))
            )
            .setText(R.id.tv_title3, item.tips)
    }
}
