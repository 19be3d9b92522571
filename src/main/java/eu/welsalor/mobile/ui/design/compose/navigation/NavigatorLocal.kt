/*
 * Supplies the Navigator to composables; reading it with no provider above throws.
 */
package eu.welsalor.mobile.ui.design.compose.navigation

import androidx.compose.runtime.staticCompositionLocalOf

val LocalNavigator = staticCompositionLocalOf<Navigator> {
    error("No Navigator provided")
}
