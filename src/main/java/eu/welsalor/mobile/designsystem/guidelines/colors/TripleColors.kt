/*
 * Holds three colors compared by value; tertiary is private, so callers read only primary and
 * secondary, yet it still takes part in equality, hashing and the text form.
 */
package eu.welsalor.mobile.designsystem.guidelines.colors

import androidx.compose.ui.graphics.Color

class TripleColors internal constructor(
  val primary: Color,
  val secondary: Color,
  private val tertiary: Color,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TripleColors) return false

    if (primary != other.primary) return false
    if (secondary != other.secondary) return false
    // Two instances that differ only in tertiary are not equal.
    if (tertiary != other.tertiary) return false

    return true
  }

  override fun hashCode(): Int {
    var result = primary.hashCode()
    result = 31 * result + secondary.hashCode()
    result = 31 * result + tertiary.hashCode()
    return result
  }

  override fun toString(): String {
    return "EsizeMeColors(primary=$primary, secondary=$secondary, tertiary=$tertiary)"
  }
}
