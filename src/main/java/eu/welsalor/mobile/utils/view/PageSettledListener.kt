package eu.welsalor.mobile.utils.view

import androidx.viewpager2.widget.ViewPager2

/**
 * Listener that is invoked after page finishes scrolling. This may not work or work incorrectly
 * when pages are changed via smooth scroll.
 */
internal class PageSettledListener(private val listener: () -> Unit) :
  ViewPager2.OnPageChangeCallback() {

  private var dragStartPosition = 0
  private var selectedPosition = 0

  override fun onPageScrollStateChanged(state: Int) {
    when (state) {
      ViewPager2.SCROLL_STATE_DRAGGING -> {
        // Remember where the drag began so the idle state can tell if the page changed.
        dragStartPosition = selectedPosition
      }
      ViewPager2.SCROLL_STATE_IDLE -> {
        // Fires only when a drag ends on a different page than it started on; a drag that snaps
        // back to the same page stays silent.
        if (dragStartPosition != selectedPosition) {
          listener()
          dragStartPosition = selectedPosition
        }
      }
    }
  }

  override fun onPageSelected(position: Int) {
    selectedPosition = position
  }
}
