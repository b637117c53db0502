/*
 * Renders one day group of phone-belong lookups. The outer item_phone_bill row shows the day of
 * month and a weekday/month label taken from billDateYMD, and it hosts a nested
 * QueryPhoneBelongAdapter that lists the group's billBean entries. Taps on a child's ll_root or
 * delete view go through the shared onChildClick lambda. That lambda either opens
 * PhoneBelongDetailActivity with four labelled text extras, or shows a confirm dialog that carries
 * a FatherQueryPhoneBelongDeleteConfirm callback. The group item is captured on each bind, and
 * child positions index into that item's billBean.
 */
package com.dravelix.inquiry.ui.home.adapter

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.billdataqueryfy.online.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.didichuxing.doraemonkit.util.TimeUtils
import com.dravelix.inquiry.repository.bean.FatherQueryPhoneBelongBean
import com.dravelix.inquiry.ui.mine.activity.PhoneBelongDetailActivity
import unnamed.DialogHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class FatherQueryPhoneBelongAdapter :
    BaseQuickAdapter<FatherQueryPhoneBelongBean, BaseViewHolder>(R.layout.item_phone_bill) {
    companion object {
        /**
         * Shared by every row; i is the child position, so it must match the order of
         * item.billBean as handed to setList.
         */
        private val onChildClick: (
            holder: BaseViewHolder,
            item: FatherQueryPhoneBelongBean,
            adapter: BaseQuickAdapter<*, *>,
            v: View,
            i: Int
        ) -> Unit = { holder, item, adapter, v, i ->
            when (v.id) {
                R.id.ll_root -> {
                    val intent =
                        Intent(holder.itemView.context, PhoneBelongDetailActivity::class.java)
                    // The extras t1 to t4 hold ready-made label-plus-value strings, not the raw
                    // fields.
                    intent.putExtra("t1", "手机号   ${item.billBean[i].phoneId}")
                    intent.putExtra("t2", "号码归属地   ${item.billBean[i].belong}")
                    intent.putExtra("t3", "区号   ${item.billBean[i].cityCode}")
                    intent.putExtra("t4", "运营商   ${item.billBean[i].platform}")
                    holder.itemView.context.startActivity(intent)
                }
                R.id.delete -> {
                    // The delete is wrapped in a callback object given to the dialog; the item and
                    // index are captured at tap time.
                    DialogHelper.showConfirmDialog(
                        holder.itemView.context,
                        "确认删除？",
                        FatherQueryPhoneBelongDeleteConfirm(item, i)
                    )

                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: FatherQueryPhoneBelongBean) {
        val rcv = holder.itemView.findViewById<RecyclerView>(R.id.rcv_child)

        // billDateYMD is read as epoch milliseconds through Date(long), and the calendar supplies
        // the day of month for t1.
        val calendar: Calendar = Calendar.getInstance(Locale.CHINA)
        calendar.time = Date(item.billDateYMD)

        // t2 joins the weekday from TimeUtils with a two-digit month, so a March date ends in
        // /03月.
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
        // A fresh child adapter and layout manager are created on every bind, so a recycled row
        // never keeps the previous group's list or listener.
        val phoneBelongAdapter = QueryPhoneBelongAdapter()
        rcv.adapter = phoneBelongAdapter
        rcv.layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.VERTICAL, false)

        // Only these two ids are registered for child clicks, so onChildClick's when sees no other
        // view ids.
        phoneBelongAdapter.addChildClickViewIds(R.id.ll_root, R.id.delete)

        phoneBelongAdapter.setOnItemChildClickListener { adapter, view, position ->
            onChildClick(holder, item, adapter, view, position)
        }
        phoneBelongAdapter.setList(item.billBean)
    }

}
