/*
 * Draws a centered top app bar with a navigation button on the left, a title, and a text action on
 * the right. The action button is composed even when actionText is null; in that case it fades to
 * fully transparent and shows empty text.
 */
package eu.welsalor.mobile.ui.design.compose.composables

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId

/**
 * Elevation defaults to 0.dp, so the bar is flat unless a caller passes a value. actionEnabled and
 * onActionClicked only reach the action button.
 */
@androidx.compose.runtime.Composable
fun DefaultTopAppBar(
    title: String,
    navIconRes: Int,
    onBackClicked: () -> Unit,
    actionText: String? = null,
    actionEnabled: Boolean = true,
    onActionClicked: () -> Unit = {},
    contentDescriptionId: Int = 0,
    elevation: Dp = 0.dp,
) {
    // The action's alpha animates to 1 when actionText is non-null and to 0 when it is null, so
    // the button eases in or out instead of popping. orEmpty gives the button empty text while it
    // fades out.
    CenterTopAppBar(
        elevation = elevation,
        navigationIcon = {
            NavigationButton(
                iconRes = navIconRes,
                onClick = onBackClicked,
            )
        },
        title = {
            AppBarTitle(title = title)
        },
        actions = {
            val textAlpha by animateFloatAsState(
                targetValue = if (actionText != null) 1f else 0f,
            )

            ActionTextButton(
                modifier = Modifier
                    .alpha(textAlpha)
                    .withContentDescriptionId(contentDescriptionId),
                onClick = onActionClicked,
                text = actionText.orEmpty(),
                enabled = actionEnabled,
            )
        },
    )
}
