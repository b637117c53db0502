/*
 * Binds two combo rows through VipAdapter without a RecyclerView and checks four things: the
 * title, price and struck-through original price texts, a larger price size on the first row, a
 * badge shown only on the first row, and the first row's cream fill with gold border against the
 * second's white with grey.
 */
package com.dravelix.inquiry.ui.vip.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import com.dravelix.inquiry.repository.bean.VipComboModel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VipAdapterTest {
    /**
     * Only title and price vary. The original price "99" is expected in e as "￥99" with
     * strikethrough.
     */
    private fun combo(title: String, price: String) = VipComboModel("1", title, null, null, null, null, "99", price, null, false)

    @Test
    fun bindsRowsWithBadgeSizeStrikeAndSelectedBorder() {
        val adapter = VipAdapter().apply { setList(listOf(combo("月卡", "9.90"), combo("永久", "199.00"))) }
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // createViewHolder and bindViewHolder are called directly, so each row is bound at its
        // position without layout.
        val rows = (0..1).map { i ->
            adapter.createViewHolder(parent, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.dataBinding!!
        }
        val first = rows[0]
        assertEquals(listOf("月卡", "9.90", "￥99"), listOf(first.i, first.f, first.e).map { it.text.toString() })
        assertEquals(listOf(20f, 15f), rows.map { it.f.textSize })
        assertTrue(rows.all { it.e.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0 })
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.b.visibility })
        // lastSetColor is the fill given through setColor, and strokeColor the border colour.
        val borders = rows.map { shadowOf(it.a.background as GradientDrawable).run { lastSetColor to strokeColor } }
        assertEquals(
            listOf(Color.parseColor("#FFFBF5") to Color.parseColor("#ECC684"), Color.WHITE to Color.parseColor("#E5E5E5")),
            borders
        )
    }
}
