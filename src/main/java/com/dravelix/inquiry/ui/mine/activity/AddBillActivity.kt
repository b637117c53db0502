/*
 * Lets the user add, edit or delete either a phone bill or a data bill from one screen with two
 * tabs. startActivity packs the mode flag, the type and the bean to edit into the intent. initView
 * reads them, and initListener wires every button and, in edit mode, fills the form from the bean.
 * Each save path checks the form, builds a bean from the views, hands it to BillRepository and
 * closes the screen. Each date field carries the chosen time in its text, hint and tag;
 * handleTimeSelection or the edit prefill writes them, and the save methods read them back.
 */
package com.dravelix.inquiry.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.billdataqueryfy.online.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.dravelix.inquiry.databinding.ActivityAddBillBinding
import com.dravelix.inquiry.repository.bean.TabPhoneBillBean
import com.dravelix.inquiry.repository.bean.TabPhoneDataBillBean
import unnamed.BillRepository
import unnamed.DateFormatter
import unnamed.DialogHelper
import unnamed.TabStyle
import unnamed.hide
import unnamed.show

class AddBillActivity : AdBaseActivity<BaseViewModel<*>, ActivityAddBillBinding>() {
    /**
     * Read once from the intent in initView; when true, the form is prefilled from the passed bean
     * and the delete buttons stay visible.
     */
    private var editMode = false  // 是编辑账单
    /**
     * 0 selects the phone-bill tab and its fields, whose names have no suffix; any other value
     * selects the data-bill tab and the fields ending in 1.
     */
    private var billType = 0  //账单类型 0话费 其他为流量

    override fun initView() {
        // Both fields must be set before initListener runs, because it branches on them straight
        // away.
        editMode = intent.getBooleanExtra("isEditMode", false)
        billType = intent.getIntExtra("type", 0)
        adStartFeed(mDataBinding.adContainerView)
        initListener()
    }

    private fun initListener() {
        mDataBinding.run {
            ivClose.setOnClickListener { finish() }
            tab1.setOnClickListener { selectFirstTab(mDataBinding, it) }
            tab2.setOnClickListener { selectSecondTab(mDataBinding, it) }
            // This comes after the tab listeners are attached, so performClick really switches
            // panels; for example, type 0 clicks tab1 and shows llTab1, while type 2 clicks tab2
            // and shows llTab2.
            if (billType == 0) {
                tab1.performClick()
            } else {
                tab2.performClick()
            }
            // A new bill gets no delete buttons, and both save buttons are wired, so the user may
            // switch tabs and save either type.
            if (!editMode) {
                delete.hide()
                dataDelete.hide()
                // 保存话费账单
                tvSavePhoneBill.setOnClickListener { saveNewBill(mDataBinding, it) }
                tvSavePhoneDataBill.setOnClickListener { saveNewDataBill(mDataBinding, it) }
            } else {
                tvTitle.text = "编辑账单"
                if (billType == 0) {
                    // The form is filled and delete and save are wired only when the bean extra is
                    // present; the other tab is hidden so the edited bill keeps its type.
                    val tabPhoneBean = intent.getSerializableExtra("tabPhoneBean")
                    if (tabPhoneBean != null) {
                        tab2.hide()
                        val data = tabPhoneBean as TabPhoneBillBean
                        etInputMoney.setText(data.bill)
                        // This mirrors handleTimeSelection: the text shows the formatted date, the
                        // hint keeps the raw time as a string, and the tag keeps
                        // BillRepository.toTag of it; the save methods parse both hint and tag
                        // back with toLong.
                        tvInputTime.text = DateFormatter.format(data.billDateYMD)
                        tvInputTime.hint = data.billDateYMD.toString()
                        tvInputTime.tag = BillRepository.toTag(data.billDateYMD)
                        etRemarks.setText(data.tips)
                        etWatchBetOperator.setText(data.platform)
                        delete.setOnClickListener { confirmDeleteBill(it, data) }
                        tvSavePhoneBill.setOnClickListener {
                            saveBillEdit(mDataBinding, it, data)
                        }
                    }
                } else {
                    // This is the same prefill as the phone-bill branch, plus the traffic package
                    // field that only data bills have.
                    val tabPhoneDataBean = intent.getSerializableExtra("tabPhoneDataBean")
                    if (tabPhoneDataBean != null) {
                        tab1.hide()
                        val data = tabPhoneDataBean as TabPhoneDataBillBean
                        etInputMoney1.setText(data.bill)
                        tvInputTime1.text = DateFormatter.format(data.billDateYMD)
                        tvInputTime1.hint = data.billDateYMD.toString()
                        tvInputTime1.tag = BillRepository.toTag(data.billDateYMD)
                        etRemarks1.setText(data.tips)
                        etWatchBetOperator1.setText(data.platform)
                        etTrafficPackage1.setText(data.type)
                        dataDelete.setOnClickListener { confirmDeleteDataBill(it, data) }
                        tvSavePhoneDataBill.setOnClickListener {
                            saveDataBillEdit(mDataBinding, it, data)
                        }
                    }
                }
            }
            // Both date views share one handler, which tells them apart by the clicked view.
            tvInputTime1.setOnClickListener {
                // 处理时间选择逻辑
                handleTimeSelection(mDataBinding, it)
            }
            tvInputTime.setOnClickListener {
                // 处理时间选择逻辑
                handleTimeSelection(mDataBinding, it)
            }
        }
    }


