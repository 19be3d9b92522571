package eu.welsalor.mobile.ui.design.compose

import androidx.compose.runtime.Composable

/**
 * The theme under the name part of the screens use: the same object as [CccTheme].
 */
typealias AppTheme = CccTheme

@Composable
fun AppTheme(
    darkTheme: Boolean = false,
    content: @Composable () -> Unit,
) = CccTheme(darkTheme = darkTheme, content = content)

/**
 * The theme under the name the account screens use: the same object as [CccTheme].
 */
typealias AccTheme = CccTheme
