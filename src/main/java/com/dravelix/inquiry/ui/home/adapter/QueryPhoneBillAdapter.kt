/*
 * Binds one phone-bill entry in the nested list: tv_title shows 手机号 followed by phoneId, and
 * tv_title2 shows the balance as 话费余额 plus left plus 元. Its rows come from
 * FatherQueryPhoneBillAdapter, which supplies each billBean list and handles the delete taps.
 */
package com.dravelix.inquiry.ui.home.adapter

import com.billdataqueryfy.online.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravelix.inquiry.repository.bean.QueryPhoneBillBean
import java.util.Calendar
import java.util.Date
import java.util.Locale

class QueryPhoneBillAdapter :
    BaseQuickAdapter<QueryPhoneBillBean, BaseViewHolder>(R.layout.item_query_phone_bill_child) {

    override fun convert(holder: BaseViewHolder, item: QueryPhoneBillBean) {

        val calendar: Calendar = Calendar.getInstance(Locale.CHINA)
        calendar.time = Date(item.billDateYMD)

        holder
            .setText(R.id.tv_title, "手机号 ${item.phoneId}")
            .setText(R.id.tv_title2, "话费余额  " + item.left + "元")
    }
}
