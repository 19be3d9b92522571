/*
 * Sets up the Ccc theme: CccTheme provides typography, shapes, full content alpha, a focus manager
 * and design-system colors as composition locals, then wraps the content in a MaterialTheme. The
 * shapes given to MaterialTheme are read back from the local just provided, so both places agree.
 * Material typography is replaced by createDebugTypography, where every Material style is the same
 * 34sp text, while Ccc text styles come from the provided typography.
 */
package eu.welsalor.mobile.ui.design.compose

import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import eu.welsalor.mobile.designsystem.guidelines.colors.LocalDesignSystemColors
import eu.welsalor.mobile.designsystem.guidelines.colors.designSystemColors
import eu.welsalor.mobile.ui.design.compose.focus.createFocusManager
import eu.welsalor.mobile.ui.design.compose.shapes.CccShapes
import eu.welsalor.mobile.ui.design.compose.typography.createTypography
import eu.welsalor.mobile.ui.design.compose.typography.getLocalCccTypography

/**
 * Material Theme Adapter.
 */
@Composable
fun CccTheme(
    darkTheme: Boolean = false,
    content: @Composable () -> Unit,
) {
    // All five locals are provided before MaterialTheme runs, so MaterialTheme and the content see
    // them; darkTheme only changes which design-system color set is supplied.
    CompositionLocalProvider(
        getLocalCccTypography() provides createTypography(),
        CccShapes.localShapes provides CccShapes.defaultShapes,
        LocalContentAlpha provides 1f,
        LocalFocusManager provides createFocusManager(),
        LocalDesignSystemColors provides designSystemColors(darkTheme),
    ) {
        // Reading CccShapes.localShapes.current works here because the provider above has already
        // set it to defaultShapes.
        MaterialTheme(
            typography = createDebugTypography(),
            shapes = CccShapes.localShapes.current,
            content = content,
        )
    }
}

/**
 * Puts one TextStyle into all thirteen Typography slots, so with the default 34sp style body1,
 * caption and h1 all come out the same size.
 */
fun createDebugTypography(debugTextStyle: TextStyle = TextStyle(fontSize = 34.sp)): Typography =
    Typography(
        h1 = debugTextStyle,
        h2 = debugTextStyle,
        h3 = debugTextStyle,
        h4 = debugTextStyle,
        h5 = debugTextStyle,
        h6 = debugTextStyle,
        subtitle1 = debugTextStyle,
        subtitle2 = debugTextStyle,
        body1 = debugTextStyle,
        body2 = debugTextStyle,
        button = debugTextStyle,
        caption = debugTextStyle,
        overline = debugTextStyle,
    )
