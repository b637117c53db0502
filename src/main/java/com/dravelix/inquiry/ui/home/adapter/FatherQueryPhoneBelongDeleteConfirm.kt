/*
 * A callback object that, when invoked, asks QueryPhoneStore to delete the entry at position in
 * bean.billBean, passing FatherQueryPhoneBelongDeleteSuccess as the follow-up.
 */
package com.dravelix.inquiry.ui.home.adapter

import com.dravelix.inquiry.repository.bean.FatherQueryPhoneBelongBean
import unnamed.QueryPhoneStore

class FatherQueryPhoneBelongDeleteConfirm(
    private val bean: FatherQueryPhoneBelongBean,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        QueryPhoneStore.deleteBelong(bean.billBean[position], FatherQueryPhoneBelongDeleteSuccess)
    }


}
