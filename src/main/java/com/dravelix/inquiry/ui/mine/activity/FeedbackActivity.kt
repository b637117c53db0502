/*
 * Collects the feedback text and the contact text, stops with a toast when the trimmed feedback is
 * empty, and otherwise passes both to FeedbackViewModel. The screen closes once the view model's
 * result LiveData emits. The contact is not checked, so it may be sent empty.
 */
package com.dravelix.inquiry.ui.mine.activity

import android.view.View
import com.billdataqueryfy.online.R
import com.dravelix.inquiry.base.BusinessBaseActivity
import com.dravelix.inquiry.databinding.ActivityFeedbackBinding
import com.dravelix.inquiry.ui.mine.viewmodel.FeedbackViewModel

/**
 * 意见反馈：sends what the user wrote, and a way to reach them, to the server.
 */
class FeedbackActivity : BusinessBaseActivity<FeedbackViewModel, ActivityFeedbackBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_feedback

    override fun statusBarView(): View = mDataBinding.vStatusBar

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener { finish() }
        mDataBinding.tvCommit.setOnClickListener {
            // Trimmed, so input of only spaces counts as empty and is stopped by the toast below.
            val content = mDataBinding.etContent.text.toString().trim()
            if (content.isEmpty()) {
                showToast("请输入反馈内容")
                return@setOnClickListener
            }
            mViewModel.doCommitContent(content, mDataBinding.etContact.text.toString().trim())
        }
    }

    override fun initDataObserver() {
        // Any emission of result is treated as success, whatever its value: the toast shows and
        // the screen finishes.
        mViewModel.result.observe(this) {
            showToast("提交成功，感谢您的反馈")
            finish()
        }
    }
}
