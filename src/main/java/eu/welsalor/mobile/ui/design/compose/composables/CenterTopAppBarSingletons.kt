/*
 * Holds one shared empty RowScope lambda, so a single instance can be reused instead of creating a
 * new one on each use.
 */
package eu.welsalor.mobile.ui.design.compose.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object CenterTopAppBarSingletons {
    val emptyRowContent: @Composable RowScope.() -> Unit = {}
}
