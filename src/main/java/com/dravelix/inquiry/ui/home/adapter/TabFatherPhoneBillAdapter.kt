/*
 * Renders one day group of tab bills. The header shows the day of month and a weekday/month label
 * from billDateYMD, and a nested TabPhoneBillAdapter lists the group's billBean entries. Unlike
 * the query adapters, it reacts to whole-row item clicks rather than child-view clicks. A tap
 * opens AddBillActivity with the flag true and the tapped TabPhoneBillBean taken from the parent
 * item's billBean.
 */
package com.dravelix.inquiry.ui.home.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.billdataqueryfy.online.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.didichuxing.doraemonkit.util.TimeUtils
import com.dravelix.inquiry.repository.bean.FatherTabPhoneBillBean
import com.dravelix.inquiry.ui.mine.activity.AddBillActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TabFatherPhoneBillAdapter :
    BaseQuickAdapter<FatherTabPhoneBillBean, BaseViewHolder>(R.layout.item_phone_bill) {
    companion object {
        /**
         * i indexes item.billBean, the same list given to the child adapter, so the bean passed on
         * is the one the tapped row displays.
         */
        private val onChildClick: (
            holder: BaseViewHolder,
            item: FatherTabPhoneBillBean,
            adapter: BaseQuickAdapter<*, *>,
            v: View,
            i: Int
        ) -> Unit = { holder, item, adapter, v, i ->
            AddBillActivity.startActivity(
                holder.itemView.context,
                true,
                bean = item.billBean[i]
            )
        }
    }

    override fun convert(holder: BaseViewHolder, item: FatherTabPhoneBillBean) {
        val calendar: Calendar = Calendar.getInstance(Locale.CHINA)
        calendar.time = Date(item.billDateYMD)

        // The day of month goes to t1, and t2 reads as weekday/month with 月, so a December date
        // ends in /12月.
        holder.setText(R.id.t1, calendar[Calendar.DAY_OF_MONTH].toString())
            .setText(
                R.id.t2,
                "${TimeUtils.getChineseWeek(item.billDateYMD)}/${
                    SimpleDateFormat(
                        "MM",
                        Locale.getDefault()
                    ).also {
                        it.timeZone = TimeZone.getDefault()
                    }.format(Date(item.billDateYMD))
                }月"
            )
        val rcv = holder.itemView.findViewById<RecyclerView>(R.id.rcv_child)
        val tabPhoneBillAdapter = TabPhoneBillAdapter()

        rcv.adapter = tabPhoneBillAdapter
        rcv.layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.VERTICAL, false)
        // The listener and list are both reset on every bind, so a recycled row always refers to
        // the current group.
        tabPhoneBillAdapter.setOnItemClickListener { adapter, view, position ->
            onChildClick(holder, item, adapter, view, position)
        }
        tabPhoneBillAdapter.setList(item.billBean)
    }
}
