/*
 * Renders one day group of data bills. The header shows the day of month and a weekday/month label
 * from billDateYMD, and a nested TabPhoneDataBillAdapter lists the group's billBean. A whole-row
 * tap in the child list opens AddBillActivity with true, 1 and the tapped TabPhoneDataBillBean as
 * dataBean. Unlike the bill variant, the bean is read from the child adapter's own data, not from
 * the parent item.
 */
package com.dravelix.inquiry.ui.home.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.billdataqueryfy.online.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.didichuxing.doraemonkit.util.TimeUtils
import com.dravelix.inquiry.repository.bean.FatherTabPhoneDataBean
import com.dravelix.inquiry.ui.mine.activity.AddBillActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TabFatherPhoneDataAdapter :
    BaseQuickAdapter<FatherTabPhoneDataBean, BaseViewHolder>(R.layout.item_phone_bill) {
    companion object {
        /**
         * Receives the child adapter and reads data[i], so the bean passed on is whatever the
         * child list holds at that position when the tap happens.
         */
        private val onChildClick: (
            holder: BaseViewHolder,
            tabPhoneBillAdapter: TabPhoneDataBillAdapter,
            adapter: BaseQuickAdapter<*, *>,
            v: View,
            i: Int
        ) -> Unit = { holder, tabPhoneBillAdapter, adapter, v, i ->
            AddBillActivity.startActivity(
                holder.itemView.context,
                true,
                1,
                dataBean = tabPhoneBillAdapter.data[i]
            )
        }
    }

    override fun convert(holder: BaseViewHolder, item: FatherTabPhoneDataBean) {
        val calendar: Calendar = Calendar.getInstance(Locale.CHINA)
        calendar.time = Date(item.billDateYMD)

        // t1 shows the day of month, and t2 shows the weekday plus the two-digit month, formatted
        // in the default time zone.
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
        // A new child adapter is created on each bind; the listener captures this instance, so
        // taps resolve against the list set below.
        val tabPhoneBillAdapter = TabPhoneDataBillAdapter()

        rcv.adapter = tabPhoneBillAdapter
        rcv.layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.VERTICAL, false)
        tabPhoneBillAdapter.setOnItemClickListener { adapter, view, position ->
            onChildClick(holder, tabPhoneBillAdapter, adapter, view, position)
        }
        tabPhoneBillAdapter.setList(item.billBean)
    }
}
