/*
 * Builds and shows the app's modal dialogs. Each function creates a fresh Dialog or ConfirmDialog,
 * fills its view from a view binding or an inflated layout, wires the buttons, calls show and
 * returns the dialog so the caller can dismiss it later. Most full-screen dialogs follow one
 * recipe: the NewADDialogStyle theme, a show listener that stretches the window to MATCH_PARENT,
 * and both cancel flags turned off so that only their own buttons close them. Button handlers
 * mostly dismiss first and then run the caller's callback, while the consent and permission
 * dialogs run the callback first. The only state kept between calls is selectedUnit, which the
 * unit picker resets on every call.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.billdataqueryfy.online.R
import com.cssq.ad.startover.AdInit
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.ToastUtil
import com.cssq.ad.util.ProjectJsonConfig
import com.didichuxing.doraemonkit.util.ClipboardUtils
import com.didichuxing.doraemonkit.util.ScreenUtils
import com.dravelix.inquiry.databinding.DialogAgreementStrictModeBinding
import com.dravelix.inquiry.databinding.DialogGuideBinding
import com.dravelix.inquiry.databinding.DialogPhoneInfoInquiryErrorBinding
import com.dravelix.inquiry.databinding.DialogPhoneInfoInquiryHintBinding
import com.dravelix.inquiry.databinding.DialogPhoneInfoInquirySuccessBinding
import com.dravelix.inquiry.databinding.DialogPhoneInfoInquiryingBinding
import com.dravelix.inquiry.databinding.DialogToSetOpenBinding
import com.dravelix.inquiry.databinding.DialogUnitSelectBinding
import com.dravelix.inquiry.databinding.DialogYinsiNewBinding
import com.dravelix.inquiry.ui.web.WebViewActivity

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.util.Calendar

import kotlin.system.exitProcess

/**
 * 对话框工具类
 * 统一管理应用中的各种对话框（Dialog、ConfirmDialog）
 */
object DialogHelper {
    
    /**
     * 显示查询成功对话框
     */
    fun showPhoneSuccessDialog(
        activity: AdBaseActivity<*, *>,
        phone: String,
        fee: String,
        manufacturer: String,
        onConfirm: () -> Unit
    ): Dialog {
        // The NewADDialogStyle theme supplies the window look. The binding is inflated with the
        // activity's own inflater, so its views resolve against the activity's context.
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogPhoneInfoInquirySuccessBinding.inflate(activity.layoutInflater)
        
        // 设置数据
        binding.tvPhone.text = "手机号：$phone"
        // All three values are inserted after a fixed Chinese label exactly as passed. No
        // formatting happens here, and the parameters are non-null Strings.
        binding.tvFee.text = "话费余额：$fee"
        binding.tvManufacturer.text = "运营商：$manufacturer"
        
        // 检查是否为电信运营商
        if (manufacturer.contains("电信")) {
            // This is a substring test. Any operator string that contains 电信 shows tvHint, and
            // every other value collapses it with GONE, so it takes no space.
            binding.tvHint.visibility = View.VISIBLE
        } else {
            binding.tvHint.visibility = View.GONE
        }
        
        // The dialog is dismissed before onConfirm runs, so the callback can open another dialog
        // without this one still in front.
        binding.tvConfirm.setOnClickListener {
            dialog.dismiss()
            onConfirm()
        }
        
        dialog.setContentView(binding.root)
        // The window is sized in the show listener, so the full-screen width and height are
        // applied when the dialog actually appears. LinearLayout.LayoutParams.MATCH_PARENT is the
        // inherited ViewGroup constant.
        dialog.setOnShowListener {
            dialog.window?.apply {
                setLayout(
                    android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                    android.widget.LinearLayout.LayoutParams.MATCH_PARENT
                )
            }
        }
        
        // With both flags off, neither an outside tap nor the back key closes the dialog;
        // tvConfirm is its only exit.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }
    
    /**
     * 显示查询加载中对话框
     */
    fun showInquiringDialog(activity: AdBaseActivity<*, *>): Dialog {
        // This loading dialog has no clickable views and takes no callback. It stays open until
        // the caller dismisses the returned Dialog.
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogPhoneInfoInquiryingBinding.inflate(activity.layoutInflater)
        
        // 旋转动画
        val animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f)
        // The pivot is the view's centre, 0.5 of its own width and height. One 0–360° turn takes
        // 5000 ms at constant speed because of the linear interpolator. RESTART with INFINITE
        // repeat jumps back to 0° after each turn and loops indefinitely.
        animation.duration = 5000
        animation.fillAfter = true
        animation.interpolator = LinearInterpolator()
        animation.repeatMode = Animation.RESTART
        animation.repeatCount = Animation.INFINITE
        // The animation is attached to ivRotate and then started, so it begins on the view's first
        // drawn frame after show. Nothing here cancels it; it keeps running for as long as the
        // view is displayed.
        binding.ivRotate.animation = animation
        animation.start()
        
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.apply {
                setLayout(
                    android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                    android.widget.LinearLayout.LayoutParams.MATCH_PARENT
                )
            }
        }
        
