package eu.welsalor.mobile.ui.design.compose.shapes

import androidx.compose.foundation.shape.g
import androidx.compose.material.Shapes
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/**
 * Always used by the public shapes getter below, whatever LocalShapes holds in the composition.
 */
private val defaultShapes: Shapes = Shapes(small = g.c(3.dp))

/**
 * Reading LocalShapes where no value was provided throws instead of falling back.
 */
private val localShapes: ProvidableCompositionLocal<Shapes> = staticCompositionLocalOf {
  error("No CccTypography provided")
}

public val shapes: Shapes
  get() = defaultShapes

public val LocalShapes: ProvidableCompositionLocal<Shapes>
  get() = localShapes
