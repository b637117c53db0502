/*
 * Binds one data-bill row in the nested tab list. tv_title shows the amount with 元 and the type in
 * parentheses, tv_title2 shows the date as yyyy.MM.dd, and tv_title3 shows the tips.
 */
package com.dravelix.inquiry.ui.home.adapter

import com.billdataqueryfy.online.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravelix.inquiry.repository.bean.TabPhoneDataBillBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TabPhoneDataBillAdapter :
    BaseQuickAdapter<TabPhoneDataBillBean, BaseViewHolder>(R.layout.item_phone_bill_child) {

    override fun convert(holder: BaseViewHolder, item: TabPhoneDataBillBean) {

        holder
            .setText(R.id.tv_title, item.bill.toString() + "元" + " (${item.type})")
            .setText(R.id.tv_title2,
                SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).also {
                    // billDateYMD is formatted as epoch milliseconds in the device's default time
                    // zone.
                    it.timeZone = TimeZone.getDefault()
                }.format(Date(item.billDateYMD))
            )
            .setText(R.id.tv_title3, item.tips)
    }
}
