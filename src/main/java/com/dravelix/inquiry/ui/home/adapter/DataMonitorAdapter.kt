/*
 * Binds each DataMonitorBean to an item_data_monitor row, showing its icon, its name and a size
 * label with a unit suffix.
 */
package com.dravelix.inquiry.ui.home.adapter

import com.billdataqueryfy.online.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import unnamed.DataMonitorBean

class DataMonitorAdapter(data: MutableList<DataMonitorBean>) :
    BaseQuickAdapter<DataMonitorBean, BaseViewHolder>(R.layout.item_data_monitor, data) {
    override fun convert(holder: BaseViewHolder, item: DataMonitorBean) {
        holder.setImageDrawable(R.id.dm_item_icon, item.icon)
        holder.setText(R.id.dm_item_name, item.name)

        // Sizes above 1000 are divided by 1024 and shown with two decimals, so 2048 becomes
        // 2.00Mb; a size of exactly 1000 takes the Kb branch and is printed unchanged.
        if (item.size > 1000f) {
            val sizeMb = String.format("%.2f", (item.size / 1024))
            holder.setText(R.id.dm_item_data, sizeMb + "Mb")
        } else {
            holder.setText(R.id.dm_item_data, item.size.toString() + "Kb")
        }
    }
}
