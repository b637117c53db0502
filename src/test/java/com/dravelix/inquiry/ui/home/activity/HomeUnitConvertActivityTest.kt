/*
 * Tests the unit converter through its dialogs: convert picks the source and target units by index
 * 0 to 3 into the four unit ids, types the number and reads the result.
 */
package com.dravelix.inquiry.ui.home.activity

import com.billdataqueryfy.online.R
import com.dravelix.inquiry.click
import com.dravelix.inquiry.homeEntry
import com.dravelix.inquiry.lastToast
import com.dravelix.inquiry.latestDialog
import com.dravelix.inquiry.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeUnitConvertActivityTest {
    @Test
    fun convertsThroughBytesIn1024Steps() {
        val b = launch<HomeUnitConvertActivity>(homeEntry(R.id.e)).mDataBinding
        // An empty input is refused with a toast.
        b.commitButton.performClick()
        assertEquals("请输入你需要转换的数字", lastToast())

        val units = listOf(R.id.tv_unit1, R.id.tv_unit2, R.id.tv_unit3, R.id.tv_unit4)
        fun convert(input: String, from: Int, to: Int): String {
            b.inputUnitLayout.performClick()
            latestDialog().click(units[from])
            latestDialog().click(R.id.tv_confirm)
            b.resultUnitLayout.performClick()
            latestDialog().click(units[to])
            latestDialog().click(R.id.tv_confirm)
            b.inputEdit.setText(input)
            b.commitButton.performClick()
            return b.resultUnitText.text.toString()
        }
        // Going from index 2 to 1 multiplies by 1024, and the labels read M and KB; from 3 to 0
        // multiplies by 1024 cubed, 1073741824; from 1 to 3, 1048576 is divided by 1024 squared.
        assertEquals("2048", convert("2", 2, 1))
        assertEquals("单位:M(字节) 单位:KB(字节)", "${b.unitText.text} ${b.resultText.text}")
        assertEquals("3072", convert("3", 3, 2))
        assertEquals("1.5", convert("1536", 0, 1))
        assertEquals("1073741824", convert("1", 3, 0))
        assertEquals("1", convert("1048576", 1, 3))
        // Confirming the result dialog without clicking a unit gives 0, and so do inputs that are
        // not numbers.
        b.resultUnitLayout.performClick()
        latestDialog().click(R.id.tv_confirm)
        assertEquals("0", b.resultUnitText.text.toString())
        for (notANumber in listOf(".", "-")) {
            b.inputEdit.setText(notANumber)
            b.commitButton.performClick()
            assertEquals("0", b.resultUnitText.text.toString())
        }
    }
}
