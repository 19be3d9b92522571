/*
 * Holds a pair of colors compared by value, so two instances with the same primary and secondary
 * are equal and hash alike.
 */
package eu.welsalor.mobile.designsystem.guidelines.colors

import androidx.compose.ui.graphics.Color

class DualColors internal constructor(
  val primary: Color,
  val secondary: Color,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DualColors) return false

    if (primary != other.primary) return false
    if (secondary != other.secondary) return false

    return true
  }

  override fun hashCode(): Int {
    var result = primary.hashCode()
    // Multiplying by 31 makes order count, so swapping the two colors usually yields a different
    // hash.
    result = 31 * result + secondary.hashCode()
    return result
  }

  override fun toString(): String {
    return "TryOnColors(primary=$primary, secondary=$secondary)"
  }
}
