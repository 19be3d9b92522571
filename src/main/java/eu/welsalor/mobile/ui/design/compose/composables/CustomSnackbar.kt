package eu.welsalor.mobile.ui.design.compose.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.designsystem.guidelines.colors.R
import eu.welsalor.mobile.ui.design.compose.CccTheme

/**
 * A custom [Snackbar] composable.
 *
 * @param text Message that the Snackbar will display.
 * @param actionLabel Action displayed at the end of the Snackbar. If `null`, only a message will be displayed.
 * @param onActionClick If an action button exists a block of code triggered after a button is tapped.
 */
@Composable
fun CustomSnackbar(
    text: String,
    actionLabel: String? = null,
    onActionClick: () -> Unit = {},
) {
    // Corners are square; the top has no inset.
    Snackbar(
        action = actionLabel?.let {
            {
                // Padding comes before clickable, so the tap area is the text alone; the 8dp
                // margin on each side does not react to taps.
                Text(
                    modifier =
                        Modifier
                            .padding(horizontal = 8.dp)
                            .clickable(onClick = { onActionClick() }),
                    text = actionLabel,
                    style = CccTheme.typography.body,
                )
            }
        },
        shape = RoundedCornerShape(0.dp),
        backgroundColor = colorResource(id = R.color.snackbar_background).copy(alpha = 0.9f),
        modifier =
            Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
    ) {
        Text(text = text, style = CccTheme.typography.body)
    }
}
