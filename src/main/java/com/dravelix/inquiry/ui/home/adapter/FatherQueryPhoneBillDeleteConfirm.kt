/*
 * A callback object that, when invoked, asks QueryPhoneStore to delete the bill at position in
 * bean.billBean, passing FatherQueryPhoneBillDeleteSuccess as the follow-up.
 */
package com.dravelix.inquiry.ui.home.adapter

import com.dravelix.inquiry.repository.bean.FatherQueryPhoneBillBean
import unnamed.QueryPhoneStore

class FatherQueryPhoneBillDeleteConfirm(
    private val bean: FatherQueryPhoneBillBean,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        QueryPhoneStore.deleteBill(bean.billBean[position], FatherQueryPhoneBillDeleteSuccess)
    }


}
