/*
 * Draws the EsizeMe filter entry. It shows the name of the selected scan, an optional change-scan
 * control, a description caption and a divider underneath. Nothing is drawn unless the value is
 * non-null and its scans are in the loaded state. The selection state does two things: it drives
 * an animated opacity over the name row and description, and it decides whether the change-scan
 * control reacts to taps. Taps go out through onChangeScanClicked, and the view keeps no state of
 * its own beyond the animation.
 */
package eu.welsalor.mobile.features.filters.compose.multiselect

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.features.filters.FiltersIds
import eu.welsalor.mobile.features.filters.model.FilterValue
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.composables.CustomDivider
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId
import eu.welsalor.mobile.ui.design.compose.utils.applyIf

@Composable
fun EsizeMeView(
    modifier: Modifier = Modifier,
    esizeMe: FilterValue.Selectable.EsizeMe?,
    onChangeScanClicked: () -> Unit,
) {
    // A null value means there is no EsizeMe entry, so the whole view is skipped, divider
    // included.
    if (esizeMe == null) return
    // Nothing is shown until the scans have been loaded
    val loaded = esizeMe.scans as? FilterValue.Selectable.EsizeMe.Scans.ScansLoaded ?: return
    Column(modifier = modifier) {
        // Opacity animates to 1.0 when selected and 0.1 when not, using the default tween. Reading
        // it through the delegate lets the faded column follow the animated value frame by frame.
        val alpha by animateFloatAsState(
            targetValue = if (esizeMe.isSelected) 1.0f else 0.1f,
            animationSpec = tween(),
        )
        Column(modifier = Modifier.alpha(alpha)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 1.5.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the name fill whatever width the change-scan control leaves. A
                // long name is cut to one line with an ellipsis instead of pushing the control off
                // the row.
                Text(
                    text = loaded.selected.name,
                    modifier = Modifier
                        .weight(1.0f)
                        .withContentDescriptionId(FiltersIds.esizeMeScanName),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = CccTheme.typography.body,
                )
                // The control appears only when there is another scan to switch to. With a list
                // size of 1, only the name is shown.
                if (loaded.list.size > 1) {
                    Row(
                        modifier = Modifier
                            .clip(CccTheme.shapes.small)
                            .applyIf(esizeMe.isSelected) {
                                // Clickable is attached only while selected, so an unselected,
                                // faded row still draws the control but ignores taps. The clip
                                // comes first so the touch feedback stays inside the small shape.
                                clickable { onChangeScanClicked() }
                            },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(TranslationStrings.changeScan),
                            modifier = Modifier.padding(start = 8.dp, end = 4.dp),
                            maxLines = 1,
                            style = CccTheme.typography.label,
                        )
                        Image(
                            painter = painterResource(DrawableResources.icChangeScan),
                            contentDescription = null,
                            alignment = Alignment.CenterEnd,
                        )
                    }
                }
            }
            Text(
                text = stringResource(TranslationStrings.esizeMeScanDescription),
                modifier = Modifier.padding(top = 8.dp),
                color = CccTheme.dsColors.textSecondary,
                style = CccTheme.typography.caption,
            )
        }
        // The divider sits outside the alpha column, so it stays fully opaque whether or not the
        // entry is selected.
        CustomDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
        )
    }
}