        // Back and outside taps are both blocked, so the returned Dialog is the only handle that
        // can close the spinner.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }
    
    /**
     * 显示严格模式同意对话框
     */
    fun showAgreementDialog(
        activity: AdBaseActivity<*, *>,
        isCannotUserApp: Boolean,
        onAllowClick: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogAgreementStrictModeBinding.inflate(activity.layoutInflater)
        
        // This is the default greeting. When AdInit.businessId is non-empty, the next line
        // replaces it with the same greeting plus the id in parentheses; an id of abc gives 亲爱的用户!
        // (abc).
        binding.tvDear.text = "亲爱的用户!"
        if (AdInit.businessId.isNotEmpty()) {
            binding.tvDear.text = "亲爱的用户! (${AdInit.businessId})"
        }
        
        // The app name from resources is spliced into the fixed consent sentence between the two
        // literal parts.
        val appName = activity.getString(R.string.app_name)
        binding.tvAgreementPart1.text = buildString {
            append("感谢您信任并使用")
            append(appName)
            append("，我们依据相关法律制定更新了相关用户协议与隐私政策，请你点击同意之前仔细阅读并充分的了解相关条款。")
        }
        
        // The consent line is built from SpanHelper pieces. The leading phrase toggles the
        // checkbox, and each bracketed title opens WebViewActivity with the service or policy link
        // from ProjectJsonConfig in the url extra.
        binding.tvAgreement.text = SpanHelper.buildSpannable {
            addSpan("我已阅读并知晓") {
                // This flips the current checked state, so tapping the phrase acts like tapping
                // the box itself.
                onClick { binding.checkBox.setChecked(!binding.checkBox.isChecked, true) }
            }
            addSpan("《用户协议》") {
                setColor(Color.parseColor("#FF2B69FF"))
                onClick {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", ProjectJsonConfig.serviceLink)
                    activity.startActivity(intent)
                }
            }
            addText("和")
            addSpan("《隐私协议》") {
                setColor(Color.parseColor("#FF2B69FF"))
                onClick {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", ProjectJsonConfig.policyLink)
                    activity.startActivity(intent)
                }
            }
        }
        // Without LinkMovementMethod the TextView does not route taps to the clickable spans. The
        // transparent highlight hides the tint a tapped span would otherwise get.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = Color.TRANSPARENT
        
        // Accepting requires the box to be checked; otherwise a short toast appears and the dialog
        // stays open. Here onAllowClick runs before dismiss, unlike most other dialogs in this
        // object.
        binding.tvAllow.setOnClickListener {
            if (binding.checkBox.isChecked) {
                onAllowClick()
                dialog.dismiss()
            } else {
                ToastUtil.showShort("请先阅读并同意协议")
            }
        }
        
        // Declining finishes every activity held in ProjectConfig.activityList, dismisses the
        // dialog, then calls exitProcess(0), which ends the process; nothing after that call runs.
        binding.tvNotAllow.setOnClickListener {
            for (activityTask in ProjectConfig.activityList) {
                activityTask.finish()
            }
            dialog.dismiss()
            exitProcess(0)
        }
        
        // When isCannotUserApp is false, the decline button is relabelled 退出. When it is true, the
        // button keeps the text from the layout.
        if (!isCannotUserApp) {
            binding.tvNotAllow.text = "退出"
        }
        
        // The feed ad is loaded into adContent only when AdInit.isBlackAd is false; otherwise
        // adContent is left as inflated.
        if (!AdInit.isBlackAd) {
            activity.adStartFeed(binding.adContent)
        }
        
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.apply {
                setLayout(
                    android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                    android.widget.LinearLayout.LayoutParams.MATCH_PARENT
                )
            }
        }
        
