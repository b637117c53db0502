/*
 * Binds VipComboModel plans into item_vip rows. The row's layoutPosition decides b's visibility
 * and the highlighted border, and each branch sets its property either way because recycled rows
 * would otherwise keep the old state.
 */
package com.dravelix.inquiry.ui.vip.adapter

import com.billdataqueryfy.online.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dravelix.inquiry.databinding.ItemVipBinding
import com.dravelix.inquiry.repository.bean.VipComboModel
import unnamed.PriceFormatter
import unnamed.SizeUtils
import unnamed.hide
import unnamed.show
import unnamed.toColor

class VipAdapter : BaseQuickAdapter<VipComboModel, BaseDataBindingHolder<ItemVipBinding>>(R.layout.item_vip) {

    /**
     * Rows whose layoutPosition equals this value, the first row at 0, get the highlighted border.
     */
    private var selectedPosition = 0

    override fun convert(holder: BaseDataBindingHolder<ItemVipBinding>, item: VipComboModel) {
        // Rows without a binding are skipped.
        val binding = holder.dataBinding ?: return

        // 原价添加中划线
        PriceFormatter.strikeThrough(binding.e)
        if (holder.layoutPosition == 0) {
            binding.b.show()
        } else {
            binding.b.hide()
        }

        // 价格长度判断，超过5位 设置字体大小15sp
        if ((item.price ?: "0.00").length > 5) {
            binding.f.textSize = 15f
        } else {
            binding.f.textSize = 20f
        }

        // 标题
        binding.i.text = item.title ?: ""
        // 价格
        binding.f.text = item.price ?: ""
        // 原价
        binding.e.text = "\uffe5" + item.fake_price

        // 边框
        if (selectedPosition == holder.layoutPosition) {
            // If shapeBuilder is null, the safe calls skip the whole chain.
            binding.a.shapeBuilder
                ?.setShapeSolidColor("#FFFBF5".toColor())
                ?.setShapeStrokeColor("#ECC684".toColor())
                ?.setShapeCornersRadius(SizeUtils.dp(3))
                ?.into(binding.a)
        } else {
            binding.a.shapeBuilder
                ?.setShapeSolidColor("#FFFFFF".toColor())
                ?.setShapeStrokeColor("#E5E5E5".toColor())
                ?.setShapeCornersRadius(SizeUtils.dp(2))
                ?.into(binding.a)
        }
    }
}
