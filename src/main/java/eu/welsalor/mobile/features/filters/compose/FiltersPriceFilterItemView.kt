/*
 * Shows a price range filter as its name, two price text fields and a range slider that all edit
 * one selection. The slider works on a local float copy of the range, and a flag marks a drag in
 * progress. Whenever no drag is running, that copy is reset from the filter's selected range on
 * each recomposition. Entered prices and finished drags are reported through onPriceRangeSelected
 * as a range built by withSelected, and the slider is disabled when the filter's range has no
 * width.
 */
package eu.welsalor.mobile.features.filters.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.RangeSlider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.features.filters.compose.util.value
import eu.welsalor.mobile.features.filters.internal.isSelected
import eu.welsalor.mobile.features.filters.model.Filter
import eu.welsalor.mobile.translations.R
import eu.welsalor.mobile.ui.design.compose.CccTheme
import kotlin.math.roundToInt

/**
 * Represents a view for a price filter item.
 *
 * @param filter The state of the filter.
 * @param onPriceRangeSelected Function to call when a range is selected.
 * @param modifier The modifier to be applied to the layout.
 */
@Composable
internal fun FiltersPriceFilterItemView(
    modifier: Modifier = Modifier,
    filter: Filter.Range.PriceRange,
    onPriceRangeSelected: (Filter.Range<Int>) -> Unit,
) {

    Column(
        modifier = modifier,
    ) {
        Text(
            modifier = Modifier
                .padding(top = 14.dp)
                .height(37.dp),
            text = filter.name.value,
            fontWeight = if (filter.isSelected()) FontWeight.Medium else FontWeight.Normal,
            maxLines = 1,
            style = LocalTextStyle.current.merge(CccTheme.typography.body),
        )
        // With no remember key, this initial value is used only on first composition; the reset
        // below keeps it in step afterwards. Both ends are moved 0.001 outward, e.g. 10..50
        // becomes 9.999..50.001, and roundToInt turns them back into 10 and 50.
        var sliderRange by remember {
            mutableStateOf(
                filter.selected.start - 0.001f..filter.selected.endInclusive + 0.001f
            )
        }
        var showLoading by remember {
            mutableStateOf(false)
        }
        // Outside a drag, the slider follows the filter, so a typed price or a new selection from
        // the caller moves the thumbs. During a drag this reset is skipped, so the thumb is not
        // pulled back to the old selection.
        if (!showLoading) {
            sliderRange =
                filter.selected.start - 0.001f..filter.selected.endInclusive + 0.001f
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Both fields get a length limit equal to the digit count of the range's upper bound,
            // e.g. 2500 allows 4 digits.
            val maxLength = filter.range.endInclusive.toString().length
            // The field shows the local slider value, so it updates live during a drag. An entered
            // price replaces only the start and keeps the filter's selected end.
            PriceFilterTextField(
                modifier = Modifier.align(Alignment.TopStart),
                label = stringResource(id = R.string.filters_price_from),
                currency = filter.currency,
                value = sliderRange.start.roundToInt(),
                maxLength = maxLength,
                onFilterValueEntered = { price ->
                    onPriceRangeSelected(
                        filter.withSelected(price..filter.selected.endInclusive)
                    )
                },
                alignment = Alignment.Start
            )
            PriceFilterTextField(
                modifier = Modifier.align(Alignment.TopEnd),
                label = stringResource(id = R.string.filters_price_to),
                currency = filter.currency,
                value = sliderRange.endInclusive.roundToInt(),
                maxLength = maxLength,
                onFilterValueEntered = { price ->
                    onPriceRangeSelected(
                        filter.withSelected(filter.selected.start..price)
                    )
                },
                alignment = Alignment.End
            )
        }
        // Only the end of a drag reports a change: onValueChange just updates local state, while
        // onValueChangeFinished clears the flag and passes the rounded bounds. The valueRange is
        // widened by the same 0.001 as the selection, so the moved ends still fit inside it.
        RangeSlider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 6.dp, bottom = 2.dp),
            value = sliderRange,
            onValueChange = {
                showLoading = true
                sliderRange = it
            },
            onValueChangeFinished = {
                showLoading = false
                onPriceRangeSelected(
                    filter.withSelected(
                        sliderRange.start.roundToInt()..sliderRange.endInclusive.roundToInt()
                    )
                )
            },
            enabled = filter.range.start < filter.range.endInclusive,
            valueRange = filter.range.start - 0.001f..filter.range.endInclusive + 0.001f,
            colors = SliderDefaults.colors(
                thumbColor = CccTheme.dsColors.primary,
                activeTrackColor = CccTheme.dsColors.primary
            )
        )
    }
}
