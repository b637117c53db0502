/*
 * Inflates a row of three tappable items, each of which opens HomeContentDetailActivity with
 * ARGUMENT_TYPE set to 3, 4 or 5 in order. A single Intent is built in init and shared by all
 * three click listeners. Each handler writes its own number into that shared Intent just before
 * starting the activity, so the value sent is the tapped item's number.
 */
package com.dravelix.inquiry.ui.home.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.billdataqueryfy.online.R
import com.dravelix.inquiry.ui.home.activity.HomeContentDetailActivity

class HomeTabOptimize @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    init {
        // The inflated layout needs LinearLayouts with ids layout_item1, layout_item2 and
        // layout_item3; if one is missing, findViewById returns null and the setOnClickListener
        // call below throws.
        inflate(context, R.layout.layout_home_tab_optiomize, this)
        val intent = Intent(context, HomeContentDetailActivity::class.java)
        findViewById<LinearLayout>(R.id.layout_item1).setOnClickListener {
            openOptimizeDetail3(intent, context, it)
        }
        findViewById<LinearLayout>(R.id.layout_item2).setOnClickListener {
            openOptimizeDetail4(intent, context, it)
        }
        findViewById<LinearLayout>(R.id.layout_item3).setOnClickListener {
            openOptimizeDetail5(intent, context, it)
        }
    }


    private fun openOptimizeDetail3(intent: Intent, context: Context, view: View) {
        // putExtra replaces any number left by an earlier tap on another item, for example a 5
        // from the third item becomes 3.
        intent.putExtra("ARGUMENT_TYPE", 3)
        context.startActivity(intent)
    }

    private fun openOptimizeDetail4(intent: Intent, context: Context, view: View) {
        intent.putExtra("ARGUMENT_TYPE", 4)
        context.startActivity(intent)
    }

    private fun openOptimizeDetail5(intent: Intent, context: Context, view: View) {
        intent.putExtra("ARGUMENT_TYPE", 5)
        context.startActivity(intent)
    }

}