    private fun confirmDeleteBill(view: View, data: TabPhoneBillBean) {
        // Deletion runs only after the user confirms, and the screen closes from the repository
        // callback.
        DialogHelper.showConfirmDialog(this, "确定要删除") {
            BillRepository.deleteBill(data) {
                finish()
            }
        }
    }

    /**
     * Amount, date text and operator are checked in that order, and the method stops with a toast
     * at the first empty one; remarks may be empty.
     */
    private fun saveBillEdit(binding: ActivityAddBillBinding, view: View, data: TabPhoneBillBean) {
        if (binding.etInputMoney.text.isNullOrEmpty()) {
            showToast("请填写金额")
            return
        }
        if (binding.tvInputTime.text.isNullOrEmpty()) {
            showToast("请填写时间")
            return
        }
        if (binding.etWatchBetOperator.text.isNullOrEmpty()) {
            showToast("请填写运营商")
            return
        }
        // The arguments follow the TabPhoneBillBean constructor: amount, the tag parsed to Long,
        // remarks, operator, the raw time from the hint, then a timestamp derived from that raw
        // time.
        val newData = TabPhoneBillBean(
            binding.etInputMoney.text.toString(),
            binding.tvInputTime.tag.toString().toLong(),
            binding.etRemarks.text.toString(),
            binding.etWatchBetOperator.text.toString(),
            binding.tvInputTime.hint.toString().toLong(),
            BillRepository.toTimestamp(binding.tvInputTime.hint.toString().toLong())
        )
        // The old bean goes along with the new one; the toast and finish wait for the repository
        // callback.
        BillRepository.editBill(data, newData) {
            showToast("编辑成功")
            finish()
        }
    }

    private fun confirmDeleteDataBill(view: View, data: TabPhoneDataBillBean) {
        DialogHelper.showConfirmDialog(this, "确定要删除") {
            BillRepository.deleteDataBill(data) {
                finish()
            }
        }
    }

    /**
     * Unlike saveNewDataBill, this does not require the traffic package, so an empty one is saved
     * as an empty string.
     */
    private fun saveDataBillEdit(binding: ActivityAddBillBinding, view: View, data: TabPhoneDataBillBean) {
        if (binding.etInputMoney1.text.isNullOrEmpty()) {
            showToast("请填写金额")
            return
        }
        if (binding.tvInputTime1.text.isNullOrEmpty()) {
            showToast("请填写时间")
            return
        }
        if (binding.etWatchBetOperator1.text.isNullOrEmpty()) {
            showToast("请填写运营商")
            return
        }
        // The layout matches the phone-bill bean, with the traffic package inserted after the
        // operator.
        val newData = TabPhoneDataBillBean(
            binding.etInputMoney1.text.toString(),
            binding.tvInputTime1.tag.toString().toLong(),
            binding.etRemarks1.text.toString(),
            binding.etWatchBetOperator1.text.toString(),
            binding.etTrafficPackage1.text.toString(),
            binding.tvInputTime1.hint.toString().toLong(),
            BillRepository.toTimestamp(binding.tvInputTime1.hint.toString().toLong())
        )
        BillRepository.editDataBill(data, newData) {
            showToast("编辑成功")
            finish()
        }
    }

    /**
     * Shows the data-bill panel and marks tab2 as selected with emphasis and indicator, undoing
     * both on tab1; selectFirstTab is the mirror image.
     */
    private fun selectSecondTab(binding: ActivityAddBillBinding, view: View) {
        binding.run {
            llTab2.show()
            llTab1.hide()
            tab2.apply {
                isSelected = true
                TabStyle.emphasize(this)
                TabStyle.setIndicator(this, R.drawable.tab_indicator_weight)
            }
            tab1.apply {
                isSelected = false
                TabStyle.deemphasize(this)
                TabStyle.clearIndicator(this)
            }
        }
    }

