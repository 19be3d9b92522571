/*
 * Registers a PageSettledListener, so the listener runs once a drag settles on a new page.
 */
package eu.welsalor.mobile.utils.view

import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.setOnPageSettledListener(listener: () -> Unit) {
  registerOnPageChangeCallback(PageSettledListener(listener))
}
