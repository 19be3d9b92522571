/*
 * Builds a top app bar whose title stays centered however wide the leading navigation slot and the
 * trailing actions are, plus small title, navigation-button and text-action pieces to fill its
 * slots. CenterTopAppBar places a leading slot, a weighted title row and an actions row inside
 * AppBar, which draws the Surface and sets the height to BarHeight plus the status-bar inset.
 * After the actions row is first positioned, its measured width is compared with the leading slot.
 * Both sides are then widened to the larger value through remembered state, and only then is the
 * title composed.
 */
package eu.welsalor.mobile.ui.design.compose.composables

import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.designsystem.guidelines.colors.contrastingColor
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.DesignComposeIds
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId
import eu.welsalor.mobile.ui.design.compose.utils.toDp
import eu.welsalor.mobile.utils.android.insets.InsetsHolder
import kotlin.math.abs
import kotlin.math.max

@Suppress("CyclomaticComplexMethod", "CognitiveComplexMethod", "LongMethod")
@Composable
public fun CenterTopAppBar(
    modifier: Modifier = Modifier,
    includeStatusBarInsets: Boolean = true,
    title: @Composable () -> Unit,
    navigationIcon: (@Composable RowScope.() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = { },
    backgroundColor: Color = MaterialTheme.colors.surface,
    // If not specified it is calculated from backgroundColor
    contentColor: Color = backgroundColor.contrastingColor(),
    elevation: Dp = 0.dp,
) {
    // The status-bar height from InsetsHolder is added to the bar height in AppBar and also placed
    // as a spacer above the row, so the content sits below the status bar.
    val statusBarTopPadding =
        if (includeStatusBarInsets) {
            InsetsHolder.inset.toDp()
        } else {
            0.dp
        }
    val startPadding =
        if (navigationIcon == null) {
            StartPaddingWithoutIcon
        } else {
            StartPaddingWithIcon
        }
    // Width of the leading slot, starting at the icon-dependent start padding; remember has no
    // keys, so once balanced it keeps its value even if the actions or the icon change later.
    var titleSize by remember { mutableStateOf(startPadding) }
    // Last measured width in pixels of the actions row, despite its name; -1 means it has not been
    // measured yet.
    var navigationIconOffset by remember { mutableFloatStateOf(-1f) }
    // Extra start padding in pixels added to the actions row so that its total width matches the
    // leading slot.
    var titleOffset by remember { mutableFloatStateOf(0f) }

    AppBar(
        shape = RectangleShape,
        modifier = modifier,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = elevation,
        topInset = statusBarTopPadding,
        contentPadding = AppBarDefaults.ContentPadding,
        content = {
            Column {
                Spacer(modifier = Modifier.height(statusBarTopPadding))
                Row {
                    if (navigationIcon == null) {
                        // Without an icon the leading slot is an empty spacer of the same balanced
                        // width, so the title stays centered.
                        Spacer(modifier = Modifier.width(titleSize))
                    } else {
                        Row(
                            modifier = FillHeightModifier.width(titleSize),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            navigationIcon()
                        }
                    }

                    // weight(1f) takes the width left between two equal-width side slots, so
                    // Arrangement.Center centers the title on the whole bar.
                    Row(
                        modifier = Modifier.fillMaxHeight().weight(1f),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center,
                    ) {
                        // The title is held back until the balancing step has changed titleSize or
                        // titleOffset, so it is not first drawn off-center and then shifted.
                        if (titleSize != startPadding || titleOffset != 0f) {
                            title()
                        }
                    }

                    val density = LocalDensity.current
                    Row(
                        modifier =
                            Modifier.fillMaxHeight()
                                .padding(start = with(density) { titleOffset.toDp() })
                                .onGloballyPositioned {
                                    // The measured width already includes any titleOffset padding
                                    // applied to this row.
                                    navigationIconOffset = it.size.width.toFloat()

                                    // Balance the leading slot and the actions so the title stays centered
                                    if (titleSize == startPadding &&
                                        navigationIconOffset != -1f &&
                                        titleOffset == 0f
                                    ) {
                                        // Example at density 2: a 68dp leading slot is 136px. If
                                        // the actions measure 40px, max is 136, titleSize stays
                                        // 68dp and titleOffset becomes 96px, padding the actions
                                        // out to 136px. If they measure 200px, titleSize grows to
                                        // 100dp and titleOffset is 0.
                                        val max = max(titleSize.value.toPx(), navigationIconOffset)
                                        titleSize = with(density) { max.toDp() }
                                        titleOffset = abs(navigationIconOffset - max)
                                    }
                                },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.End,
                    ) {
                        actions()
                    }
                }
            }
        },
    )
}

/**
 * Single-line, centered headline that ellipsizes when it is wider than the weighted title row,
 * tagged with the title content-description id.
 */
@Composable
public fun AppBarTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.withContentDescriptionId(DesignComposeIds.CENTER_APP_BAR_TITLE),
        textAlign = TextAlign.Center,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = CccTheme.typography.headline,
    )
}

