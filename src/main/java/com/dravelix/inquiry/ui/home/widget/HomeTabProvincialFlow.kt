/*
 * Inflates a row of three tappable items, each of which opens HomeContentDetailActivity with
 * ARGUMENT_TYPE 0, 1 or 2 for the first, second and third item. One Intent is created in init and
 * reused by every listener. Each handler overwrites the same extra before startActivity, so the
 * detail screen gets the number of the item just tapped.
 */
package com.dravelix.inquiry.ui.home.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.billdataqueryfy.online.R
import com.dravelix.inquiry.ui.home.activity.HomeContentDetailActivity

class HomeTabProvincialFlow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    init {
        // The layout must hold LinearLayouts with ids layout_item1 to layout_item3, or the
        // listener setup below fails with a null view.
        inflate(context, R.layout.layout_home_tab_provincial_flow, this)
        val intent = Intent(context, HomeContentDetailActivity::class.java)
        findViewById<LinearLayout>(R.id.layout_item1).setOnClickListener {
            openProvincialDetail0(intent, context, it)
        }
        findViewById<LinearLayout>(R.id.layout_item2).setOnClickListener {
            openProvincialDetail1(intent, context, it)
        }
        findViewById<LinearLayout>(R.id.layout_item3).setOnClickListener {
            openProvincialDetail2(intent, context, it)
        }
    }


    private fun openProvincialDetail0(intent: Intent, context: Context, view: View) {
        // The number matches the item's position, starting at 0, so tapping the second item after
        // the first changes the extra from 0 to 1.
        intent.putExtra("ARGUMENT_TYPE", 0)
        context.startActivity(intent)
    }

    private fun openProvincialDetail1(intent: Intent, context: Context, view: View) {
        intent.putExtra("ARGUMENT_TYPE", 1)
        context.startActivity(intent)
    }

    private fun openProvincialDetail2(intent: Intent, context: Context, view: View) {
        intent.putExtra("ARGUMENT_TYPE", 2)
        context.startActivity(intent)
    }

}
