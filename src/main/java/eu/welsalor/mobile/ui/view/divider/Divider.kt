/*
 * A horizontal LinearLayout that inflates its divider layout into itself on construction and
 * centres that content vertically across the full width.
 */
package eu.welsalor.mobile.ui.view.divider

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import eu.welsalor.mobile.ui.view.divider.databinding.DividerBinding

class Divider @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

  init {
    // Layout params supplied when a parent adds this view replace these defaults.
    layoutParams = LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
    orientation = LinearLayout.HORIZONTAL
    gravity = Gravity.CENTER_VERTICAL

    val inflater = LayoutInflater.from(context)
    DividerBinding.inflate(inflater, this)
  }
}