/**
 * Icon button for the navigation slot, defaulting to the design-system navigation drawable; the
 * icon itself has a null content description, while the button carries the navigation id.
 */
@Composable
public fun NavigationButton(onClick: () -> Unit, @DrawableRes iconRes: Int = DrawableResources.navigationIcon) {
    IconButton(
        modifier = Modifier.withContentDescriptionId(DesignComposeIds.CENTER_APP_BAR_NAVIGATION),
        onClick = onClick,
        content = {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
            )
        },
    )
}

@Composable
public fun ActionTextButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    // clip comes before clickable so the press ripple follows the small shape, and padding comes
    // after so the 12dp around the text is part of the touch target. When disabled, no click
    // handler is attached and the text uses onSurface instead of black.
    Text(
        text = text,
        modifier =
            modifier
                .clip(CccTheme.shapes.small)
                .then(if (enabled) Modifier.clickable(onClick = onClick) else Modifier)
                .padding(12.dp),
        style = CccTheme.typography.label,
        color = if (enabled) Color.Black else CccTheme.colors.onSurface,
    )
}

/**
 * Surface with the given shape, color and elevation, holding a full-width row whose height is
 * BarHeight plus topInset; a caller that passes an inset must reserve that space inside content
 * itself, as CenterTopAppBar does with its top spacer.
 */
@Suppress("LongParameterList", "ComplexCondition")
@Composable
public fun AppBar(
    backgroundColor: Color,
    contentColor: Color,
    elevation: Dp,
    contentPadding: PaddingValues,
    shape: Shape,
    modifier: Modifier = Modifier,
    topInset: Dp = 0.dp,
    content: @Composable RowScope.() -> Unit,
) {
    Surface(
        modifier = modifier,
        shape = shape,
        color = backgroundColor,
        contentColor = contentColor,
        elevation = elevation,
        content = {
            Row(
                Modifier.fillMaxWidth()
                    .padding(contentPadding)
                    .height(BarHeight + topInset),
                verticalAlignment = Alignment.CenterVertically,
                content = content,
            )
        },
    )
}

/**
 * Treats the number as dp and converts it to pixels with the system display metrics, not with the
 * composition's LocalDensity.
 */
private fun Number.toPx(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics)

/**
 * Bar height without the status-bar inset.
 */
private val BarHeight: Dp = 56.dp
private val TitleInset: Dp = 4.dp

private val FillHeightModifier = Modifier.fillMaxHeight()

/**
 * Leading slot widths, each reduced by TitleInset: 68dp with a navigation icon and 12dp without
 * one.
 */
private var StartPaddingWithIcon: Dp = 72.dp - TitleInset
private var StartPaddingWithoutIcon: Dp = 16.dp - TitleInset
