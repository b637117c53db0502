/*
 * Walks the add-bill form's required fields, starting from the bill page of the main activity. It
 * checks the toast for each missing field and that nothing is stored until a complete data bill is
 * saved. The fields are filled inside form(), which resumes the main activity afterwards.
 */
package com.dravelix.inquiry.ui.mine.activity

import com.dravelix.inquiry.lastToast
import com.dravelix.inquiry.ui.mine.fragment.bills
import com.dravelix.inquiry.ui.mine.fragment.form
import com.dravelix.inquiry.mainOn
import com.dravelix.inquiry.ui.mine.fragment.pick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.BillRepository
import unnamed.DateFormatter

@RunWith(RobolectricTestRunner::class)
class AddBillActivityTest {
    @Test
    fun eachMissingFieldShowsItsToastAndSavesNothing() {
        val main = mainOn(2)
        main.bills.mDataBinding.btnAdd1.performClick()
        // Receives tvInputTime's hint, a numeric timestamp of the picked day. The tag is expected
        // to hold the start of that month, and the repository queries below are keyed by this
        // hint.
        var march = ""
        val add = main.form {
            tvSavePhoneBill.performClick()
            assertEquals("请填写金额", lastToast())
            etInputMoney.setText("10")
            tvSavePhoneBill.performClick()
            assertEquals("请填写时间", lastToast())
            tvInputTime.performClick()
            pick(it, 2024, 3, 5)
            assertEquals("2024年03月05日", tvInputTime.text.toString())
            march = tvInputTime.hint.toString()
            assertEquals(DateFormatter.startOfMonth(march.toLong()), tvInputTime.tag)
            tvSavePhoneBill.performClick()
            assertEquals("请填写运营商", lastToast())

            // tab2 switches to the data-bill fields, whose names end in 1. With only the package
            // missing, saving is refused and the activity stays open.
            tab2.performClick()
            etInputMoney1.setText("8")
            etWatchBetOperator1.setText("联通")
            tvInputTime1.performClick()
            pick(it, 2024, 3, 5)
            tvSavePhoneDataBill.performClick()
            assertEquals("请填写流量包", lastToast())
            assertFalse(it.isFinishing)
        }
        assertEquals(0, BillRepository.queryBills(march).data.size)
        assertEquals(0, BillRepository.queryDataBills(march).data.size)

        // The activity returned by form() can still be used, so the last field is filled directly.
        // Saving it finishes the activity.
        add.mDataBinding.etTrafficPackage1.setText("10G")
        add.mDataBinding.tvSavePhoneDataBill.performClick()
        assertTrue(add.isFinishing)
        assertEquals("10G", BillRepository.queryDataBills(march).data.single().type)
    }
}
