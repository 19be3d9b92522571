/*
 * Adds RecyclerView helpers for reacting to downward scrolls, sizing items so a fractional number
 * of them fits the window width, and finding or restoring the top visible position. Both width
 * helpers share computeItemWidth. runPreservingPosition reads getFirstVisiblePosition before
 * running its block and scrolls back to that position afterwards.
 */
package eu.welsalor.mobile.utils.view

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.WindowManager
import androidx.core.content.getSystemService
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * The listener runs on every scroll callback with positive dy, so it fires many times during one
 * gesture, and never for upward or zero-distance scrolls.
 */
fun RecyclerView.setOnScrollDownListener(listener: () -> Unit) {
  addOnScrollListener(
    object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
          listener()
        }
      }
    },
  )
}

fun RecyclerView.calculateItemWidth(visibleItemCount: Float, itemSpacing: Int): Int {
  return computeItemWidth(context, visibleItemCount, itemSpacing)
}

/**
 * The width comes from the whole window, not from the RecyclerView, so list padding is not
 * subtracted. For example, a width of 1080, 2.5 visible items and 16 spacing give 2.5 rounded to
 * 3, then 1080 - 48 = 1032, then 1032 / 2.5 = 412.8, truncated to 412.
 */
private fun computeItemWidth(context: Context, visibleItemCount: Float, itemSpacing: Int): Int {
  // Android R replaced the display-size call with window metrics, so the width is read on
  // whichever path the SDK level supports.
  return context.getSystemService<WindowManager>()!!.let { windowManager ->
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
      val size = Point()
      @Suppress("DEPRECATION")
      windowManager.defaultDisplay.getSize(size)
      size.x
    } else {
      windowManager.currentWindowMetrics.bounds.width()
    }
  }.let { width ->
    width - (visibleItemCount.roundToInt() * itemSpacing)
  }.let { requiredWidth ->
    (requiredWidth / visibleItemCount).toInt()
  }
}

fun RecyclerView.ViewHolder.calculateItemWidthForHolder(
  visibleItemCount: Float,
  itemSpacing: Int,
): Int {
  return computeItemWidth(itemView.context, visibleItemCount, itemSpacing)
}

/**
 * Tries to find the position of one of the top-most visible items in the RecyclerView.
 */
fun RecyclerView.getFirstVisiblePosition(): Int {
  // GridLayoutManager is a LinearLayoutManager, so it is handled; any other manager yields
  // NO_POSITION.
  val layoutManager = this.layoutManager as? LinearLayoutManager ?: return RecyclerView.NO_POSITION
  // A fully visible item is preferred, and a partly visible one is only the fallback.
  val firstCompletelyVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
  if (firstCompletelyVisible != RecyclerView.NO_POSITION) {
    return firstCompletelyVisible
  }
  val firstVisible = layoutManager.findFirstVisibleItemPosition()
  if (firstVisible != RecyclerView.NO_POSITION) {
    return firstVisible
  }
  return RecyclerView.NO_POSITION
}

fun RecyclerView.isScrolledToTop(): Boolean {
  // This needs a LinearLayoutManager; any other manager makes this cast throw.
  val layoutManager = this.layoutManager as LinearLayoutManager
  // An empty list counts as scrolled to the top.
  return if (layoutManager.itemCount < 1) {
    true
  } else {
    if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
      true
    } else {
      // When the first item is only partly visible, it counts as top only if its screen y is not
      // negative; without a bound holder, the result is false.
      if (layoutManager.findFirstVisibleItemPosition() == 0) {
        findViewHolderForAdapterPosition(0)?.let {
          val location = IntArray(2)
          it.itemView.getLocationOnScreen(location)
          location[1] >= 0
        } ?: false
      } else {
        false
      }
    }
  }
}

/**
 * Run the block and then try to keep the same position of one of the top-most items.
 *
 * Position is kept on best effort basis and can change if the block changes items heights, or
 * changes position of first visible item.
 */
fun RecyclerView.runPreservingPosition(block: () -> Unit) {
  val lastPosition = getFirstVisiblePosition()
  block()
  // scrollToPosition only brings the item into view, so its previous pixel offset is not restored.
  scrollToPosition(lastPosition)
}
