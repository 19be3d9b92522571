/*
 * Supplies shape settings: defaultShapes rounds small components by 3 dp, localShapes is a
 * composition local for providing a Shapes, and shapes gives the default.
 */
package eu.welsalor.mobile.ui.design.compose.shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

public object CccShapes {
  val defaultShapes: Shapes = Shapes(small = RoundedCornerShape(3.dp))

  /**
   * Reading localShapes where no value was provided throws instead of falling back.
   */
  val localShapes: ProvidableCompositionLocal<Shapes> = staticCompositionLocalOf {
    error("No CccTypography provided")
  }

  /**
   * Always returns defaultShapes; it does not read localShapes.
   */
  public val shapes: Shapes
    get() = defaultShapes
}