        // Only tvAllow with the box checked, or tvNotAllow, can close this dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }
    
    /**
     * 显示权限设置对话框
     */
    fun showPermissionSettingDialog(
        context: Activity,
        permissionEnum: PermissionEnum,
        sure: () -> Unit
    ): Dialog {
        // This dialog uses the default dialog theme rather than NewADDialogStyle. The window
        // background is set to the transparent colour, so only the layout's own drawable shows.
        val dialog = Dialog(context)
        val binding = DialogToSetOpenBinding.inflate(context.layoutInflater)
        
        // A message is chosen for the denied permission. Any other PermissionEnum value falls to
        // the empty branch and keeps the layout's default text.
        when (permissionEnum) {
            PermissionEnum.STORAGE -> binding.tvPermission.text = "读写权限已关闭，是否前往设置中打开"
            PermissionEnum.READ_PHONE_STATE -> binding.tvPermission.text = "读取手机状态权限已关闭，是否前往设置中打开"
            PermissionEnum.CALL_PHONE -> binding.tvPermission.text = "拨打电话权限已关闭，是否前往设置中打开"
            PermissionEnum.READ_CALL_LOG -> binding.tvPermission.text = "读取通话记录权限已关闭，是否前往设置中打开"
            PermissionEnum.READ_CONTACTS -> binding.tvPermission.text = "读取手机联系人权限已关闭，是否前往设置中打开"
            PermissionEnum.ANSWER_PHONE_CALLS -> binding.tvPermission.text = "接听电话权限已关闭，是否前往设置中打开"
            PermissionEnum.CAMERA -> binding.tvPermission.text = "相机权限已关闭，是否前往设置中打开"
            else -> {}
        }
        
        // sure runs before dismiss. tvCancel only dismisses and reports nothing back to the
        // caller.
        binding.tvSure.setOnClickListener {
            sure()
            dialog.dismiss()
        }
        
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
        }
        
        dialog.setContentView(binding.root)
        // Unlike the full-screen dialogs, this one closes on an outside tap or the back key, and
        // neither path calls sure.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }
    
    /**
     * This field lives on the object, so every showUnitSelectDialog call shares it. Each call
     * overwrites it with defaultSelectedIndex, and the tile handlers of whichever unit dialog is
     * open write 0–3 into it.
     */
    private var selectedUnit = 0
    
