/*
 * Sets a RecyclerView's height; reassigning layoutParams makes the view request a new layout.
 */
package eu.welsalor.mobile.view.productlist.horizontal.util

import androidx.recyclerview.widget.RecyclerView

internal fun RecyclerView.setHeight(highestItem: Int) {
  val lp = layoutParams
  lp.height = highestItem
  layoutParams = lp
}