    private fun selectFirstTab(binding: ActivityAddBillBinding, view: View) {
        binding.run {
            llTab1.show()
            llTab2.hide()
            tab1.apply {
                isSelected = true
                TabStyle.emphasize(this)
                TabStyle.setIndicator(this, R.drawable.tab_indicator_weight)
            }
            tab2.apply {
                isSelected = false
                TabStyle.deemphasize(this)
                TabStyle.clearIndicator(this)
            }
        }

    }

    /**
     * The view argument decides which date field receives the picked time; a view that matches
     * neither is ignored.
     */
    private fun handleTimeSelection(binding: ActivityAddBillBinding, view: View) {
        // 显示日期选择器
        DialogHelper.showDatePicker(requireActivity(), true) { selectedTime ->
            val date = DateFormatter.format(selectedTime)
            when (view) {
                binding.tvInputTime -> {
                    binding.run {
                        // Writes all three slots that the save methods read: the display text, the
                        // raw time in the hint and the repository tag.
                        tvInputTime.text = date
                        tvInputTime.hint = selectedTime.toString()
                        tvInputTime.tag = BillRepository.toTag(selectedTime)
                    }
                }

                binding.tvInputTime1 -> {
                    binding.run {
                        tvInputTime1.text = date
                        tvInputTime1.hint = selectedTime.toString()
                        tvInputTime1.tag = BillRepository.toTag(selectedTime)
                    }
                }
            }
        }

    }

    override fun initDataObserver() {

    }


    /**
     * Uses the same checks as saveBillEdit, but saveBill takes no callback, so the toast and
     * finish follow at once.
     */
    private fun saveNewBill(binding: ActivityAddBillBinding, view: View) {
        if (binding.etInputMoney.text.isNullOrEmpty()) {
            showToast("请填写金额")
            return
        }
        if (binding.tvInputTime.text.isNullOrEmpty()) {
            showToast("请填写时间")
            return
        }
        if (binding.etWatchBetOperator.text.isNullOrEmpty()) {
            showToast("请填写运营商")
            return
        }
        val data = TabPhoneBillBean(
            binding.etInputMoney.text.toString(),
            binding.tvInputTime.tag.toString().toLong(),
            binding.etRemarks.text.toString(),
            binding.etWatchBetOperator.text.toString(),
            binding.tvInputTime.hint.toString().toLong(),
            BillRepository.toTimestamp(binding.tvInputTime.hint.toString().toLong())
        )
        BillRepository.saveBill(data)
        showToast("保存成功")
        finish()
    }

    /**
     * Amount, date, operator and traffic package are all required here; only remarks may be left
     * empty.
     */
    private fun saveNewDataBill(binding: ActivityAddBillBinding, view: View) {
        if (binding.etInputMoney1.text.isNullOrEmpty()) {
            showToast("请填写金额")
            return
        }
        if (binding.tvInputTime1.text.isNullOrEmpty()) {
            showToast("请填写时间")
            return
        }
        if (binding.etWatchBetOperator1.text.isNullOrEmpty()) {
            showToast("请填写运营商")
            return
        }
        if (binding.etTrafficPackage1.text.isNullOrEmpty()) {
            showToast("请填写流量包")
            return
        }
        val data = TabPhoneDataBillBean(
            binding.etInputMoney1.text.toString(),
            binding.tvInputTime1.tag.toString().toLong(),
            binding.etRemarks1.text.toString(),
            binding.etWatchBetOperator1.text.toString(),
            binding.etTrafficPackage1.text.toString(),
            binding.tvInputTime1.hint.toString().toLong(),
            BillRepository.toTimestamp(binding.tvInputTime1.hint.toString().toLong())
        )
        BillRepository.saveDataBill(data)
        showToast("保存成功")
        finish()
    }


    companion object {
        /**
         * These extra keys must match the ones read in initView and initListener; only the bean
         * that matches type is read, and in edit mode a missing bean leaves the form empty.
         */
        fun startActivity(context: Context, isEditMode: Boolean = false, type: Int = 0, bean: TabPhoneBillBean? = null, dataBean: TabPhoneDataBillBean? = null) {
            Intent(context, AddBillActivity::class.java).let {
                it.putExtra("type", type)
                it.putExtra("isEditMode", isEditMode)
                it.putExtra("tabPhoneBean", bean)
                it.putExtra("tabPhoneDataBean", dataBean)
                context.startActivity(it)
            }
        }
    }

    override fun statusBarView(): View {
        return mDataBinding.vStatusBar
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_bill
    }
}
