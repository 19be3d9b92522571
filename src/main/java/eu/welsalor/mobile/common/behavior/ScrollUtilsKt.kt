/*
 * Compares a rectangle's height, minus the shared inset, against a quarter of its bottom edge.
 */
package eu.welsalor.mobile.common.behavior

import android.graphics.Rect
import eu.welsalor.mobile.utils.android.insets.InsetsHolder

fun isScrolledEnough(rect: Rect) = hasScrolledEnough(rect)

private fun hasScrolledEnough(rect: Rect) = (rect.height() - InsetsHolder.inset > rect.bottom * 0.25)
