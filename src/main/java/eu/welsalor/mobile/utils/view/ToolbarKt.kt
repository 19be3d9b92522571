/*
 * Null-safe Toolbar helpers for its menu and navigation icon. getMenuItemActionView goes through
 * findMenuItem, so a missing menu or item yields null.
 */
package eu.welsalor.mobile.utils.view

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar

fun Toolbar.clearMenu() {
  menu?.clear()
}

fun Toolbar.removeNavigationIcon() {
  navigationIcon = null
}

fun Toolbar.findMenuItem(id: Int): MenuItem? {
  return menu?.findItem(id)
}

fun Toolbar.getMenuItemActionView(itemId: Int): View? {
  return findMenuItem(itemId)?.actionView
}