    /**
     * 显示换算单位选择对话框（单选）
     * @param onClose 关闭对话框的回调
     * @param onConfirm 确认选择的回调，参数为选中的单位索引（0-3）
     */
    fun showUnitSelectDialog(
        activity: AdBaseActivity<*, *>,
        defaultSelectedIndex: Int,
        onClose: () -> Unit,
        onConfirm: (Int) -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogUnitSelectBinding.inflate(activity.layoutInflater)
        
        // 初始化选中状态
        selectedUnit = defaultSelectedIndex
        
        // 更新UI显示为非选中状态
        binding.tvUnit1.setBackgroundResource(R.drawable.bg_dialog_unit_default)
        binding.tvUnit2.setBackgroundResource(R.drawable.bg_dialog_unit_default)
        binding.tvUnit3.setBackgroundResource(R.drawable.bg_dialog_unit_default)
        binding.tvUnit4.setBackgroundResource(R.drawable.bg_dialog_unit_default)
        
        // Every tile first gets the default background, then only the tile matching selectedUnit
        // is highlighted; for example, defaultSelectedIndex 2 highlights tvUnit3. An index outside
        // 0–3 highlights no tile, yet it is still what onConfirm receives unless a tile is tapped.
        when(selectedUnit){
            0 -> binding.tvUnit1.setBackgroundResource(R.drawable.bg_dialog_unit_selected)
            1 -> binding.tvUnit2.setBackgroundResource(R.drawable.bg_dialog_unit_selected)
            2 -> binding.tvUnit3.setBackgroundResource(R.drawable.bg_dialog_unit_selected)
            3 -> binding.tvUnit4.setBackgroundResource(R.drawable.bg_dialog_unit_selected)
        }
        
        // 单位1点击
        binding.tvUnit1.setOnClickListener {
            // Each tile handler repaints all four tiles so that exactly one looks selected, then
            // stores its index: tvUnit1 → 0, tvUnit2 → 1, tvUnit3 → 2, tvUnit4 → 3.
            binding.tvUnit1.setBackgroundResource(R.drawable.bg_dialog_unit_selected)
            binding.tvUnit2.setBackgroundResource(R.drawable.bg_dialog_unit_default)
            binding.tvUnit3.setBackgroundResource(R.drawable.bg_dialog_unit_default)
            binding.tvUnit4.setBackgroundResource(R.drawable.bg_dialog_unit_default)
            selectedUnit = 0
        }
        
        // 单位2点击
        binding.tvUnit2.setOnClickListener {
            binding.tvUnit1.setBackgroundResource(R.drawable.bg_dialog_unit_default)
            binding.tvUnit2.setBackgroundResource(R.drawable.bg_dialog_unit_selected)
            binding.tvUnit3.setBackgroundResource(R.drawable.bg_dialog_unit_default)
            binding.tvUnit4.setBackgroundResource(R.drawable.bg_dialog_unit_default)
            selectedUnit = 1
        }
        
        // 单位3点击
        binding.tvUnit3.setOnClickListener {
            binding.tvUnit1.setBackgroundResource(R.drawable.bg_dialog_unit_default)
            binding.tvUnit2.setBackgroundResource(R.drawable.bg_dialog_unit_default)
            binding.tvUnit3.setBackgroundResource(R.drawable.bg_dialog_unit_selected)
            binding.tvUnit4.setBackgroundResource(R.drawable.bg_dialog_unit_default)
            selectedUnit = 2
        }
        
        // 单位4点击
        binding.tvUnit4.setOnClickListener {
            binding.tvUnit1.setBackgroundResource(R.drawable.bg_dialog_unit_default)
            binding.tvUnit2.setBackgroundResource(R.drawable.bg_dialog_unit_default)
            binding.tvUnit3.setBackgroundResource(R.drawable.bg_dialog_unit_default)
            binding.tvUnit4.setBackgroundResource(R.drawable.bg_dialog_unit_selected)
            selectedUnit = 3
        }
        
        // 关闭按钮
        binding.tvCancel.setOnClickListener {
            // Cancel dismisses and calls onClose without any index. selectedUnit keeps whatever
            // was last tapped or the default.
            dialog.dismiss()
            onClose()
        }
        
        // 确定按钮
        binding.tvConfirm.setOnClickListener {
            // onConfirm receives the index as it stands at tap time. For example, a default of 2
            // followed by a tap on tvUnit4 sends 3, and with no tile tapped it sends
            // defaultSelectedIndex unchanged.
            dialog.dismiss()
            onConfirm(selectedUnit)
        }
        
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.apply {
                setLayout(
                    android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                    android.widget.LinearLayout.LayoutParams.MATCH_PARENT
                )
            }
        }
        
