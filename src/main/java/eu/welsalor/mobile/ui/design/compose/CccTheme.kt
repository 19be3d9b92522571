/*
 * Exposes the values that the CccTheme composable installs, reading each from its composition
 * local or from MaterialTheme at the call site. All four getters are @Composable and
 * @ReadOnlyComposable, so they can only be read during composition. They return whatever the
 * nearest enclosing provider supplied.
 */
package eu.welsalor.mobile.ui.design.compose

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import eu.welsalor.mobile.designsystem.guidelines.colors.DesignSystemColors
import eu.welsalor.mobile.designsystem.guidelines.colors.LocalDesignSystemColors
import eu.welsalor.mobile.ui.design.compose.shapes.CccShapes
import eu.welsalor.mobile.ui.design.compose.typography.CccTypography
import eu.welsalor.mobile.ui.design.compose.typography.getLocalCccTypography

/**
 * Provides convenient access to Ccc theme-specific values.
 */
object CccTheme {
    /**
     * Resolves to the nearest LocalDesignSystemColors value, which CccTheme chooses from its
     * darkTheme flag.
     */
    val dsColors: DesignSystemColors @Composable @ReadOnlyComposable get() = LocalDesignSystemColors.current

    /**
     * CccTheme passes this same local value to MaterialTheme, so Material components and callers
     * of this getter see the same shapes.
     */
    val shapes: Shapes @Composable @ReadOnlyComposable get() = CccShapes.localShapes.current

    /**
     * Reads through the local returned by getLocalCccTypography(), the same call CccTheme uses
     * when providing, so this returns the typography set there.
     */
    val typography: CccTypography @Composable @ReadOnlyComposable get() = getLocalCccTypography().current

    /**
     * The Material colors of the MaterialTheme that CccTheme() wraps.
     */
    val colors: Colors @Composable @ReadOnlyComposable get() = MaterialTheme.colors
}
