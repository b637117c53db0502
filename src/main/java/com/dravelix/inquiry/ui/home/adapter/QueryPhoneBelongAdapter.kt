/*
 * Binds one phone-belong entry in the nested list: tv_title shows 手机号 followed by phoneId, and
 * tv_title2 shows the platform. Its rows come from FatherQueryPhoneBelongAdapter, which supplies
 * each group's billBean list and handles the ll_root and delete taps.
 */
package com.dravelix.inquiry.ui.home.adapter

import com.billdataqueryfy.online.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravelix.inquiry.repository.bean.QueryPhoneBelongBean
import java.util.Calendar
import java.util.Date
import java.util.Locale

class QueryPhoneBelongAdapter :
    BaseQuickAdapter<QueryPhoneBelongBean, BaseViewHolder>(R.layout.item_query_phone_belong_child) {

    override fun convert(holder: BaseViewHolder, item: QueryPhoneBelongBean) {

        val calendar: Calendar = Calendar.getInstance(Locale.CHINA)
        calendar.time = Date(item.billDateYMD)

        holder
            .setText(R.id.tv_title, "手机号 ${item.phoneId}")
            .setText(R.id.tv_title2, item.platform)

    }
}
