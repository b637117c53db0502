/*
 * Renders one day group of phone-bill records. The outer item_phone_bill row shows the day of
 * month and a weekday/month label from billDateYMD, and a nested QueryPhoneBillAdapter lists the
 * group's billBean entries. Child taps pass through the shared onChildClick lambda. When the
 * delete view is tapped, the lambda opens a confirm dialog whose callback is a
 * FatherQueryPhoneBillDeleteConfirm.
 */
package com.dravelix.inquiry.ui.home.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.billdataqueryfy.online.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.didichuxing.doraemonkit.util.TimeUtils
import com.dravelix.inquiry.repository.bean.FatherQueryPhoneBillBean
import unnamed.DialogHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class FatherQueryPhoneBillAdapter :
    BaseQuickAdapter<FatherQueryPhoneBillBean, BaseViewHolder>(R.layout.item_phone_bill) {
    companion object {
        /**
         * The item and child index i are captured into the confirm callback, so i must index
         * item.billBean in the order passed to setList.
         */
        private val onChildClick: (
            holder: BaseViewHolder,
            item: FatherQueryPhoneBillBean,
            adapter: BaseQuickAdapter<*, *>,
            v: View,
            i: Int
        ) -> Unit = { holder, item, adapter, v, i ->
            when (v.id) {
                R.id.delete -> {
                    DialogHelper.showConfirmDialog(
                        holder.itemView.context,
                        "确认删除？",
                        FatherQueryPhoneBillDeleteConfirm(item, i)
                    )

                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: FatherQueryPhoneBillBean) {
        val rcv = holder.itemView.findViewById<RecyclerView>(R.id.rcv_child)

        // billDateYMD is treated as epoch milliseconds. The day of month goes to t1, and the
        // weekday plus two-digit month go to t2, for example weekday/12月 for a December date.
        val calendar: Calendar = Calendar.getInstance(Locale.CHINA)
        calendar.time = Date(item.billDateYMD)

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
        // The child adapter is rebuilt on each bind, so its listener always closes over the item
        // currently shown in this row.
        val phoneBillAdapter = QueryPhoneBillAdapter()
        rcv.adapter = phoneBillAdapter
        rcv.layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.VERTICAL, false)

        // ll_root and delete are the registered child click ids.
        phoneBillAdapter.addChildClickViewIds(R.id.ll_root, R.id.delete)

        phoneBillAdapter.setOnItemChildClickListener { adapter, view, position ->
            onChildClick(holder, item, adapter, view, position)
        }
        phoneBillAdapter.setList(item.billBean)
    }

}