        // Only tvCancel and tvConfirm can close the picker.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 显示隐私政策对话框
     */
    fun showPrivacyDialog(
        activity: AdBaseActivity<*, *>,
        isCannotUserApp: Boolean,
        onAllowClick: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogYinsiNewBinding.inflate(activity.layoutInflater)
        
        // The greeting follows the same rule as the agreement dialog: a non-empty businessId is
        // appended in parentheses.
        binding.textFooter.text = "亲爱的用户!"
        if (AdInit.businessId.isNotEmpty()) {
            binding.textFooter.text = "亲爱的用户! (${AdInit.businessId})"
        }
        
        val appName = activity.getString(R.string.app_name)
        binding.textBody.text = buildString {
            append("感谢您信任并使用")
            append(appName)
            append("，我们依据相关法律制定更新了相关用户协议与隐私政策，请你点击同意之前仔细阅读并充分的了解相关条款。")
        }
        
        // These spans only open WebViewActivity with the service or policy link. Unlike the
        // agreement dialog, no span here changes the checkbox.
        binding.textHeader.text = SpanHelper.buildSpannable {
            addText("查看完整版")
            addSpan("《服务协议》", {
                setColor(Color.parseColor("#FF2B69FF"))
                onClick {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", ProjectJsonConfig.serviceLink)
                    activity.startActivity(intent)
                }
            })
            addText("及")
            addSpan("《隐私协议》", {
                setColor(Color.parseColor("#FF2B69FF"))
                onClick {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", ProjectJsonConfig.policyLink)
                    activity.startActivity(intent)
                }
            })
        }
        // This is needed for the two title spans to receive taps; the transparent highlight hides
        // the tap tint.
        binding.textHeader.movementMethod = LinkMovementMethod.getInstance()
        binding.textHeader.highlightColor = Color.TRANSPARENT
        
        // Accepting always goes through shapeFrame. It marks smoothCheckBox as checked, and 700 ms
        // later onAllowClick runs and then the dialog is dismissed, so the checked state stays
        // visible for that delay.
        binding.shapeFrame.setOnClickListener {
            // A second tap before the accept finds no listener, so the accept runs once.
            binding.shapeFrame.setOnClickListener(null)
            binding.smoothCheckBox.setChecked(true, true)
            binding.smoothCheckBox.postDelayed({
                onAllowClick()
                dialog.dismiss()
            }, 700)
        }
        
        // A tap on the checkbox itself is forwarded to shapeFrame, so both views share the single
        // accept path and its one-time listener.
        binding.smoothCheckBox.setOnClickListener {
            binding.shapeFrame.performClick()
        }
        
        // shapeButton is the decline path. Like tvNotAllow in the agreement dialog, it finishes
        // all listed activities and ends the process with exitProcess(0).
        binding.shapeButton.setOnClickListener {
            for (activityTask in ProjectConfig.activityList) {
                activityTask.finish()
            }
            dialog.dismiss()
            exitProcess(0)
        }
        
        // The exit label is applied only when isCannotUserApp is false; otherwise the layout text
        // stays.
        if (!isCannotUserApp) {
            binding.shapeButton.text = "退出"
        }
        
        // As in the agreement dialog, the feed ad is requested only when AdInit.isBlackAd is
        // false.
        if (!AdInit.isBlackAd) {
            activity.adStartFeed(binding.adContent)
        }
        
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.apply {
                setLayout(
                    android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                    android.widget.LinearLayout.LayoutParams.MATCH_PARENT
                )
            }
        }
        
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 显示通用确认对话框
     */
    fun showConfirmDialog(
        activity: Context,
        message: String?,
        onCompleted: () -> Unit
    ): Dialog {
        // This generic confirm uses ConfirmDialog with the dialog_common_confirm layout. Its views
        // are found by id rather than through a binding.
        val dialog = ConfirmDialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_common_confirm, null)
        val tvMessage = view.findViewById<TextView>(R.id.tv)
        val tvConfirm = view.findViewById<TextView>(R.id.tv_sure)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        // A null message keeps the layout's own text in tv.
        if (message != null) {
            tvMessage.text = message
        }
        // Only tv_sure calls onCompleted, and it does so after dismissing; tv_cancel just
        // dismisses.
        tvConfirm.setOnClickListener {
            dialog.dismiss()
            onCompleted()
        }
        tvCancel.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(view)
        // setCancelable(false) blocks both back-key and outside-tap cancelling, so the two buttons
        // are the only way out.
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }
    
    /**
     * 显示日期选择器
     */
    fun showDatePicker(
        activity: Activity,
        isShowYear: Boolean,
        onClose: (time: Long) -> Unit
    ) {
        // pickerView is declared lateinit because the layout callback below wires buttons that
        // refer to it before build() returns. Those handlers run only on a tap, after the
        // assignment.
        lateinit var pickerView: TimePickerView
        val time = Calendar.getInstance()
        // The select listener passes the chosen date to onClose as epoch milliseconds from
        // Date.time, and it fires when returnData is called. Of the six column flags in setType,
        // the first two are always on, the third follows isShowYear, and the last three are always
        // off.
        pickerView = TimePickerBuilder(
            activity
        ) { date, _ ->
            onClose(date.time)
        } //年月日时分秒 的显示与否
            .setDividerColor(Color.parseColor("#FF999999"))
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    isShowYear,
                    false,
                    false,
                    false
                )
            )
            .setTextColorOut(Color.BLACK)
            .setTextColorCenter(Color.parseColor("#FF999999"))
            .setContentTextSize(20)
            .setLineSpacingMultiplier(3.0f)
            .setCyclic(false)
            .setDividerColor(Color.TRANSPARENT)
            .setBgColor(Color.WHITE)
            .setLayoutRes(R.layout.pickerview_date) { v ->
                v.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
                    // returnData pushes the current wheel selection to the select listener, which
                    // calls onClose, and only then is the picker closed.
                    pickerView.returnData()
                    pickerView.dismiss()
                }
                // Closing through iv_close dismisses without calling onClose, so the caller gets
                // no value.
                v.findViewById<View>(R.id.iv_close).setOnClickListener { pickerView.dismiss() }
            }
            .setDecorView(activity.window?.decorView?.findViewById<View>(android.R.id.content) as ViewGroup)
            .build()
        // The wheels preselect the current date and time from Calendar.getInstance. This function
        // returns nothing, so the caller has no handle to close the picker.
        pickerView.setDate(time)
        pickerView.show()
    }

    /**
     * 显示退出确认对话框
     */
    fun showExitDialog(
        activity: Activity,
        message: String?,
        onCompleted: () -> Unit
    ): Dialog {
        // This follows the same pattern as showConfirmDialog, using dialog_exit_confirm. A
        // non-null message replaces the text of tv_title.
        val dialog = ConfirmDialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_exit_confirm, null)
        
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        message?.let { tvTitle.text = it }
        
        // 设置确定按钮
        val btnSure = view.findViewById<TextView>(R.id.tv_sure)
        // onCompleted runs only from tv_sure, after dismiss; tv_cancel only closes the dialog.
        btnSure.setOnClickListener {
            dialog.dismiss()
            onCompleted()
        }
        
        // 设置取消按钮
        val btnCancel = view.findViewById<TextView>(R.id.tv_cancel)
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        
        dialog.setContentView(view)
        // The back key and outside taps cannot close it; only the two buttons can.
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 显示引导对话框（自定义Dialog样式）
     * @param onGet 领取的回调
     * @param onClose 关闭对话框的回调
     * @return Dialog对象，可以通过该对象控制对话框
     */
    fun showGuide1Dialog(
        activity: AdBaseActivity<*, *>,
        onGet: () -> Unit,
        onClose: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogGuideBinding.inflate(activity.layoutInflater)
        
        // 设置标题
        binding.tvTitle.text = "选择${ activity.getString(R.string.app_name)},\n心中有数，消费不慌"
        
        // 处理广告
        if (ProjectConfig.config.isShowAdIcon) {
            // When the ad icon is enabled, the feed ad is loaded, hide is called on ivClose and
            // show on tvCountdown. The coroutine then waits one second per step and writes 3 - i
            // for i = 1..3, which gives 2, 1, 0. After about three seconds it shows ivClose and
            // hides the countdown.
            activity.adStartFeed(binding.adContent)
            binding.ivAd.show()
            binding.ivClose.hide()
            binding.tvCountdown.show()
            // The coroutine runs in the activity's lifecycleScope, not the dialog's. It keeps
            // going after a dismiss and is cancelled only when the activity's lifecycle ends.
            activity.lifecycleScope.launch {
                for (i in 1..3) {
                    delay(1000)
                    binding.tvCountdown.text = "${3 - i}"
                }
                binding.ivClose.show()
                binding.tvCountdown.hide()
            }
        } else {
            // Without the ad icon, only ivAd is hidden. ivClose keeps its layout visibility, and
            // no countdown runs.
            binding.ivAd.hide()
        }
        
        // 设置关闭按钮
        binding.ivClose.setOnClickListener {
            // Both buttons dismiss first and then run their own callback: ivClose calls onClose
            // and llGet calls onGet.
            dialog.dismiss()
            onClose()
        }
        
        // 设置领取按钮
        binding.llGet.setOnClickListener {
            dialog.dismiss()
            onGet()
        }
        
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.apply {
                setLayout(
                    android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                    android.widget.LinearLayout.LayoutParams.MATCH_PARENT
                )
            }
        }
        
        // With both flags off, only ivClose and llGet close the dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 显示联系客服对话框
     */
    fun showContactDialog(activity: Activity): Dialog {
        val dialog = ConfirmDialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_contact_service, null)
        
        // 设置客服QQ
        val btnCommit = view.findViewById<View>(R.id.bt_commit)
        val tvQQ = view.findViewById<TextView>(R.id.tv_qq)
        val closeTv = view.findViewById<View>(R.id.iv_close)
        // The same string is shown in tv_qq and copied by bt_commit, so the two always match.
        val serviceQQ = "123456789"
        tvQQ.text = "官方客服QQ：$serviceQQ"
        
        // 设置点击事件
        view.setOnClickListener {
            // A click anywhere on the root view that no child consumes closes the dialog, even
            // though the back key is blocked below.
            dialog.dismiss()
        }

        closeTv.setOnClickListener {
            dialog.dismiss()
        }
        
        // The dialog is dismissed before the copy. Any exception thrown while copying is caught
        // and printed, so the click handler does not crash.
        btnCommit.setOnClickListener {
            dialog.dismiss()
            // 复制QQ号到剪贴板
            try {
                ClipboardUtils.copyText(serviceQQ)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 显示注销确认对话框
     */
    fun showLogoutDialog(
        activity: Activity,
        message: String?,
        onCompleted: () -> Unit
    ): Dialog {
        // This is the same structure as showExitDialog, built on dialog_logout_confirm; tv_sure is
        // the only path to onCompleted.
        val dialog = ConfirmDialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_logout_confirm, null)
        
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        message?.let { tvTitle.text = it }
        
        // 设置确定按钮
        val btnSure = view.findViewById<TextView>(R.id.tv_sure)
        btnSure.setOnClickListener {
            dialog.dismiss()
            onCompleted()
        }
        
        // 设置取消按钮
        val btnCancel = view.findViewById<TextView>(R.id.tv_cancel)
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 显示权限提示对话框
     */
    fun showPermissionTipsDialog(context: Context): Dialog {
        // This top-anchored tip has no buttons. It uses the default theme with a transparent
        // background and zero dim, so the screen behind is not darkened. It keeps the default
        // cancelable behaviour, so back and outside taps close it; otherwise the caller dismisses
        // the returned Dialog.
        val dialog = Dialog(context)
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_permission_tips, null)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
        }
        dialog.window?.setDimAmount(0f)
        dialog.setContentView(view)
        dialog.show()
        // The attributes are read after show, edited and assigned back to the window so the change
        // applies. They set top gravity, a width of screen width minus 60 (a width of 1080 becomes
        // 1020), and the MyDialogAnimationCenter window animation.
        val layoutParams = dialog.window?.attributes
        layoutParams?.let {
            it.gravity = Gravity.TOP
            it.width = ScreenUtils.getScreenWidth() - 60
            it.windowAnimations = R.style.MyDialogAnimationCenter
        }
        dialog.window?.attributes = layoutParams
        return dialog
    }

    /**
     * 显示话费账单详情对话框
     */
    fun showPhoneBillDetailDialog(
        activity: Activity,
        phoneText: String,
        placeText: String,
        areaCodeText: String,
        carrierText: String
    ): Dialog {
        // The four strings are shown in t1–t4 exactly as given. tv_sure is the only close, because
        // back is blocked.
        val dialog = ConfirmDialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_phone_bill_detail, null)
        
        val t1 = view.findViewById<TextView>(R.id.t1)
        val t2 = view.findViewById<TextView>(R.id.t2)
        val t3 = view.findViewById<TextView>(R.id.t3)
        val t4 = view.findViewById<TextView>(R.id.t4)
        val tvConfirm = view.findViewById<TextView>(R.id.tv_sure)
        
        t1.text = phoneText
        t2.text = placeText
        t3.text = areaCodeText
        t4.text = carrierText
        
        tvConfirm.setOnClickListener {
            dialog.dismiss()
        }
        
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 显示查询失败对话框
     */
    fun showInquiryErrorDialog(
        activity: AdBaseActivity<*, *>,
        onConfirm: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogPhoneInfoInquiryErrorBinding.inflate(activity.layoutInflater)
        
        // tv_confirm only dismisses; onConfirm is reached only through the blue span below.
        binding.tvConfirm.setOnClickListener {
            dialog.dismiss()
        }
        
        binding.tvContent.text = SpanHelper.buildSpannable {
            addText("查询失败可能是当前运营商渠道维护，可")
            addSpan("通过运营商直接查询", {
                setColor(Color.parseColor("#FF2B69FF"))
                // The span dismisses the dialog first and then calls onConfirm.
                onClick {
                    dialog.dismiss()
                    onConfirm()
                }
            })
        }
        // This is needed for the span's click to register; the transparent highlight hides the tap
        // tint.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.highlightColor = Color.TRANSPARENT
        
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.apply {
                setLayout(
                    android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                    android.widget.LinearLayout.LayoutParams.MATCH_PARENT
                )
            }
        }
        
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 显示查询提示对话框
     */
    fun showInquiryHintDialog(activity: AdBaseActivity<*, *>): Dialog {
        // This is a static message dialog with no callback; tv_confirm is its only close, since
        // both cancel flags are off.
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogPhoneInfoInquiryHintBinding.inflate(activity.layoutInflater)
        
        binding.tvConfirm.setOnClickListener {
            dialog.dismiss()
        }
        
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.apply {
                setLayout(
                    android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                    android.widget.LinearLayout.LayoutParams.MATCH_PARENT
                )
            }
        }
        
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }
}
