/*
 * Lays out its children in a horizontal row that fills the parent's width, wraps its height and
 * centres them vertically, then inflates OrDividerLayout.layoutId into itself.
 */
package eu.welsalor.mobile.view.ordivider

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import eu.welsalor.mobile.utils.view.common.inflate

class OrDivider(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        // These are only defaults; a parent that adds this view with its own layout params
        // replaces them.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        inflate(OrDividerLayout.layoutId)
    }
}
