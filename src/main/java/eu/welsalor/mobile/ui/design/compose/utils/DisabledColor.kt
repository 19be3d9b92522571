/*
 * Gives a color the material disabled content alpha, keeping its RGB channels.
 */
package eu.welsalor.mobile.ui.design.compose.utils

import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun Color.disabled() = copy(alpha = ContentAlpha.disabled)
