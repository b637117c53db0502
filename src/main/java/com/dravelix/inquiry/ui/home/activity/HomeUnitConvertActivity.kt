/*
 * Converts a number typed by the user between bytes, KB, M and G using powers of 1024. Two dialogs
 * pick the source and target units. Each choice stores its index, relabels its text view and
 * clears the shown result to "0". The commit button then reads the input, scales it up to bytes by
 * the source unit and divides it down by the target unit.
 */
package com.dravelix.inquiry.ui.home.activity

import android.view.View
import com.billdataqueryfy.online.R
import com.cssq.base.util.ToastUtil
import com.dravelix.inquiry.base.BusinessBaseActivity
import com.dravelix.inquiry.databinding.ActivityHomeUnitConvertBinding
import com.dravelix.inquiry.ui.home.viewmodel.HomeUnitConvertActivityViewModel
import unnamed.DialogHelper
import unnamed.NumberFormatter

class HomeUnitConvertActivity : BusinessBaseActivity<HomeUnitConvertActivityViewModel, ActivityHomeUnitConvertBinding>() {

    // 源单位 0:B(字节)   以此类推 1:KB(字节)  2:M(字节)  3：G(字节)
    private var sourceUnit = 0
    // 目标单位 0:B(字节)   以此类推 1:KB(字节)  2:M(字节)  3：G(字节)
    private var targetUnit = 0

    override fun getLayoutId() = R.layout.activity_home_unit_convert

    override fun initView() {
        adStartFeed(mDataBinding.adContainer)
        initListener()
    }

    override fun loadData() {

    }

    override fun initDataObserver() {
    }

    override fun statusBarView(): View {
        return mDataBinding.vStatusBar
    }

    private fun initListener() {
        with(mDataBinding){
            backButton.setOnClickListener {
                finish()
            }

            inputUnitLayout.setOnClickListener {
                // The first callback is left empty. The second receives the picked unit index and
                // is the only place the state changes.
                DialogHelper.showUnitSelectDialog(this@HomeUnitConvertActivity, sourceUnit,{

                },{type->
                    sourceUnit = type
                    // Clearing the result on every unit change keeps an old figure from showing
                    // under a new unit label.
                    resultUnitText.text = "0"
                    when(type){
                        0 ->{
                            unitText.text = "单位:B(字节)"
                        }
                        1 ->{
                            unitText.text = "单位:KB(字节)"
                        }
                        2 ->{
                            unitText.text = "单位:M(字节)"
                        }
                        3 ->{
                            unitText.text = "单位:G(字节)"
                        }
                    }
                })
            }

            resultUnitLayout.setOnClickListener {
                // Same flow as the source picker, but it stores targetUnit and relabels
                // resultText.
                DialogHelper.showUnitSelectDialog(this@HomeUnitConvertActivity, targetUnit,{

                },{type->
                    targetUnit = type
                    resultUnitText.text = "0"
                    when(type){
                        0 ->{
                            resultText.text = "单位:B(字节)"
                        }
                        1 ->{
                            resultText.text = "单位:KB(字节)"
                        }
                        2 ->{
                            resultText.text = "单位:M(字节)"
                        }
                        3 ->{
                            resultText.text = "单位:G(字节)"
                        }
                    }
                })
            }

            commitButton.setOnClickListener {
                val input = inputEdit.text?.toString() ?: ""
                // Blank or non-numeric text, including a null editor text turned into an empty
                // string, stops here with a toast and leaves the previous result shown.
                if (input.toDoubleOrNull() == null){
                    ToastUtil.showShort("请输入你需要转换的数字")
                    return@setOnClickListener
                }
                var sourceValue = input.toDouble()
                // Normalises the value to bytes first. Unit 0, or any index outside 1 to 3, leaves
                // the value as it is. Example: 2 M becomes 2 × 1048576 = 2097152 bytes.
                when(sourceUnit){
                    1 ->{
                        sourceValue *= 1024
                    }
                    2 ->{
                        sourceValue *= (1024 * 1024)
                    }
                    3 ->{
                        sourceValue *= (1024 * 1024 * 1024)
                    }
                }

                // Divides down to the target unit, so with target KB, 2097152 / 1024 = 2048. The
                // product 1024 * 1024 * 1024 is an Int (1073741824), still within Int range, and
                // it is widened to Double by the arithmetic.
                when(targetUnit){
                    1 ->{
                        sourceValue /= 1024
                    }
                    2 ->{
                        sourceValue /= (1024 * 1024)
                    }
                    3 ->{
                        sourceValue /= (1024 * 1024 * 1024)
                    }
                }

                // The Double result is narrowed to Float before it is formatted for display.
                resultUnitText.text = NumberFormatter.format(sourceValue.toFloat())
            }

        }


    }

}
